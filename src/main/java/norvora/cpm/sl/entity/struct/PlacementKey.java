package norvora.cpm.sl.entity.struct;

/**
 * Structure for the primary key of the entity (PlacementID).
 */
public final class PlacementKey
  extends norvora.util.type.struct.Struct<PlacementKey> {

  /**
   * A unique system generated id.
   */
  public long placementID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
