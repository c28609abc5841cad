package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider group operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderGroup implements
  norvora.cpm.facade.intf.ProviderGroup {

}
