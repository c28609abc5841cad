package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Data structure object containing the information of the multi-provider
 * placements.
 */
public final class PlacementInformationDetails extends
  Struct<PlacementInformationDetails> {

  /**
   * Placement ID
   */
  public long placementID = 0;

  /**
   * Client name
   */
  public String clientName = "";

  /**
   * Placement start date and End date
   */
  public DateTime fromDate = DateTime.kZeroDateTime;

  /**
   * toDate has no comment of its own; the comment above fromDate covers both dates.
   */
  public DateTime toDate = DateTime.kZeroDateTime;

  /**
   * Service name
   */
  public String serviceName = "";

  /**
   * Placement Version number
   */
  public int versionNo = 0;

  /**
   * Place Version number
   */
  public int placeVersionNo = 0;

  /**
   * Place ID, place name, place location for client
   */
  public long placeID = 0;

  /**
   * This field is covered by the comment on placeID.
   */
  public String placeName = "";

  /**
   * This field is covered by the comment on placeID.
   */
  public String placeLocation = "";

  /**
   * Client concernRoleID and concern role type
   */
  public long concernRoleID = 0;

  /**
   * This field is covered by the comment on concernRoleID.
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
   * Derived Provider Name
   */
  public String providerName = "";

  /**
   * This struct matches PlacementInformation but adds providerName, so each keeps its own
   * serialization ID.
   */
  private final static long serialVersionUID = 1616764850L;

}
