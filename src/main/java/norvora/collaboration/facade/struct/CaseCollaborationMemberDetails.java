package norvora.collaboration.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case collaboration member.
 */
public final class CaseCollaborationMemberDetails extends Struct<CaseCollaborationMemberDetails> {

  /**
   * The member of the case's multidisciplinary team.
   */
  public long caseCollaborationMemberID;

  /**
   * The name of the member.
   */
  public String memberName;

  /**
   * Fixed so that the serialized form does not depend on the computed class hash.
   */
  private static final long serialVersionUID = 339455350L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs
   * and lists.
   */
  public CaseCollaborationMemberDetails() {

    caseCollaborationMemberID = 0L;
    memberName = "";
  }

}
