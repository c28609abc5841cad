package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Instances of this class store the details required to pass information on
 * from the popup page back to the parent list page.
 *
 */
public final class LicenseCreateDetails
  extends Struct<LicenseCreateDetails> {

  /** License number of the License to be created. */
  public String licenseNumber = "";

  /**
   * The license number defaults to empty rather than null; this UID value also appears in other
   * structs.
   */
  private static final long serialVersionUID = -1726826593L;
}
