package norvora.cpm.sl.entity.struct;

/**
 * Place search elements for the operational compartment.
 */
public final class PlaceCompartmentIDIndex
  extends norvora.util.type.struct.Struct<PlaceCompartmentIDIndex> {

  /**
   * The compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
