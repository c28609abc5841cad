package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct is used to store a rejection reason and versions number for
 * activate, discard and abandon operations on the LicenseStatusHistory
 * entity.
 * 
 * 
 */
public final class LicenseRejectionKey
  extends Struct<LicenseRejectionKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** The rejection reason for a rejected SPL or OA. */
  public String rejectionReason = "";

  /** Comments relating to the status history object. */
  public String comments = "";

  /** Version number of the status history object for concurrency control. */
  public int versionNo = 0;

  /**
   * The version number must match the stored status history version for the operation to apply;
   * this UID value also appears in the suspension key.
   */
  private static final long serialVersionUID = -666434962L;
}
