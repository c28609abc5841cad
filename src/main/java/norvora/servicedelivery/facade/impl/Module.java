/*
 * Registers a Guice map binding from SODELIVERYTYPEEntry keys to ServiceOfferingDeliveryType
 * implementations.
 */
package norvora.servicedelivery.facade.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;

import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;

public class Module extends AbstractModule {

  @Override
  protected void configure() {

    MapBinder<SODELIVERYTYPEEntry, ServiceOfferingDeliveryType> mapBinder
      = MapBinder.newMapBinder(binder(), SODELIVERYTYPEEntry.class,
      ServiceOfferingDeliveryType.class);
    // Binds the SERVICEDELIVERY key to ServiceDeliveryServiceOfferingDeliveryType; binding that
    // key again elsewhere fails injector creation, since duplicates aren't permitted here.
    mapBinder.addBinding(SODELIVERYTYPEEntry.SERVICEDELIVERY).
      to(ServiceDeliveryServiceOfferingDeliveryType.class);

  }

}
