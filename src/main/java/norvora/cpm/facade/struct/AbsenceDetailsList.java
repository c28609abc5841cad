/*
 * Carries a final list of AbsenceDetails and a boolean dailyAttendanceLinkInd that stays false
 * unless a caller sets it. The list can't be reassigned, only filled.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AbsenceDetailsList extends Struct<AbsenceDetailsList> {
  public boolean dailyAttendanceLinkInd = false;
  public final ValueList<AbsenceDetails> details =
    new ValueList<AbsenceDetails>(AbsenceDetails.class);


  private static final long serialVersionUID = -1745844521L;
};
