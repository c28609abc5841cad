package norvora.collaboration.entity.impl;

import norvora.collaboration.entity.struct.CaseCollaborationSharingDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CaseCollaborationSharing table: rows inserted, read, modified and removed by their
 * caseCollaborationSharingID, and the records of a case shared with its members.
 */
public class CaseCollaborationSharingAdapter extends EntityAdapter<CaseCollaborationSharingDtls> {

  /**
   * The adapter of the CaseCollaborationSharing table.
   */
  public CaseCollaborationSharingAdapter() {

    // caseCollaborationSharingID is the key column used to read, modify and remove a row.
    super("CaseCollaborationSharing", CaseCollaborationSharingDtls.class,
      "caseCollaborationSharingID");
  }

  /**
   * The rows of the searchByCaseAndSharingType search: what of a kind is shared on a case.
   *
   * @param caseID the case
   * @param sharingType the kind of record shared (COLLABORATIONSHARINGTYPE code)
   * @return the rows found, in the order they were made
   */
  public CaseCollaborationSharingDtls[] searchByCaseAndSharingType(final long caseID,
    final String sharingType) {

    // Ordered by ID, so rows come in the order they were made. The strategy keeps that order when
    // it builds the proposed member list.
    return searchOrdered("searchByCaseAndSharingType", "caseCollaborationSharingID", "caseID",
      caseID, "sharingType", sharingType);
  }

  /**
   * The rows of the searchByMemberTypeAndRelated search: the sharing of a record with a member.
   *
   * @param caseCollaborationMemberID the member
   * @param sharingType the kind of record (COLLABORATIONSHARINGTYPE code)
   * @param relatedID the record
   * @return the rows found
   */
  public CaseCollaborationSharingDtls[] searchByMemberTypeAndRelated(
    final long caseCollaborationMemberID, final String sharingType, final long relatedID) {

    // Unordered: the strategy only asks whether any row exists before it inserts a sharing.
    return search("searchByMemberTypeAndRelated", "caseCollaborationMemberID",
      caseCollaborationMemberID, "sharingType", sharingType, "relatedID", relatedID);
  }
}
