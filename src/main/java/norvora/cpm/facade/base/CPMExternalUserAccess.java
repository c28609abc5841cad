package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Functions to determine users access rights for participant management
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class CPMExternalUserAccess implements
  norvora.cpm.facade.intf.CPMExternalUserAccess {

}
