package norvora.incident.entity.impl;

import norvora.incident.entity.struct.IncidentDtls;
import norvora.incident.entity.struct.IncidentParticipantRoleDtls;
import norvora.util.dataaccess.EntityTable;
import norvora.util.persistence.EntityAdapter;

/**
 * The Incident table as the DAOs use it: rows inserted, read, modified and removed by their
 * incidentID, and the named reads of the DAOs.
 */
public class IncidentAdapter extends EntityAdapter<IncidentDtls> {

  /**
   * The IncidentParticipantRole table, which the searchByParticipant read joins (its rows are
   * identified by their incidentParticipantRoleID, see IncidentParticipantRoleAdapter).
   */
  protected static final EntityTable<IncidentParticipantRoleDtls> participantRoles =
    new EntityTable<IncidentParticipantRoleDtls>("IncidentParticipantRole",
      IncidentParticipantRoleDtls.class, "incidentParticipantRoleID");

  /**
   * The adapter of the Incident table.
   */
  public IncidentAdapter() {

    // incidentID is the key column that every insert, read, modify and remove selects on; it has
    // to match IncidentDtls.incidentID and IncidentKey.
    super("Incident", IncidentDtls.class, "incidentID");
  }

  /**
   * The rows of the searchByCaseID search: the incidents of a case, the latest recorded first.
   *
   * @param caseID the case
   * @return the rows found
   */
  public IncidentDtls[] searchByCaseID(final long caseID) {

    // incidentID breaks ties between incidents recorded on the same date, so two reads of one case
    // give the same order.
    return searchOrdered("searchByCaseID", "recordedDate DESC, incidentID DESC", "caseID",
      caseID);
  }

  /**
   * The rows of the searchByParticipant search: the incidents with a participant role of a
   * participant with a record status, the latest recorded first; the resource SQL
   * sql/Incident.searchByParticipant.sql says it.
   *
   * @param concernRoleID the participant
   * @param recordStatus the record status code of the participant role
   * @return the rows found
   */
  public IncidentDtls[] searchByParticipant(final long concernRoleID, final String recordStatus) {

    // No order is given here; the order and the join to participant roles come from the named SQL,
    // which is bound with these two values.
    return search("searchByParticipant", "concernRoleID", concernRoleID, "recordStatus",
      recordStatus);
  }
}
