package norvora.cpm.sl.entity.struct;

/**
 * struct for support of Place.PlaceByCompartmentIndexStruct1
 */
public final class PlaceIndexStruct1
  extends norvora.util.type.struct.Struct<PlaceIndexStruct1> {

  /**
   * The unique identifier to a compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
