/*
 * Serves as the singleton data-access object for service authorization client records. Every
 * instance works through one shared static adapter. The generic base class supplies the standard
 * operations, and the single custom search forwards the key's service authorization ID to the
 * adapter.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceAuthorizationClientAdapter;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * DAO class for the ServiceAuthorizationClient entity.
 * 
 */
@Singleton
public class ServiceAuthorizationClientDAOImpl extends
  StandardDAOImpl<ServiceAuthorizationClient, ServiceAuthorizationClientDtls>
  implements ServiceAuthorizationClientDAO {

  /**
   * The call-back adapter instance.
   */
  protected final static ServiceAuthorizationClientAdapter adapter = new ServiceAuthorizationClientAdapter();

  /**
   * Creates the DAO with the call-back adapter.
   */
  protected ServiceAuthorizationClientDAOImpl() {

    // Gives the shared adapter and the entity interface to the generic base class, so that class's
    // standard operations use the same adapter as the custom search.
    super(adapter, ServiceAuthorizationClient.class);
  }

  /**
   * @see norvora.serviceauthorization.impl.ServiceAuthorizationClientDAO#
   *   searchByServiceAuthorization
   */
  @Override
  public Set<ServiceAuthorizationClient> searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey searchKey) {

    // Only the key's serviceAuthorizationID field is read, so other key fields have no effect. A
    // null key throws a NullPointerException before the adapter is reached. newSet wraps the
    // adapter's result as a set of ServiceAuthorizationClient objects.
    return newSet(adapter.searchByServiceAuthorization(searchKey.serviceAuthorizationID));
  }
}
