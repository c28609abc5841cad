package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Data structure object containing the details of a placement
 */
public final class PlacementInformation extends Struct<PlacementInformation> {

  /**
   * Placement ID
   */
  public long placementID = 0;

  /**
   * Client name
   */
  public String clientName = "";

  /**
   * Placement start date
   */
  public DateTime fromDate = DateTime.kZeroDateTime;

  /**
   * Placement end date
   */
  public DateTime toDate = DateTime.kZeroDateTime;

  /**
   * Service name
   */
  public String serviceName = "";

  /**
   * Placement version number
   */
  public int versionNo = 0;

  /**
   * Place version number
   */
  public int placeVersionNo = 0;

  /**
   * Place ID
   */
  public long placeID = 0;

  /**
   * Place name
   */
  public String placeName = "";

  /**
   * Place location
   */
  public String placeLocation = "";

  /**
   * Client concern role ID
   */
  public long concernRoleID = 0;

  /**
   * Client concern role type
   */
  public String concernRoleType = "";

  /**
   * Placement comments
   */
  public String comments = "";

  /**
   * Placement status
   */
  public String placementStatus = "";

  /**
   * Indicates if placement is related another provider's placement
   */
  public boolean relatedReservationInd = false;

  /**
   * Related reservation ID
   */
  public long relatedReservationID = 0;

  /**
   * This struct holds both a placement versionNo and a placeVersionNo. relatedReservationID is
   * only meaningful when relatedReservationInd is set; otherwise it stays zero.
   */
  private final static long serialVersionUID = -114981661L;
}
