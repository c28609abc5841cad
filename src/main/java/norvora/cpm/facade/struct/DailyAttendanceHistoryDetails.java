/*
 * Holds one attendance history entry with display strings for its service date and its attended
 * and unattended units, next to the DailyAttendanceHistoryDtls record. Unlike
 * DailyAttendanceHistory, it has no hours or user name.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceHistoryDetails extends Struct<DailyAttendanceHistoryDetails> {

  private static final long serialVersionUID = -623749171L;

  public String serviceDateString = "";

  public String unitsAttendedString = "";

  public String unitsUnAttendedString = "";

  public DailyAttendanceHistoryDtls dtls = new DailyAttendanceHistoryDtls();

}
