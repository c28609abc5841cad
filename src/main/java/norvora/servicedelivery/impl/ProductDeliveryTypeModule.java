/*
 * Sets up two Guice maps keyed by service delivery type. One maps each delivery type to the DAO
 * that loads service deliveries of that type, and the other maps it to its
 * ServiceOfferingDeliveryType implementation. Both maps cover the same three types, so injected
 * code can look up the handler and the DAO for a given type.
 */
package norvora.servicedelivery.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;

import norvora.servicedelivery.facade.impl.ProductDeliveryCPMFinancialDeliveryType;
import norvora.servicedelivery.facade.impl.ProductDeliveryPDFinancialDeliveryType;
import norvora.servicedelivery.facade.impl.ProductDeliveryServiceOfferingDeliveryType;
import norvora.servicedelivery.facade.impl.ServiceOfferingDeliveryType;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.util.persistence.StandardDAO;

public class ProductDeliveryTypeModule extends AbstractModule {

  @Override 
  protected void configure() { 
    bindDeliveryType();
     bindProductBasedDelivery();
  } 
  
  /**
   * set service delivery DAO binding based on delivery type
   * 
   */
  protected void bindProductBasedDelivery() {
    // A TypeLiteral is required because the value type is a generic wildcard, which a plain class
    // literal cannot express.
    MapBinder<SODELIVERYTYPEEntry, StandardDAO<? extends ServiceDelivery>>
    mapBinder = MapBinder.newMapBinder(binder(),
      TypeLiteral.get(SODELIVERYTYPEEntry.class),
      new TypeLiteral<StandardDAO<? extends ServiceDelivery>>() {
      });
    // Each delivery type gets one binding; by default Guice rejects a duplicate key in a MapBinder
    // when the injector is created.
    mapBinder.addBinding(SODELIVERYTYPEEntry.PRODUCTDELIVERY).to(
      ProductBasedServiceDeliveryDAO.class);
    mapBinder.addBinding(SODELIVERYTYPEEntry.PDWITHINVOICING).to(
      ProductDeliveryPDServiceDeliveryDAO.class);
    mapBinder.addBinding(SODELIVERYTYPEEntry.SDWITHELIGIBILITY).to(
      ProductDeliveryCPMServiceDeliveryDAO.class);

  }

  /**
   * set service delivery type based on delivery type
   * 
   */
  protected void bindDeliveryType() {
    // Plain class literals are enough here, because neither the key nor the value type is generic.
    MapBinder<SODELIVERYTYPEEntry, ServiceOfferingDeliveryType> mapBinder =
    MapBinder.newMapBinder(binder(), SODELIVERYTYPEEntry.class,
      ServiceOfferingDeliveryType.class);
    mapBinder.addBinding(SODELIVERYTYPEEntry.PRODUCTDELIVERY).to(
  		ProductDeliveryServiceOfferingDeliveryType.class);
    mapBinder.addBinding(SODELIVERYTYPEEntry.PDWITHINVOICING).to(
    		ProductDeliveryPDFinancialDeliveryType.class);
    mapBinder.addBinding(SODELIVERYTYPEEntry.SDWITHELIGIBILITY).to(
    		ProductDeliveryCPMFinancialDeliveryType.class);
  }
}
