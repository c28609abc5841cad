package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.incident.impl.Incident;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access methods for IncidentRestraint entity.
 */
@ImplementedBy(IncidentRestraintDAOImpl.class)
public interface IncidentRestraintDAO extends
  StandardDAO<IncidentRestraint> {

  /**
   * Searches for the restraints of a given incident.
   *
   * @param incident the incident
   *
   * @return A set of matching IncidentRestraint
   */
  public Set<IncidentRestraint> searchByIncident(Incident incident);

  /**
   * Searches for active Restraint.
   *
   * @param incident the incident.
   * @return Set of Restraints filtered by incident Id.
   */

  public Set<IncidentRestraint> searchActiveRestraintByIncident(
    Incident incident);

}
