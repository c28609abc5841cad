/*
 * Wraps a typed list of DailyAttendanceDetails entries.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class DailyAttendanceDetailsList extends Struct<DailyAttendanceDetailsList> {

  private static final long serialVersionUID = -1458511062L;

  /**
   * Final, so entries are added to this list in place; the field cannot be reassigned.
   */
  public final ValueList<DailyAttendanceDetails> details = new ValueList<DailyAttendanceDetails>(DailyAttendanceDetails.class);

}
