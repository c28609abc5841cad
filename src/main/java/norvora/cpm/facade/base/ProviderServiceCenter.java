package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the service centers of providers.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderServiceCenter implements
  norvora.cpm.facade.intf.ProviderServiceCenter {

}
