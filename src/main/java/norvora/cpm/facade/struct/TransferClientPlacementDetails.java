package norvora.cpm.facade.struct;

/**
 * Placement Details structure
 */
public final class TransferClientPlacementDetails extends
  norvora.util.type.struct.Struct <TransferClientPlacementDetails>{

  /**
   * Placement ID
   */
  public long placementID = 0L;

  /**
   * Place ID
   */
  public long placeID = 0L;

  /**
   * Start date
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
   * Informational message details
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtls = new norvora.core.struct.InformationalMsgDtlsList();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -195802720L;
}
