package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade class for maintaining the processing flags and timestamps for each
 * service participant record held in the PRLI provider database.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainPRLIClientHistory implements norvora.cpm.facade.intf.MaintainPRLIClientHistory {

}
