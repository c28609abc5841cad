package norvora.collaboration.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of what a member of a case's multidisciplinary team is shared: a kind of record (for
 * example an activity) of the case.
 */
public final class CaseCollaborationSharingDtls extends Struct<CaseCollaborationSharingDtls> {

  /**
   * The case collaboration sharing ID.
   */
  public long caseCollaborationSharingID;

  /**
   * The member.
   */
  public long caseCollaborationMemberID;

  /**
   * The case.
   */
  public long caseID;

  /**
   * The kind of record shared (COLLABORATIONSHARINGTYPE code).
   */
  public String sharingType;

  /**
   * The record shared.
   */
  public long relatedID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed so that the serialized form does not depend on the computed class hash.
   */
  private static final long serialVersionUID = 988291982L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public CaseCollaborationSharingDtls() {

    caseCollaborationSharingID = 0L;
    caseCollaborationMemberID = 0L;
    caseID = 0L;
    // Empty rather than null, so a new struct has no null field.
    sharingType = "";
    relatedID = 0L;
    // Starts at zero for a row that has not yet been written.
    versionNo = 0;
  }

}
