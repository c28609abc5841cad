package norvora.piwrapper.organization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the organisation.
 */
@ImplementedBy(OrganisationDAOImpl.class)
public interface OrganisationDAO extends StandardDAO<Organisation> {

  /**
   * The organisation: the one row of the Organisation table (the first, when there are several).
   *
   * @return the organisation, or null when none is recorded
   */
  public Organisation get();
}
