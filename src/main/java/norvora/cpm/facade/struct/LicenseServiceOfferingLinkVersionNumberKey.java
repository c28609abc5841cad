package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for passing the details of a License Service Offering link to be
 * edited.
 *
 *
 */
public final class LicenseServiceOfferingLinkVersionNumberKey
  extends Struct<LicenseServiceOfferingLinkVersionNumberKey> {

  /** The key of the License Service Offering link to be edited. */
  public long licenseServiceOfferingLinkID = 0;

  /** The version number of the License Service Offering link to be edited. */
  public int versionNo = 0;

  /**
   * The version number must match the stored link's version when editing it; this UID value also
   * appears in the key version details struct.
   */
  private static final long serialVersionUID = 1127956821L;
}
