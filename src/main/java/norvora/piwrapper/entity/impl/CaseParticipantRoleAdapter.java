package norvora.piwrapper.entity.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CaseParticipantRole table as the DAOs use it: rows inserted, read, modified and removed by
 * their caseParticipantRoleID, and the named reads of the DAOs, in the order the roles were added.
 */
public class CaseParticipantRoleAdapter extends EntityAdapter<CaseParticipantRoleDtls> {

  /**
   * The adapter of the CaseParticipantRole table.
   */
  public CaseParticipantRoleAdapter() {

    // The key column caseParticipantRoleID also serves as the sort column of both searches below.
    super("CaseParticipantRole", CaseParticipantRoleDtls.class, "caseParticipantRoleID");
  }

  /**
   * The rows of the searchByParticipantRoleAndStatus search: the roles of a participant with a
   * record status.
   *
   * @param participantRoleID the participant
   * @param recordStatus the record status code
   * @return the rows found
   */
  public CaseParticipantRoleDtls[] searchByParticipantRoleAndStatus(final long participantRoleID,
    final String recordStatus) {

    // Sorting by the key column gives the order the roles were added in. The arguments after it
    // are column and value pairs and must stay paired.
    return searchOrdered("searchByParticipantRoleAndStatus", "caseParticipantRoleID",
      "participantRoleID", participantRoleID, "recordStatus", recordStatus);
  }

  /**
   * The rows of the searchByCaseAndStatus search: the roles on a case with a record status.
   *
   * @param caseID the case
   * @param recordStatus the record status code
   * @return the rows found
   */
  public CaseParticipantRoleDtls[] searchByCaseAndStatus(final long caseID,
    final String recordStatus) {

    // Sorted the same way as the participant search, so repeated reads of one case give the roles
    // in a stable order.
    return searchOrdered("searchByCaseAndStatus", "caseParticipantRoleID", "caseID", caseID,
      "recordStatus", recordStatus);
  }
}
