/*
 * Collects provider participants as ProviderParticipantVersionDetails entries in one list, so the
 * whole set travels as a single struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderParticipantDetailsList extends norvora.util.type.struct.Struct<ProviderParticipantDetailsList>  {
  /**
   * Provider participants list
   */
  public final ValueList<ProviderParticipantVersionDetails> participantDetails = new ValueList<>(norvora.cpm.facade.struct.ProviderParticipantVersionDetails.class);

private static final long serialVersionUID = 1044380765L;  
}
