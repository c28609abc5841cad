package norvora.cpm.sl.entity.struct;

/**
 * All attributes required for reading by the PlaceByDate index.
 */
public final class PlaceByEndDate
  extends norvora.util.type.struct.Struct<PlaceByEndDate> {

  /**
   * The compartment that the place belongs to.
   */
  public long compartmentID = 0L;

  /**
   * Place record status.
   */
  public String recordStatus = "";

  /**
   * Place effective end date.
   */
  public norvora.util.type.Date endDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -122157778L;

}
