/*
 * Single Guice-managed data access object that hands the generic base class a shared service
 * delivery entity adapter and the product-based interface type, adding no methods.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ServiceDeliveryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
class ProductBasedServiceDeliveryDAOImpl extends
  StandardDAOImpl<ProductBasedServiceDelivery, ServiceDeliveryDtls> implements
  ProductBasedServiceDeliveryDAO {

  /** Entity adapter */
  static protected final ServiceDeliveryAdapter adapter = new ServiceDeliveryAdapter();

  protected ProductBasedServiceDeliveryDAOImpl() {
    super(adapter, ProductBasedServiceDelivery.class);
  }

}
