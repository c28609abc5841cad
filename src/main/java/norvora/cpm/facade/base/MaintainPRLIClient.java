package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade class for maintaining provider organization service participant
 * details
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainPRLIClient implements norvora.cpm.facade.intf.MaintainPRLIClient {

}
