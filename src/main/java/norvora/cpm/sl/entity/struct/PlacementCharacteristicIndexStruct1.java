package norvora.cpm.sl.entity.struct;

/**
 * struct for support of PlacementCharacteristic.CharacteristicByComparmentIndexStruct1
 */
public final class PlacementCharacteristicIndexStruct1
  extends
    norvora.util.type.struct.Struct<PlacementCharacteristicIndexStruct1> {

  /**
   * A unique system generated id.
   */
  public long compartmentID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
