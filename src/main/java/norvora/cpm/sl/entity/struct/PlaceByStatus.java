package norvora.cpm.sl.entity.struct;

/**
 * All attributes required for reading by the PlaceByStatus index.
 */
public final class PlaceByStatus
  extends norvora.util.type.struct.Struct<PlaceByStatus> {

  /**
   * The compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Place record status.
   */
  public String recordStatus = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 137040931L;

}
