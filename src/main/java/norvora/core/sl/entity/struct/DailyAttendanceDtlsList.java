package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of daily attendance records.
 */
public final class DailyAttendanceDtlsList extends Struct<DailyAttendanceDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<DailyAttendanceDtls> dtls;

  /**
   * Keep this value; a changed one rejects daily attendance lists serialized before it.
   */
  private static final long serialVersionUID = 867943082L;

  /**
   * No field is left unset: lists empty.
   */
  public DailyAttendanceDtlsList() {

    // Created once; the final field keeps this same list for the object's life.
    dtls = new ValueList<DailyAttendanceDtls>(DailyAttendanceDtls.class);
  }

}
