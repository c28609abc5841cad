package norvora.cpm.sl.entity.struct;

/**
 * All attributes required for reading by the PlaceByDate index.
 */
public final class PlaceByDateDetails
  extends norvora.util.type.struct.Struct<PlaceByDateDetails> {

  /**
   * The compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Place effective start date.
   */
  public norvora.util.type.Date startDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Place effective end date.
   */
  public norvora.util.type.Date endDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * A flag indicating if this end date has been specified.
   */
  public boolean endDateEntered = false;

  /**
   * The provider concern role identifier.
   */
  public long providerConcernRoleID = 0L;

  /**
   * Place record status.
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
   * PlacementStatus.
   */
  public String placementStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1857709433L;

}
