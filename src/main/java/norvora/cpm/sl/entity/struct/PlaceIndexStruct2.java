package norvora.cpm.sl.entity.struct;

/**
 * struct for support of Place.PlaceByCompartmentIndexStruct2
 */
public final class PlaceIndexStruct2
  extends norvora.util.type.struct.Struct<PlaceIndexStruct2> {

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
