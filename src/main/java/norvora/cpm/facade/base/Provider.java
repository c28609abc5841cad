package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider enrollment, status and category operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Provider implements
  norvora.cpm.facade.intf.Provider {

}
