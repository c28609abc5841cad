package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the training operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTraining implements norvora.cpm.facade.intf.MaintainTraining {

}
