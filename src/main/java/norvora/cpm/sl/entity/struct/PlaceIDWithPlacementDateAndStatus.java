package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to read a placement place ID using the date and status
 * attributes from the index.
 */
public final class PlaceIDWithPlacementDateAndStatus
  extends
    norvora.util.type.struct.Struct<PlaceIDWithPlacementDateAndStatus> {

  /**
   * Place unique ID.
   */
  public long placeID = 0L;

  /**
   * Place start/end date.
   */
  public norvora.util.type.DateTime date =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Placement status.
   */
  public String placementStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1107158632L;

}
