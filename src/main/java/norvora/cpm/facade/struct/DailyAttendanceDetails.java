/*
 * Holds one day's attendance as display strings for the service date and for attended, unattended
 * and expected units, next to the underlying DailyAttendanceDtls record.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceDetails extends Struct<DailyAttendanceDetails> {

  private static final long serialVersionUID = 30634388L;

  public String serviceDateString = "";

  public String unitsAttendedString = "";

  public String unitsUnAttendedString = "";

  public String expectedUnitsString = "";

  public DailyAttendanceDtls dtls = new DailyAttendanceDtls();

}
