package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Struct used to store a list of license status history summary details.
 *
 *
 */
public final class LicenseStatusHistorySummaryDetailsList
  extends Struct<LicenseStatusHistorySummaryDetailsList> {

  /** The details of licence status history records for a provider license. */
  public final ValueList<LicenseStatusHistorySummaryDetails> detailsList =
    new ValueList<LicenseStatusHistorySummaryDetails>(
      LicenseStatusHistorySummaryDetails.class);

  /**
   * The list is final and starts empty; summary entries are added to it rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = 1597410426L;
}
