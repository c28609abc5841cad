package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of places with places ID and location details.
 */

public final class PlaceAndPlaceLocationList extends
  Struct<PlaceAndPlaceLocationList> {

  /**
   * Indicates the place present
   */
  public int placeIndicator = 0;

  /**
   * This list holds the same places as PlaceAndPlaceLocationDetailsList but has no informational
   * messages.
   */
  public final ValueList<PlaceAndPlaceLocation> place =
    new ValueList<PlaceAndPlaceLocation>(PlaceAndPlaceLocation.class);

  /**
   * The serialization ID is kept fixed so that serialized forms of this struct stay readable.
   */
  private final static long serialVersionUID = 504648442L;

}
