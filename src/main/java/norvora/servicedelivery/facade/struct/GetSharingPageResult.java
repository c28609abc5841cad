/*
 * Result for the sharing page: collaboration members in a final list, the member ID string already
 * chosen, the wizard menu and the previous page URI.
 */
package norvora.servicedelivery.facade.struct;

import norvora.collaboration.facade.struct.CaseCollaborationMemberDetails;
import norvora.util.type.ValueList;

public final class GetSharingPageResult
  extends norvora.util.type.struct.Struct<GetSharingPageResult> {

  public String wizardMenu = "";

  public String mdtMemberIDs = "";

  public String previousPageURI = "";

  public final ValueList<CaseCollaborationMemberDetails> mdtMembers = new ValueList<CaseCollaborationMemberDetails>(
    CaseCollaborationMemberDetails.class);

  private static final long serialVersionUID = -1576335253L;

}
