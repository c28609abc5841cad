package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the training credit operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainTrainingCredit implements
  norvora.cpm.facade.intf.MaintainTrainingCredit {

}
