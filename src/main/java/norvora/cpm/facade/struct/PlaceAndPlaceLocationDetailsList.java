package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of places with places ID and location details.
 */
public final class PlaceAndPlaceLocationDetailsList extends
  Struct<PlaceAndPlaceLocationDetailsList> {

  /**
   * Indicates the place present
   */
  public int placeIndicator = 0;

  /**
   * This field is not final, so a caller can replace the whole message list; it starts as an empty
   * list, never null.
   */
  public InformationalMsgDtlsList informationalMsgDtls =
    new InformationalMsgDtlsList();

  /**
   * The place list is final and is filled in place; it starts empty, and placeIndicator is set on
   * its own, not from the list.
   */
  public final ValueList<PlaceAndPlaceLocation> place =
    new ValueList<PlaceAndPlaceLocation>(PlaceAndPlaceLocation.class);

  /**
   * The serialization ID is kept fixed so that serialized forms of this struct stay readable.
   */
  private final static long serialVersionUID = -2027486458L;

}
