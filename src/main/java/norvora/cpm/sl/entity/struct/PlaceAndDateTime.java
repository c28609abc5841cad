package norvora.cpm.sl.entity.struct;

/**
 * This struct is used for keeping temporal information for place.
 */
public final class PlaceAndDateTime
  extends norvora.util.type.struct.Struct<PlaceAndDateTime> {

  /**
   * Place unique ID.
   */
  public long placeID = 0L;

  /**
   * Place effective start date.
   */
  public norvora.util.type.Date date = norvora.util.type.Date.kZeroDate;

  /**
   * Decision date and time.
   */
  public norvora.util.type.DateTime dateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -308554327L;

}
