package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceAuthorizationClientFactory;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceAuthorizationClient table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceAuthorizationClientID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceAuthorizationClient entity, with the
 * values given as its key.
 */
public class ServiceAuthorizationClientAdapter extends
  EntityAdapter<ServiceAuthorizationClientDtls> {

  /**
   * The adapter of the ServiceAuthorizationClient table.
   */
  public ServiceAuthorizationClientAdapter() {

    // serviceAuthorizationClientID is the column by which the base class inserts, reads, modifies
    // and removes single rows.
    super("ServiceAuthorizationClient",
      ServiceAuthorizationClientDtls.class, "serviceAuthorizationClientID");
  }

  /**
   * The rows of the entity's searchByServiceAuthorization search.
   *
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationClientDtls[] searchByServiceAuthorization(
    final long serviceAuthorizationID) {

    final ServiceAuthorizationClientReadmultiKey key = new ServiceAuthorizationClientReadmultiKey();
    // The key holds the parent serviceAuthorizationID, not the client row's own
    // serviceAuthorizationClientID. So this returns the clients of one service authorization.
    key.serviceAuthorizationID = serviceAuthorizationID;
    try {
      return entity().searchByServiceAuthorization(key).dtls.items();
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
  protected norvora.cpm.sl.entity.intf.ServiceAuthorizationClient entity() {

    // No entity is kept in a field. Each operation asks the factory, and a subclass may override
    // this.
    return ServiceAuthorizationClientFactory.newInstance();
  }
}
