package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: location.
 */
public final class LocationKey extends Struct<LocationKey> {

  /**
   * The location ID.
   */
  public long locationID;

  /**
   * Changing this value breaks reading keys serialized under the old one.
   */
  private static final long serialVersionUID = 1647617643L;

  /**
   * No field is left unset: numbers at zero.
   */
  public LocationKey() {

    locationID = 0L;
  }

}
