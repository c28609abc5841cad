/*
 * Data returned for the details page: the current DetailsPageData, display indicators, display
 * names and labels, and lists of case clients, federal allowable components and user roles.
 */
package norvora.servicedelivery.facade.struct;

import norvora.cpm.facade.struct.CaseRoleUserDetails;
import norvora.cpm.facade.struct.ParticipantRoleDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails;
import norvora.util.type.ValueList;

public final class GetDetailsPageResult
  extends
    norvora.util.type.struct.Struct<GetDetailsPageResult> {

  public String participantName = "";

  public String wizardMenu = "";

  public String nomineeConcernRoleName = "";

  public String unitsAuthorizedLabel = "";

  /**
   * The list fields are final and created with each result, so callers fill them rather than
   * replace them.
   */
  public final ValueList<ParticipantRoleDetails> caseClientList = new ValueList<ParticipantRoleDetails>(
    ParticipantRoleDetails.class);

  /**
   * Same type as SetDetailsPageKey.data, so values shown on the page can be sent back unchanged.
   */
  public DetailsPageData data = new DetailsPageData();

  public final ValueList<FederalAllowableComponentDetails> fedComponents = new ValueList<FederalAllowableComponentDetails>(
    FederalAllowableComponentDetails.class);

  public DetailsPageDisplayIndicators indicators = new DetailsPageDisplayIndicators();

  public final ValueList<CaseRoleUserDetails> userRoles = new ValueList<CaseRoleUserDetails>(
    CaseRoleUserDetails.class);

  private static final long serialVersionUID = 1326805622L;

}
