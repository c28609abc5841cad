package norvora.collaboration.entity.impl;

import norvora.collaboration.entity.struct.CaseCollaborationMemberDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CaseCollaborationMember table: rows inserted, read, modified and removed by their
 * caseCollaborationMemberID, and the members of a case.
 */
public class CaseCollaborationMemberAdapter extends EntityAdapter<CaseCollaborationMemberDtls> {

  /**
   * The adapter of the CaseCollaborationMember table.
   */
  public CaseCollaborationMemberAdapter() {

    // caseCollaborationMemberID is the key column used to read, modify and remove a row.
    super("CaseCollaborationMember", CaseCollaborationMemberDtls.class,
      "caseCollaborationMemberID");
  }

  /**
   * The rows of the searchByCaseAndStatus search: the members of a case with a record status, by
   * name.
   *
   * @param caseID the case
   * @param recordStatus the record status code
   * @return the rows found
   */
  public CaseCollaborationMemberDtls[] searchByCaseAndStatus(final long caseID,
    final String recordStatus) {

    // The ID breaks ties between members with the same name, so the order is the same on every
    // call.
    return searchOrdered("searchByCaseAndStatus", "memberName, caseCollaborationMemberID",
      "caseID", caseID, "recordStatus", recordStatus);
  }
}
