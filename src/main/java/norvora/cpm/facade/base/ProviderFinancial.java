package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider payment and financial views.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderFinancial implements
  norvora.cpm.facade.intf.ProviderFinancial {

}
