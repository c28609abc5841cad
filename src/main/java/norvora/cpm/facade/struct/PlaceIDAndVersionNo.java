package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Place ID and version number of a place
 */
public final class PlaceIDAndVersionNo extends Struct<PlaceIDAndVersionNo> {

  /**
   * Place ID
   */
  public long placeID = 0;

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * Both the ID and the version number start at zero, so zero stands for an unset field.
   */
  private final static long serialVersionUID = 1127956821L;

}
