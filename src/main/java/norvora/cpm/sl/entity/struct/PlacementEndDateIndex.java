package norvora.cpm.sl.entity.struct;

/**
 * All attributes required for reading by the Placement EndDate index.
 */
public final class PlacementEndDateIndex
  extends norvora.util.type.struct.Struct<PlacementEndDateIndex> {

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
