package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations to modify and view the person's successful
 * completions of training course identified by the training program.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainPersonTrainingProgram implements
  norvora.cpm.facade.intf.MaintainPersonTrainingProgram {

}
