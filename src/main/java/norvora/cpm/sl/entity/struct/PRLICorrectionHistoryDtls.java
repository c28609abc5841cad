package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLICorrectionHistory table.
 */
public final class PRLICorrectionHistoryDtls
  extends
    Struct<PRLICorrectionHistoryDtls> {

  /** Unique identifier of the correction history record */
  public long prliCorrectionHistoryID;

  /** Unique identifier of the correction record */
  public long prliCorrectionID;

  /** Status of the correction record */
  public String status;

  /** Date and time the status has been created */
  public DateTime dateTime;

  /** Username of the user who has created the status */
  public String userName;

  /**
   * dateTime starts at DateTime.kZeroDateTime, not the current time; callers stamp it when they
   * record a status.
   */
  public PRLICorrectionHistoryDtls() {

    prliCorrectionID = 0L;
    status = "";
    dateTime = DateTime.kZeroDateTime;
    userName = "";
    prliCorrectionHistoryID = 0L;
  }
  
  private static final long serialVersionUID = 627341535L;

}
