package norvora.cpm.eua.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetailsList;
import norvora.util.type.struct.Struct;

/**
 * The single Provider Participant list page struct. 
 */
public final class ProviderParticipantDetailsList extends  Struct<ProviderParticipantDetailsList>{
  /**
   * Both nested structs are created with the instance, so callers can fill them without a null
   * check. The serialization ID must stay fixed for stored instances to be readable.
   */
  private static final long serialVersionUID = -1746244026L;
 
  /** The page context details. **/
  public ParticipantContextDescriptionDetails pageContextDescription = new ParticipantContextDescriptionDetails();
 
  /** The list of Provider Participants. **/
  public ListProviderParticipantDetailsList participantList = new  ListProviderParticipantDetailsList();
 
 
}
