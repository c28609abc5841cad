package norvora.cpm.sl.entity.struct;

/**
 * struct for support of Placement.PlacmntByIndexStruct2
 */
public final class PlacementIndexStruct2
  extends norvora.util.type.struct.Struct<PlacementIndexStruct2> {

  /**
   * A unique system generated id.
   */
  public long placeID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
