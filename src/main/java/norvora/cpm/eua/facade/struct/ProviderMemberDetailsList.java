package norvora.cpm.eua.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the list of members of a provider,
 * together with the page context description
 * 
 */
public final class ProviderMemberDetailsList
  extends Struct<ProviderMemberDetailsList> {

  /**
   * Both parts are created up front, so the page can render an empty context and an empty list
   * when nothing is set.
   */
  public ParticipantContextDescriptionDetails pageContextDescription =
    new ParticipantContextDescriptionDetails();
  public ProviderMemberSummaryDetailsList providerMemberList =
    new ProviderMemberSummaryDetailsList();
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -559473115L;
}
