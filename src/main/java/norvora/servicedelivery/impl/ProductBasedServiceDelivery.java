/*
 * Marks product-based service delivery; Guice supplies ProductBasedServiceDeliveryImpl by default.
 */
package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(ProductBasedServiceDeliveryImpl.class)
public interface ProductBasedServiceDelivery extends ServiceDelivery {
  // no additional methods
}
