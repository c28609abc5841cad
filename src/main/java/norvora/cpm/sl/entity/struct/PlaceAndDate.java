package norvora.cpm.sl.entity.struct;

/**
 * This struct is used for keeping temporal information for place.
 */
public final class PlaceAndDate
  extends norvora.util.type.struct.Struct<PlaceAndDate> {

  /**
   * Creation date.
   */
  public norvora.util.type.Date date = norvora.util.type.Date.kZeroDate;

  /**
   * Place unique ID.
   */
  public long placeID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1752927592L;

}
