package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Location details of a place.
 */
public final class PlaceLocationDetails extends Struct<PlaceLocationDetails> {

  /**
   * Home location details
   */
  public String location = "";

  /**
   * The ID below is equal to the one in PlaceIDTabList; this causes no clash because each class is
   * serialized on its own.
   */
  private final static long serialVersionUID = -1726826593L;

}
