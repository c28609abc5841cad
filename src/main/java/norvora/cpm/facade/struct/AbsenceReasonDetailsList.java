/*
 * Holds a final ValueList of AbsenceReasonDetails entries, each pairing a configuration record
 * with a cancelled flag, plus a pageContext string that starts empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AbsenceReasonDetailsList extends Struct<AbsenceReasonDetailsList> {
  public String pageContext = "";
  public final ValueList<AbsenceReasonDetails> absenceReasonDetails =
    new ValueList<AbsenceReasonDetails>(AbsenceReasonDetails.class);

  private static final long serialVersionUID = 486512913L;
};
