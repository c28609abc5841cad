/*
 * Typed data access for product-based service deliveries, bound by default in Guice to
 * ProductBasedServiceDeliveryDAOImpl.
 */
package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(ProductBasedServiceDeliveryDAOImpl.class)
public interface ProductBasedServiceDeliveryDAO extends
  StandardDAO<ProductBasedServiceDelivery> {
  // no additional methods
}
