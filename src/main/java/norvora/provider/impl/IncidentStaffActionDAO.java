package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.incident.impl.Incident;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access methods for IncidentStaffAction entity.
 */
@ImplementedBy(IncidentStaffActionDAOImpl.class)
public interface IncidentStaffActionDAO extends
  StandardDAO<IncidentStaffAction> {

  /**
   * Searches for the staff actions of a given incident.
   *
   * @param incident the incident
   *
   * @return A set of matching IncidentStaffAction
   */
  public Set<IncidentStaffAction> searchByIncident(Incident incident);

}
