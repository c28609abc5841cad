package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * List of place IDs
 */
public final class PlaceIDTabList extends Struct<PlaceIDTabList> {

  /**
   * List of placeIDs
   */
  public String placeIDTabList = "";

  /**
   * Several place IDs are packed into this single string field; the ID below is equal to the one
   * in PlaceLocationDetails.
   */
  private final static long serialVersionUID = -1726826593L;

}
