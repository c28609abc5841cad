/*
 * Wraps a typed list of DailyAttendanceTemplateDetails entries in a Struct, so the whole
 * collection can be passed as one value.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of daily attendance template details.
 */
public final class DailyAttendanceTemplateDetailsList
  extends Struct<DailyAttendanceTemplateDetailsList>
{

  /**
   * The field is final and never null, so callers change the list's entries in place rather than
   * assigning a new list.
   */
  public final ValueList<DailyAttendanceTemplateDetails> dailyAttendanceDetails =
    new ValueList<DailyAttendanceTemplateDetails>(
      DailyAttendanceTemplateDetails.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1415991003L;

}
