package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/** 
 * 
DAO class for the ServiceAuthorizationClient entity.
 * 
 */
@ImplementedBy(ServiceAuthorizationClientDAOImpl.class)
public interface ServiceAuthorizationClientDAO extends StandardDAO<ServiceAuthorizationClient> {

  /**
   * Searches for service authorization client records by service authorization.
   * 
   * @param searchKey for create search
   * @return list of records found
   */
  public Set<ServiceAuthorizationClient> searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey searchKey);

}
