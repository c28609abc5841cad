package norvora.cpm.sl.entity.struct;

/**
 * This struct is for keeping place id and placement status.
 */
public final class PlaceIDAndPlacementStatus
  extends
    norvora.util.type.struct.Struct<PlaceIDAndPlacementStatus> {

  /**
   * Place unique ID.
   */
  public long placeID = 0L;

  /**
   * Placement status.
   */
  public String placementStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 137040931L;

}
