package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides a maintenance services for provider group and training
 * program details, and defines the link between them.
 * The link between provider group and training program is a
 * registration only for the provider group for training of the
 * staff of the provider group. The provider enforces this.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderGroupTrainingProgram implements
  norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram {

}
