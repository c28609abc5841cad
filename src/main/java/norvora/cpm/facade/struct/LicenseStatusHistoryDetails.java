package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.type.struct.Struct;

/**
 * Contains the details of a license status history record for listing on the
 * provider license page.
 *
 *
 */
public final class LicenseStatusHistoryDetails
  extends Struct<LicenseStatusHistoryDetails> {

  /** The display name of the reason for the status. */
  public String reason = "";

  /** The full name of the user that created the history record. */
  public String createdByFullName = "";

  /** The details of the LicenseStatusHistory record. */
  public LicenseStatusHistoryDtls statusHistoryDetails =
    new LicenseStatusHistoryDtls();

  /**
   * The nested status history details are created eagerly, so they are never null; the reason and
   * creator name default to empty.
   */
  private static final long serialVersionUID = 67369595L;
}
