package norvora.collaboration.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a member of the multidisciplinary team of a case: a user or a participant who
 * collaborates on the case.
 */
public final class CaseCollaborationMemberDtls extends Struct<CaseCollaborationMemberDtls> {

  /**
   * The case collaboration member ID.
   */
  public long caseCollaborationMemberID;

  /**
   * The case.
   */
  public long caseID;

  /**
   * The user who collaborates (empty for a participant).
   */
  public String userName;

  /**
   * The participant who collaborates (zero for a user).
   */
  public long concernRoleID;

  /**
   * The name of the member.
   */
  public String memberName;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed so that the serialized form does not depend on the hash Java would compute from the
   * class.
   */
  private static final long serialVersionUID = 67890744L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public CaseCollaborationMemberDtls() {

    caseCollaborationMemberID = 0L;
    caseID = 0L;
    userName = "";
    // Zero marks the member as a user, so zero is never a real participant here.
    concernRoleID = 0L;
    memberName = "";
    // Empty is not NORMAL, so a member saved without a status is left out of the NORMAL search.
    recordStatus = "";
    versionNo = 0;
  }

}
