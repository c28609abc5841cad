package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * A service authorization line item history record represents all the
 * significant attribute changes of the associated service authorization
 * line item. It is not intended to track the service authorization line item
 * through its entire life cycle; its principal purpose is to store the
 * significant changes that have been made to the attributes of the
 * associated service authorization line item over time.
 */
@ImplementedBy(ServiceAuthorizationLineItemHistoryDAOImpl.class)
public interface ServiceAuthorizationLineItemHistoryDAO extends
  StandardDAO<ServiceAuthorizationLineItemHistory> {

  /**
   * Searches for the set of service authorization line item history records
   * associated to a service authorization line item.
   * @param serviceAuthorizationLineItem The service authorization line item
   * associated to the records to be returned.
   * @return The set of service authorization line item history records.
   */
  public Set<ServiceAuthorizationLineItemHistory> searchBy(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem);
}
