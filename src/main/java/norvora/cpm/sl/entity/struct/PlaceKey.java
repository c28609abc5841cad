package norvora.cpm.sl.entity.struct;

/**
 * Structure for the primary key of the entity (PlaceID).
 */
public final class PlaceKey
  extends norvora.util.type.struct.Struct<PlaceKey> {

  /**
   * A unique identifier set by the system.
   */
  public long placeID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
