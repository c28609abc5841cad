package norvora.collaboration.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case collaboration member.
 */
public final class CaseCollaborationMemberKey extends Struct<CaseCollaborationMemberKey> {

  /**
   * The admin related ID.
   */
  public long adminRelatedID;

  /**
   * The admin related type.
   */
  public String adminRelatedType;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The sharing type.
   */
  public String sharingType;

  private static final long serialVersionUID = 1741296531L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseCollaborationMemberKey() {

    // Zero, or an empty adminRelatedType, makes the strategy skip the check that the
    // administration record exists.
    adminRelatedID = 0L;
    adminRelatedType = "";
    caseID = 0L;
    sharingType = "";
  }

}
