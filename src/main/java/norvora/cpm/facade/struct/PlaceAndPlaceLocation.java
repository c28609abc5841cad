package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Place and Place Location data.
 */
public final class PlaceAndPlaceLocation extends
  Struct<PlaceAndPlaceLocation> {

  /**
   * The Place ID associated with the Place
   */
  public long placeID = 0;

  /**
   * The name of the place details
   */
  public String placeName = "";

  /**
   * The location number
   */
  public String placeLocation = "";

  /**
   * The ID below is equal to the one in PlacesAvailable; each class is serialized on its own, so
   * the shared value causes no clash.
   */
  private final static long serialVersionUID = -194344766L;

}
