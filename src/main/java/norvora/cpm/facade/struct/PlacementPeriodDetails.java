package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Structure to hold placement period details.
 */
public final class PlacementPeriodDetails extends
  Struct<PlacementPeriodDetails> {

  /**
   * Placement ID
   */
  public long placementID = 0;

  /**
   * Placement start date
   */
  public DateTime startDate = DateTime.kZeroDateTime;

  /**
   * Placement end date
   */
  public DateTime endDate = DateTime.kZeroDateTime;

  /**
   * Placement versionNo
   */
  public int versionNo = 0;

  /**
   * Place versionNo
   */
  public int placeVersionNo = 0;

  /**
   * Place ID
   */
  public long placeID = 0;

  /**
   * Both a placement and a place version number are carried here, so an update can be made against
   * either record.
   */
  private final static long serialVersionUID = -815628142L;

}
