// Stand-in for the platform, written for this project: a business object module.
package norvora.util.ctm.bom;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * A module that handles one type of business object (for configuration transport): the
 * interfaces that extend it say what it does with them.
 */
public interface BusinessObjectModule {

  /**
   * The business object type the module handles.
   *
   * @return the type
   */
  BusinessObjectType getType();

  /**
   * The version of the module.
   *
   * @return the version
   */
  int getVersion();
}
