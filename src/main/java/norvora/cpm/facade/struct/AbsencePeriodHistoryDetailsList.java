/*
 * Carries a final ValueList of AbsencePeriodHistoryDetails and a dailyAttendanceLinkInd flag that
 * defaults to false. The list is filled in place, not reassigned, and each entry wraps one history
 * record.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AbsencePeriodHistoryDetailsList extends Struct<AbsencePeriodHistoryDetailsList> {
  public boolean dailyAttendanceLinkInd = false;
  public final ValueList<AbsencePeriodHistoryDetails> details =
    new ValueList<AbsencePeriodHistoryDetails>(AbsencePeriodHistoryDetails.class);


  private static final long serialVersionUID = 1852306562L;
};
