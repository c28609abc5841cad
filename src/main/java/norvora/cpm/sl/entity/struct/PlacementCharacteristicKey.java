package norvora.cpm.sl.entity.struct;

/**
 * Placement characteristic unique ID is the key.
 */
public final class PlacementCharacteristicKey
  extends
    norvora.util.type.struct.Struct<PlacementCharacteristicKey> {

  /**
   * Unique identifier.
   */
  public long characteristicID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
