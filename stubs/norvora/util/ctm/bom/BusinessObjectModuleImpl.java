// Stand-in for the platform, written for this project: base of business object modules.
package norvora.util.ctm.bom;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * Base of the business object modules: holds the type handled and the module version.
 */
public abstract class BusinessObjectModuleImpl implements BusinessObjectModule {

  private final BusinessObjectType type;

  private final int version;

  /**
   * Makes a module.
   *
   * @param type the business object type it handles
   * @param version the module version
   */
  protected BusinessObjectModuleImpl(final BusinessObjectType type, final int version) {

    this.type = type;
    this.version = version;
  }

  @Override
  public BusinessObjectType getType() {

    return type;
  }

  @Override
  public int getVersion() {

    return version;
  }
}
