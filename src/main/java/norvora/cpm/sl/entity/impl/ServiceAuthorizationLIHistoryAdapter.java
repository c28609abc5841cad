package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceAuthorizationLIHistoryFactory;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceAuthorizationLIHistory table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceAuthLIHistoryID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ServiceAuthorizationLIHistory entity, with the
 * values given as its key.
 */
public class ServiceAuthorizationLIHistoryAdapter extends
  EntityAdapter<ServiceAuthorizationLIHistoryDtls> {

  /**
   * The adapter of the ServiceAuthorizationLIHistory table.
   */
  public ServiceAuthorizationLIHistoryAdapter() {

    // serviceAuthLIHistoryID is the column by which the base class inserts, reads, modifies and
    // removes single rows.
    super("ServiceAuthorizationLIHistory",
      ServiceAuthorizationLIHistoryDtls.class, "serviceAuthLIHistoryID");
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationLineItem search.
   *
   * @param serviceAuthorizationLIID the serviceAuthorizationLIID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLIHistoryDtls[] searchByServiceAuthorizationLineItem(
    final long serviceAuthorizationLIID) {

    final ServiceAuthorizationLineItemKey key = new ServiceAuthorizationLineItemKey();
    // The key holds the line item's serviceAuthorizationLIID, not the history row's
    // serviceAuthLIHistoryID. So this returns the history of one line item.
    key.serviceAuthorizationLIID = serviceAuthorizationLIID;
    try {
      return entity().searchByServiceAuthorizationLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      // With no throws clause declared, the failure leaves wrapped in the unchecked
      // AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory entity() {

    // No entity is kept in a field. Each operation asks the factory, and a subclass may override
    // this.
    return ServiceAuthorizationLIHistoryFactory.newInstance();
  }
}
