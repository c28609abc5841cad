package norvora.cpm.sl.entity.struct;

/**
 * All attributes required for reading by the PlaceByDate index.
 */
public final class PlacementEndDate
  extends norvora.util.type.struct.Struct<PlacementEndDate> {

  /**
   * Placement effective end date.
   */
  public norvora.util.type.DateTime endDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1672866949L;

}
