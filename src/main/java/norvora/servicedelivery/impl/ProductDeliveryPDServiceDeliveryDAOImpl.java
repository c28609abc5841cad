/*
 * Stores and loads ProductDeliveryPDServiceDelivery objects as ServiceDeliveryDtls records,
 * reusing the standard DAO behaviour through one shared adapter; Guice keeps a single instance.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ServiceDeliveryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Persistence implementation
 */
@Singleton
class ProductDeliveryPDServiceDeliveryDAOImpl extends
  StandardDAOImpl<ProductDeliveryPDServiceDelivery, ServiceDeliveryDtls>
  implements ProductDeliveryPDServiceDeliveryDAO {

  /**
   * Static so that the constructor can hand it to the superclass call, where instance fields
   * cannot yet be used.
   */
  protected final static ServiceDeliveryAdapter adapter = new ServiceDeliveryAdapter();

  protected ProductDeliveryPDServiceDeliveryDAOImpl() {
    super((EntityAdapter) adapter, ProductDeliveryPDServiceDelivery.class);
  }
}
