package norvora.servicedelivery.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base class for the wizard that creates a service delivery.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class CreateServiceDeliveryWizard implements
  norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard {

}
