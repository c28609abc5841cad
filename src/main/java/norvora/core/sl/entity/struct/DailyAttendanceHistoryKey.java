package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: daily attendance history.
 */
public final class DailyAttendanceHistoryKey extends Struct<DailyAttendanceHistoryKey> {

  /**
   * The daily attendance history ID.
   */
  public long dailyAttendanceHistoryID;

  /**
   * Java serialization checks this value; altering it breaks reads of keys stored with it.
   */
  private static final long serialVersionUID = 537250722L;

  /**
   * No field is left unset: numbers at zero.
   */
  public DailyAttendanceHistoryKey() {

    dailyAttendanceHistoryID = 0L;
  }

}
