/*
 * Persists standard service deliveries through the generic DAO base class, which is given a shared
 * service delivery adapter and the entity interface type.
 */
package norvora.servicedelivery.impl;

import norvora.cpm.sl.impl.ServiceDeliveryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Persistence methods for StandardServiceDelivery objects.
 *
 *
 */
class StandardServiceDeliveryDAOImpl extends
  StandardDAOImpl<StandardServiceDelivery, ServiceDeliveryDtls> implements
  StandardServiceDeliveryDAO {

  /**
   * Static, so one adapter serves every instance.
   */
  protected final static ServiceDeliveryAdapter adapter = new ServiceDeliveryAdapter();

  /**
   * Class constructor.
   */
  protected StandardServiceDeliveryDAOImpl() {
    super(adapter, StandardServiceDelivery.class);
  }

}
