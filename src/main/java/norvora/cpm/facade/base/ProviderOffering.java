package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider offering and provider offering rate operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderOffering implements
  norvora.cpm.facade.intf.ProviderOffering {

}
