package norvora.cpm.facade.struct;

/**
 * Placement details structure
 */
public final class TransferPlacementDetails extends
  norvora.util.type.struct.Struct <TransferPlacementDetails>{

  /**
   * Placement ID
   */
  public long placementID = 0L;

  /**
   * Place ID
   */
  public long placeID = 0L;

  /**
   * Start Date
   */
  public norvora.util.type.DateTime startDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Placement version number
   */
  public int placementVersionNo = 0;

  /**
   * Placement transferred flag
   */
  public boolean placementTransferred = false;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 209065076L;
}
