package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct is used to store a suspension reason and versions number for
 * activate, discard and abandon operations on the LicenseStatusHistory
 * entity.
 * 
 * 
 */
public final class LicenseSuspensionKey
  extends Struct<LicenseSuspensionKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** The suspension reason for a suspended SPL or OA. */
  public String suspensionReason = "";

  /** Comments relating to the status history object. */
  public String comments = "";

  /** Version number of the status history object for concurrency control. */
  public int versionNo = 0;

  /**
   * The version number must match the stored status history version; this UID value also appears
   * in the rejection key.
   */
  private static final long serialVersionUID = -666434962L;
}
