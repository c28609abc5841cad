package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Functions to determine users access rights for participant management
 * of records held in PRL
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class CPMExternalUserParticipantAccess implements
  norvora.cpm.facade.intf.CPMExternalUserParticipantAccess {

}
