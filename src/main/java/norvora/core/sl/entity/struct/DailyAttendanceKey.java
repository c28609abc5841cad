package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: daily attendance.
 */
public final class DailyAttendanceKey extends Struct<DailyAttendanceKey> {

  /**
   * The daily attendance ID.
   */
  public long dailyAttendanceID;

  /**
   * Changing it stops earlier serialized attendance keys from loading.
   */
  private static final long serialVersionUID = 277540134L;

  /**
   * No field is left unset: numbers at zero.
   */
  public DailyAttendanceKey() {

    dailyAttendanceID = 0L;
  }

}
