package norvora.incident.entity.impl;

import norvora.incident.entity.struct.IncidentParticipantRoleDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The IncidentParticipantRole table as the DAOs use it: rows inserted, read, modified and removed
 * by their incidentParticipantRoleID, and the named reads of the DAOs.
 */
public class IncidentParticipantRoleAdapter extends EntityAdapter<IncidentParticipantRoleDtls> {

  /**
   * The adapter of the IncidentParticipantRole table.
   */
  public IncidentParticipantRoleAdapter() {

    // This key column must be the one that the participantRoles table of IncidentAdapter names,
    // since both describe the same rows.
    super("IncidentParticipantRole", IncidentParticipantRoleDtls.class,
      "incidentParticipantRoleID");
  }

  /**
   * The rows of the searchByIncident search: the participant roles of an incident, in the order
   * they were added.
   *
   * @param incidentID the incident
   * @return the rows found
   */
  public IncidentParticipantRoleDtls[] searchByIncident(final long incidentID) {

    // Rows of every record status are returned; callers that want only active roles filter on
    // recordStatus.
    return searchOrdered("searchByIncident", "incidentParticipantRoleID", "incidentID",
      incidentID);
  }

  /**
   * The rows of the searchByConcernRole search: the participant roles a concern role has in any
   * incident, in the order they were added.
   *
   * @param concernRoleID the participant
   * @return the rows found
   */
  public IncidentParticipantRoleDtls[] searchByConcernRole(final long concernRoleID) {

    // As in searchByIncident, cancelled roles are included.
    return searchOrdered("searchByConcernRole", "incidentParticipantRoleID", "concernRoleID",
      concernRoleID);
  }
}
