package norvora.collaboration.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case collaboration member.
 */
public final class CaseCollaborationMemberDetails extends Struct<CaseCollaborationMemberDetails> {

  private static final long serialVersionUID = 339455350L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseCollaborationMemberDetails() {
  }

}
