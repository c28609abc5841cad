package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Manages persistence of {@link ServiceDeliveryStatusHistory}.
 *
 *
 */
@ImplementedBy(ServiceDeliveryStatusHistoryDAOImpl.class)
public interface ServiceDeliveryStatusHistoryDAO extends
  StandardDAO<ServiceDeliveryStatusHistory> {
  /**
   * Gets a list of status history associated with a service delivery
   * transaction
   *
   * @param serviceDelivery The service delivery transaction
   * @return The list of status history associated with the service delivery
   * transaction
   */
  public List<ServiceDeliveryStatusHistory> listByServiceDelivery(
    ServiceDelivery serviceDelivery);

}
