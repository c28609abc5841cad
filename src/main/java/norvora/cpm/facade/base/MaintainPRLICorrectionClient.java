package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade class for maintaining PRLI corrected client details.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainPRLICorrectionClient implements norvora.cpm.facade.intf.MaintainPRLICorrectionClient {

}
