package norvora.serviceauthorization.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceAuthorizationLIHistoryAdapter;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * A service authorization line item history record represents all the
 * significant attribute changes of the associated service authorization
 * line item. It is not intended to track the service authorization line item
 * through its entire life cycle; its principal purpose is to store the
 * significant changes that have been made to the attributes of the
 * associated service authorization line item over time.
 */
@Singleton
public class ServiceAuthorizationLineItemHistoryDAOImpl extends
  StandardDAOImpl<ServiceAuthorizationLineItemHistory, ServiceAuthorizationLIHistoryDtls> implements
  ServiceAuthorizationLineItemHistoryDAO {

  /**
   * The service authorization line item history adapter.
   */
  protected final static ServiceAuthorizationLIHistoryAdapter adapter = new ServiceAuthorizationLIHistoryAdapter();

  /**
   * Create a new ServiceAuthorizationLineItemHistoryDAOImpl.
   *
   */
  protected ServiceAuthorizationLineItemHistoryDAOImpl() {
    // One static adapter is shared by every instance of this singleton. The raw cast lets this
    // specific adapter type be passed to the generic base constructor.
    super((EntityAdapter) adapter, ServiceAuthorizationLineItemHistory.class);
  }

   /**
   * Searches for the set of service authorization line item history records
   * associated to a service authorization line item.
   * @param serviceAuthorizationLineItem The service authorization line item
   * associated to the records to be returned.
   * @return The set of service authorization line item history records.
   */
  @Override
  public Set<ServiceAuthorizationLineItemHistory> searchBy(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    // The ID is cast to Long because the adapter query takes a boxed key. A null line item fails
    // here with a NullPointerException. An item with no history records yields an empty set.
    return newSet(
      adapter.searchByServiceAuthorizationLineItem((Long) serviceAuthorizationLineItem.getID()));
  }
}
