package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for storing license type.
 *
 *
 */
public final class LicenseType
  extends Struct<LicenseType> {

  /** The LicenseType of Provider Service License */
  public String licenseType = "";

  /** The description of the License Type */
  public String licenseTypeDesc = "";

  /**
   * Both strings default to empty; this UID value also appears in the language characteristic
   * struct.
   */
  private static final long serialVersionUID = -552084634L;
}
