package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Places available details
 */
public final class PlacesAvailable extends Struct<PlacesAvailable> {

  /**
   * Place ID
   */
  public long placeID = 0;

  /**
   * Name of place
   */
  public String name = "";

  /**
   * Location of place
   */
  public String location = "";

  /**
   * This ID matches the one in PlaceAndPlaceLocation; the two classes are serialized separately,
   * so there is no clash.
   */
  private final static long serialVersionUID = -194344766L;

}
