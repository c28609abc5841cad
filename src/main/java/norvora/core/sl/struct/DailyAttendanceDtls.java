package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a daily attendance record.
 */
public final class DailyAttendanceDtls extends Struct<DailyAttendanceDtls> {

  /**
   * The details.
   */
  public final norvora.core.sl.entity.struct.DailyAttendanceDtls dtls;

  private static final long serialVersionUID = 419241755L;

  /**
   * No field is left unset: nested structs new.
   */
  public DailyAttendanceDtls() {

    // Fully qualified because the entity struct shares this class's name. It is made here, so
    // never null.
    dtls = new norvora.core.sl.entity.struct.DailyAttendanceDtls();
  }

}
