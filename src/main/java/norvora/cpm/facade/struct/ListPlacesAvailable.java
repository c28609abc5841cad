package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for the list of places available.
 */
public final class ListPlacesAvailable
  extends Struct<ListPlacesAvailable> {

  /** An list of PlacesAvailable for the details */
  public final ValueList<PlacesAvailable> placesList =
    new ValueList<PlacesAvailable>(PlacesAvailable.class);

  /**
   * The list is final and starts empty; availability entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = 1381498544L;
}
