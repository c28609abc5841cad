package norvora.cpm.sl.entity.struct;

/**
 * A place where a child is placed in a foster care situation.
 */
public final class PlaceDtls
  extends norvora.util.type.struct.Struct<PlaceDtls> {

  /**
   * A unique identifier set by the system.
   */
  public long placeID = 0L;

  /**
   * The unique identifier to a compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Place name.
   */
  public String name = "";

  /**
   * Place type.
   */
  public String type = "";

  /**
   * Place available start date.
   */
  public norvora.util.type.Date startDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Place available end date.
   */
  public norvora.util.type.Date endDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Place record status.
   */
  public String recordStatus = "";

  /**
   * If start date time of is known, this value specifies the date time the place started,
   * otherwise this is just the date in the selected timezone of the user that the place started.
   */
  public norvora.util.type.DateTime startDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * If end date time of place is known, this value specifies the date time the place ended,
   * otherwise this is just the date in the selected timezone of the user that the place ended.
   */
  public norvora.util.type.DateTime endDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Version Number.
   */
  public int versionNo = 0;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -738906075L;

}
