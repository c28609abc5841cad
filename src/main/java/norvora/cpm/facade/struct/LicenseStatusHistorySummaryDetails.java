package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.type.struct.Struct;

/**
 * Contains the details of a license status history record for listing on the
 * provider license page.
 *
 *
 */
public final class LicenseStatusHistorySummaryDetails
  extends Struct<LicenseStatusHistorySummaryDetails> {

  /** The display name of the reason for the status. */
  public String reason = "";

  /** The details of the LicenseStatusHistory record. */
  public LicenseStatusHistoryDtls dtls = new LicenseStatusHistoryDtls();

  /**
   * The nested details are created eagerly and never null; the reason defaults to empty until
   * filled in.
   */
  private static final long serialVersionUID = 1465299278L;
}
