package norvora.cpm.sl.entity.struct;

/**
 * This is used to save the placement ID for the living arrangement.
 */
public final class PlacementIDDetails
  extends norvora.util.type.struct.Struct<PlacementIDDetails> {

  /**
   * This is the unique placementID for the placement.
   */
  public String placementID = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1726826593L;

}
