package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides a maintenance services for provider and training program details,
 * and defines the link between them. The link between provider and training
 * program is a registration only for the provider for training of all its
 * staff. The provider enforces this.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderTrainingProgram implements
  norvora.cpm.facade.intf.MaintainProviderTrainingProgram {

}
