package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to record temporal information about a place.
 */
public final class PlaceIDAndDate
  extends norvora.util.type.struct.Struct<PlaceIDAndDate> {

  /**
   * Place unique ID.
   */
  public long placeID = 0L;

  /**
   * Creation date start time.
   */
  public norvora.util.type.DateTime date =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 99956079L;

}
