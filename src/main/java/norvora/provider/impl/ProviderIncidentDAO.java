package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Interface for provider incident data access object.
 * 
 */
@ImplementedBy(ProviderIncidentDAOImpl.class)
public interface ProviderIncidentDAO extends StandardDAO<ProviderIncident> {

  /**
   * Performs a search for provider incidents involving the given concern
   * role.
   * 
   * @param concernRoleID The concern role record to filter by.
   * 
   * @return Provider incident search results.
   */
  List<ProviderIncident> searchByParticipant(long concernRoleID);

  /**
   * Performs a search for provider incidents involving the given case.
   * 
   * @param caseID The case record to filter by.
   * 
   * @return Provider incident search results.
   */
  List<ProviderIncident> searchByCase(long caseID);
}
