package norvora.cpm.sl.entity.struct;

/**
 * Fields required to read place by date range reader method.
 */
public final class PlaceByDateRange
  extends norvora.util.type.struct.Struct<PlaceByDateRange> {

  /**
   * A unique system generated id.
   */
  public long placeID = 0L;

  /**
   * Place effective start date.
   */
  public norvora.util.type.Date startDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Place end date.
   */
  public norvora.util.type.Date endDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * If false the endDate value is not specified.
   */
  public boolean endDateEntered = false;

  /**
   * The record status. Excluding 'Cancelled'.
   */
  public String recordStatus = "";

  /**
   * If the actual start date time of the placement is known, this value specifies the date time the placement started,
   * otherwise this is just the date in the selected timezone of the user that the placement started.
   */
  public norvora.util.type.DateTime placementStartDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * If the actual end date time of the placement is known, this value specifies the date time the placement ended,
   * otherwise this is just the date in the selected timezone of the user that the placement ended.
   */
  public norvora.util.type.DateTime placementEndDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * The placement status.
   */
  public String placementStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1116572753L;

}
