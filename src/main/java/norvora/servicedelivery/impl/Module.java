/*
 * Guice wiring for service delivery that maps each delivery type code to its data access object,
 * with the standard type bound here. It also installs the facade and product delivery type
 * modules.
 */
package norvora.servicedelivery.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;

import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.util.persistence.StandardDAO;

public class Module extends AbstractModule {

  @Override
  protected void configure() {

    final MapBinder<SODELIVERYTYPEEntry, StandardDAO<? extends ServiceDelivery>> mapBinder =
      MapBinder.newMapBinder(binder(),
        TypeLiteral.get(SODELIVERYTYPEEntry.class),
        new TypeLiteral<StandardDAO<? extends ServiceDelivery>>() {});

    // Other modules may add entries to this same map under other type keys.
    mapBinder.addBinding(SODELIVERYTYPEEntry.SERVICEDELIVERY).to(
      StandardServiceDeliveryDAO.class);

    // Install the facade and product delivery type modules
    install(new norvora.servicedelivery.facade.impl.Module());
    install(new ProductDeliveryTypeModule());

  }
}
