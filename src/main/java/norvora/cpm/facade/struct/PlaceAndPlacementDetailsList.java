package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Place and Placement Details relationship It is notion of list of
 * placements under one place.
 */
public final class PlaceAndPlacementDetailsList extends
  Struct<PlaceAndPlacementDetailsList> {

  /**
   * List of place and placement structures
   */
  public final ValueList<PlaceAndPlacementDetails> detailsList =
    new ValueList<PlaceAndPlacementDetails>(PlaceAndPlacementDetails.class);

  /**
   * The list field is final, so one instance holds every placement under one place and is filled
   * in place.
   */
  private final static long serialVersionUID = -160061158L;

}
