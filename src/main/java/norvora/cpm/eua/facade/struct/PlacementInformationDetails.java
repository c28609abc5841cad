package norvora.cpm.eua.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.cpm.facade.struct.PlaceAndPlacementDetailsList;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to view the details of the placement information
 * ie.Number of available Places.
 * It also contains the list of Places
 * 
 */
public final class PlacementInformationDetails
  extends Struct<PlacementInformationDetails> {

  // The number of available places.
  public int numberAvailablePlaces                                 = 0;
  // The number of occupied places.
  public int numberOccupiedPlaces                                  = 0;
  // The number of Out of Use Places.
  public int numberOutOfUsePlaces                                  = 0;
  // The number of Emergency Places.
  public int numberEmergencyPlaces                                 = 0;
  // providers entity Details
  public ParticipantContextDescriptionDetails contextDescription =
   new ParticipantContextDescriptionDetails();
  // To maintain the List of Places and Placements
  public PlaceAndPlacementDetailsList placementDtlsList =
    new PlaceAndPlacementDetailsList();
  /**
   * All four counts default to 0, and the context and list start as empty structs, so an
   * unpopulated result shows zero places.
   */
  private final static long serialVersionUID = -618897912L;
}
