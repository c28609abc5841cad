package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface outlining manifested methods for the SOSecurityRights Entity.
 *
 */
@ImplementedBy(SOSecurityRightsDAOImpl.class)
public interface SOSecurityRightsDAO extends StandardDAO<SOSecurityRights> {

  /**
   * Reads SID
   *
   * @param serviceoffering
   * @param rightType
   *
   * @return SOSecurityRights
   *
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRights readSecurityIdentifier(
    ServiceOffering serviceoffering, SOSECURITYRIGHTSTYPEEntry rightType)
    throws AppException, InformationalException;

  /**
   * Searches for all SOSecurityRights entities which are associated with the
   * given ServiceOffering.
   *
   * @return The set of all SOSecurityRights which are associated with
   * serviceoffering.
   */
  public Set<SOSecurityRights> searchByServiceOffering(
    final ServiceOffering serviceoffering)
    throws AppException, InformationalException;

}
