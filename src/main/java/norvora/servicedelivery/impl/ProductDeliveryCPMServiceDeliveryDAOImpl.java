/*
 * Provides the singleton, Guice-bound DAO for ProductDeliveryCPMServiceDelivery objects.
 * Persistence comes from StandardDAOImpl, and records are mapped through one shared static
 * ServiceDeliveryAdapter over ServiceDeliveryDtls.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ServiceDeliveryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Implementation of {@link ProductDeliveryCPMServiceDeliveryDAO}.
 */
@Singleton
class ProductDeliveryCPMServiceDeliveryDAOImpl
  extends
    StandardDAOImpl<ProductDeliveryCPMServiceDelivery, ServiceDeliveryDtls>
  implements ProductDeliveryCPMServiceDeliveryDAO {

  /** Entity adapter. */
  protected static final ServiceDeliveryAdapter adapter =
    new ServiceDeliveryAdapter();

  /**
   * Creates the DAO.
   */
  protected ProductDeliveryCPMServiceDeliveryDAOImpl() {

    // Hands the shared adapter, cast to a raw EntityAdapter, and the interface class to the
    // StandardDAOImpl constructor.
    super((EntityAdapter) adapter, ProductDeliveryCPMServiceDelivery.class);
  }
}
