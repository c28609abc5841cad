package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * A data access class for ProviderRosterLineItemClients
 * 
 * 
 */
@ImplementedBy(PRLIClientDAOImpl.class)
public interface PRLIClientDAO extends StandardDAO<PRLIClient> {

  /**
   * Returns the Set of ProviderRosterLineItemClient records associated with a
   * given ProviderRosterLineItem.
   * 
   * @param prli
   *          The ProviderRosterLineItem
   * @return The Set of ProviderRosterLineItemClient entities
   */
  public Set<PRLIClient> listClientsForPRLI(ProviderRosterLineItem prli);

}
