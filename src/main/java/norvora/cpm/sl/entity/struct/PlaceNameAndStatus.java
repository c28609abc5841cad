package norvora.cpm.sl.entity.struct;

/**
 * struct for name and status of Place
 */
public final class PlaceNameAndStatus
  extends norvora.util.type.struct.Struct<PlaceNameAndStatus> {

  /**
   * Name of the Place.
   */
  public String name = "";

  /**
   * Close status of a placement.
   */
  public String closeStatus = "";

  /**
   * The unique identifier to a compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Cancelled status of a placement.
   */
  public String cancelStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1769337966L;

}
