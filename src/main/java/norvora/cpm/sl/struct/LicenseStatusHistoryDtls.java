package norvora.cpm.sl.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * An entity to record Status of associated licence
 *
 */
public final class LicenseStatusHistoryDtls
  extends Struct<LicenseStatusHistoryDtls> {

  // ___________________________________________________________________________
  // Unique Id for this entity
  public long licenseStatusHistoryID = 0;

  // ___________________________________________________________________________
  // Licence Id
  public long licenseID = 0;

  // ___________________________________________________________________________
  /** "LicenseStatus" field. */
  public String licenseStatus = "";

  // ___________________________________________________________________________
  /** "CreatedBy" user reference. */
  public String createdBy = "";

  // ___________________________________________________________________________
  // Suspension Reason code for the LicenseStatus field in the LicenseStatusHistory entity
  public String suspensionReason = "";

  // ___________________________________________________________________________
  /** "EffectiveDateTime" field. */
  public DateTime effectiveDateTime = DateTime.kZeroDateTime;

  // ___________________________________________________________________________
  /** "RejectionReason" field. */
  public String rejectionReason = "";

  // ___________________________________________________________________________
  /** "Comments" field. */
  public String comments = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -597090235L;

}
