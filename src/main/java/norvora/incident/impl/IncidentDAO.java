package norvora.incident.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for incidents.
 */
@ImplementedBy(IncidentDAOImpl.class)
public interface IncidentDAO extends StandardDAO<Incident> {

  /**
   * The incidents recorded on a case.
   *
   * @param caseID the case
   * @return the incidents, the latest recorded first
   */
  public Set<Incident> searchByCase(long caseID);

  /**
   * The incidents that a participant takes part in (through an active incident participant role).
   *
   * @param concernRoleID the participant
   * @return the incidents, the latest recorded first
   */
  public Set<Incident> searchByParticipant1(long concernRoleID);
}
