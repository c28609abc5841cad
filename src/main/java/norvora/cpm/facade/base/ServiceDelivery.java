package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the service delivery operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceDelivery implements
  norvora.cpm.facade.intf.ServiceDelivery {

}
