/*
 * Pairs a nested DailyAttendanceDtls record with text fields for hours, units and the service
 * date, so the string forms travel beside the record.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.util.type.struct.Struct;

public final class ReportingDailyAttendanceDetails extends Struct<ReportingDailyAttendanceDetails>{

  public String hoursAttended = "";

  public String hoursUnAttended = "";

  public String serviceDateString = "";

  public String unitsAttendedString = "";

  public String unitsUnAttendedString = "";

  public String expectedUnitsString = "";

  /**
   * Created with the instance so it is never null; callers fill its fields in place.
   */
  public DailyAttendanceDtls dtls = new DailyAttendanceDtls();
  private static final long serialVersionUID = 2070884663L;

}
