/*
 * Hands out the create-service-delivery wizard through ProcessFactory: newInstance looks up an
 * instance registered under the interface type and, only when that lookup yields null, passes a
 * new factory object (a wizard through its impl superclass) to useInstance.
 */
package norvora.servicedelivery.facade.fact;

import norvora.servicedelivery.facade.impl.CreateServiceDeliveryWizard;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the wizard that creates a service delivery.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class CreateServiceDeliveryWizardFactory extends
  CreateServiceDeliveryWizard {

  /**
   * Private, so new instances come only from newInstance.
   */
  private CreateServiceDeliveryWizardFactory() {
  }

  /**
   * Returns the registered instance, registering a new one if none exists.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard newInstance() {
    norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard result = (norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard) ProcessFactory.
      getInstance(
        norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard.class);
    if (result == null) {
      // The cast result of useInstance, not the new object itself, is what gets returned.
      result = (norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard) ProcessFactory.useInstance(
        new CreateServiceDeliveryWizardFactory());
    }
    return result;
  }

}
