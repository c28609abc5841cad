/*
 * Loads status history rows for a service delivery by passing the delivery's ID to one shared
 * adapter, then wraps the returned rows as entities through the inherited newList.
 */
package norvora.servicedelivery.impl;

import norvora.cpm.sl.impl.ServiceDeliveryStatusHistoryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Manages persistence of {@link ServiceDeliveryStatusHistory}.
 *
 *
 */
public class ServiceDeliveryStatusHistoryDAOImpl extends
  StandardDAOImpl<ServiceDeliveryStatusHistory, ServiceDeliveryStatusHistoryDtls>
  implements ServiceDeliveryStatusHistoryDAO {

  /**
   * Static, so every instance of this DAO uses the same adapter, and the superclass is given it at
   * construction.
   */
  protected final static ServiceDeliveryStatusHistoryAdapter adapter = new ServiceDeliveryStatusHistoryAdapter();

  /**
   * Class constructor.
   */
  protected ServiceDeliveryStatusHistoryDAOImpl() {
    super(adapter, ServiceDeliveryStatusHistory.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ServiceDeliveryStatusHistory> listByServiceDelivery(
    ServiceDelivery serviceDelivery) {
    // A null serviceDelivery throws NullPointerException here, because getID is called with no
    // guard.
    return newList(adapter.searchByServiceDelivery(serviceDelivery.getID()));
  }

}
