package norvora.cpm.sl.struct;

import norvora.util.type.DateTime;

/**
 * Structure used to store details of a SILICorrectionHistory
 */
public final class SILICorrectionHistoryDtls extends
  norvora.util.type.struct.Struct<SILICorrectionHistoryDtls> {
  /**
   * Constructor
   */
  public SILICorrectionHistoryDtls() {
  }

  /**
   * History row ID; siliCorrectionID links many history rows to one correction.
   */
  public long siliCorrectionHistoryID = 0;
  public long siliCorrectionID = 0;
  public String recordStatus = "";
  /**
   * Starts at the zero date-time, which marks it as unset until filled.
   */
  public DateTime dateTime = DateTime.kZeroDateTime;
  public String userName = "";

  // Serialization id
 private static final long serialVersionUID = 627341535L;
}
