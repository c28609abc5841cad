package norvora.cpm.sl.entity.struct;

/**
 * This struct is at the type level of the index for finding places by
 * compartment and place type.
 */
public final class PlaceByType
  extends norvora.util.type.struct.Struct<PlaceByType> {

  /**
   * The unique identifier to a compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Place type.
   */
  public String type = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 137040931L;

}
