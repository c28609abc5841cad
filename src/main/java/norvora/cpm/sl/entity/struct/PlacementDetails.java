package norvora.cpm.sl.entity.struct;

/**
 * This is used to read the name and placement ID details for the placement.
 */
public final class PlacementDetails
  extends norvora.util.type.struct.Struct<PlacementDetails> {

  /**
   * This specifies the unique name for the place.
   */
  public String name = "";

  /**
   * This specifies the type of the place. This is a selection from the place type values.
   */
  public String type = "";

  /**
   * This specifies the name of the client.
   */
  public String clientName = "";

  /**
   * This specifies the minimum date that indicates the beginning of the effective period.
   */
  public norvora.util.type.DateTime fromDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * This specifies the maximum date that indicates the end of the effective period.
   */
  public norvora.util.type.DateTime toDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * This specifies the recordStatus field for a place.
   */
  public String status = "";

  /**
   * This is a unique ID set by the system for the placement.
   */
  public long placementID = 0L;

  /**
   * The version number.
   */
  public int versionNo = 0;

  /**
   * This represents the unique place ID set by the system for the place.
   */
  public long placeID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1468587237L;

}
