/*
 * Groups the input for creating an absence: a daily-attendance link flag, roster line item and
 * provider identifiers, and the nested absence details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class CreateAbsenceDetails extends Struct<CreateAbsenceDetails> {

  // ___________________________________________________________________________
  public boolean dailyAttendanceLinkInd = false;

  public long providerRosterLineItemID = 0;

  public long providerID = 0;

  public AbsenceDetails details = new AbsenceDetails();

  private static final long serialVersionUID = -1126118570L;
}
