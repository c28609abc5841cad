package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for storing list of {@link LicenseType}
 *
 *
 */
public final class LicenseTypeList
  extends Struct<LicenseTypeList> {

  /** An list of Provider Service License Types */
  public final ValueList<LicenseType> details =
    new ValueList<LicenseType>(LicenseType.class);

  /**
   * The list is final and starts empty; license type entries are added rather than replaced.
   */
  private static final long serialVersionUID = 875922971L;
}
