package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct which returns list of active provider participants.
 */
public final class ListProviderParticipantDetailsList
  extends Struct<ListProviderParticipantDetailsList> {

  /** The list of ListProviderParticipantDetails */
  public final ValueList<ListProviderParticipantDetails> participantDetailsList =
    new ValueList<ListProviderParticipantDetails>(
      ListProviderParticipantDetails.class);

  /**
   * The list is final and starts empty; participant entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = -1141719523L;
}
