package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the payment options of providers.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderPaymentOptions implements
  norvora.cpm.facade.intf.ProviderPaymentOptions {

}
