/*
 * Declares a service delivery type that Guice binds by default to
 * ProductDeliveryCPMServiceDeliveryImpl.
 */
package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(ProductDeliveryCPMServiceDeliveryImpl.class)
public interface ProductDeliveryCPMServiceDelivery extends ServiceDelivery {
}
