package norvora.collaboration.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data struct: list case collaboration members result.
 */
public final class ListCaseCollaborationMembersResult extends Struct<ListCaseCollaborationMembersResult> {

  /**
   * The member details.
   */
  public final ValueList<CaseCollaborationMemberDetails> memberDetails;

  /**
   * The preselected members.
   */
  public String preselectedMembers;

  private static final long serialVersionUID = 1374191746L;

  /**
   * No field is left unset: strings empty and lists empty.
   */
  public ListCaseCollaborationMembersResult() {

    // The field is final, so callers add to this list and never replace it.
    memberDetails = new ValueList<CaseCollaborationMemberDetails>(CaseCollaborationMemberDetails.class);
    // Empty means no member is proposed. Otherwise it holds the IDs joined by tabs, e.g. "12\t40".
    preselectedMembers = "";
  }

}
