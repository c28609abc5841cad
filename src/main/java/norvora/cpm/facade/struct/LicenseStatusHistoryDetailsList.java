package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Contains details about multiple LicenseStatusHistory records.
 *
 *
 */
public final class LicenseStatusHistoryDetailsList
  extends Struct<LicenseStatusHistoryDetailsList> {

  /**
   * The details of licence status history records for a provider license.
   */
  public final ValueList<LicenseStatusHistoryDetails> licenseStatusHistoryDetails =
    new ValueList<LicenseStatusHistoryDetails>(
      LicenseStatusHistoryDetails.class);

  /**
   * The list is final and starts empty; history entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = -1324605098L;
}
