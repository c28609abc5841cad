package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.PlaceAndPlacementDetailsList;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to store the details of Places of a provider.
 * 
 */
public final class PlaceSummaryDetailsList
  extends Struct<PlaceSummaryDetailsList> {

  // providers details to be set
  public ViewProviderSummaryDetails contextDescription =
    new ViewProviderSummaryDetails();
  // To maintain the details of Places and Placements.
  public PlaceAndPlacementDetailsList placeDetailsList =
    new PlaceAndPlacementDetailsList();
  /**
   * The context and the place list start as empty structs. Keep the serialization version fixed.
   */
  private final static long serialVersionUID = 889391676L;
}
