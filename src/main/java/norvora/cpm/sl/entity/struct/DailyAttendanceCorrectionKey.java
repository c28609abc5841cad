package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for dailyAttendanceCorrection.
 */
public final class DailyAttendanceCorrectionKey extends Struct<DailyAttendanceCorrectionKey> {

  // Attributes

  public DailyAttendanceCorrectionKey(){
    // Zero until set to the correction to read.
    dailyAttendanceCorrectionID = 0;
  }

  /**
   * Unique identifier for daily attendance correction
   */
  public long dailyAttendanceCorrectionID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
