package norvora.cpm.sl.entity.struct;

/**
 * struct for Place
 */
public final class PlaceTypeAndCompartment
  extends norvora.util.type.struct.Struct<PlaceTypeAndCompartment> {

  /**
   * The unique identifier to a compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Type of the Place.
   */
  public String type = "";

  /**
   * Close status of a placement.
   */
  public String closeStatus = "";

  /**
   * Cancelled status of a placement.
   */
  public String cancelStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1561182440L;

}
