package norvora.incident.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the participant roles of incidents.
 */
@ImplementedBy(IncidentParticipantRoleDAOImpl.class)
public interface IncidentParticipantRoleDAO extends StandardDAO<IncidentParticipantRole> {

  /**
   * The participant roles of an incident, in every record status.
   *
   * @param incident the incident
   * @return the participant roles, in the order they were added
   */
  public List<IncidentParticipantRole> searchByIncident(Incident incident);

  /**
   * The participant roles a concern role has in any incident, in every record status.
   *
   * @param concernRoleID the participant
   * @return the participant roles, in the order they were added
   */
  public List<IncidentParticipantRole> searchByConcernRole(long concernRoleID);
}
