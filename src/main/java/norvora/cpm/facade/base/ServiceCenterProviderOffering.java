package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the links between provider service centers and provider offerings.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceCenterProviderOffering implements
  norvora.cpm.facade.intf.ServiceCenterProviderOffering {

}
