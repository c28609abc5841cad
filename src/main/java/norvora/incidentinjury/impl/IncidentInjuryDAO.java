package norvora.incidentinjury.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.incident.impl.IncidentAccessor;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the injuries recorded on incidents.
 */
@ImplementedBy(IncidentInjuryDAOImpl.class)
public interface IncidentInjuryDAO extends StandardDAO<IncidentInjury> {

  /**
   * The injuries recorded on an incident, active and cancelled.
   *
   * @param incident the incident
   * @return the injuries, in the order they were recorded
   */
  public Set<IncidentInjury> searchByIncident(IncidentAccessor incident);
}
