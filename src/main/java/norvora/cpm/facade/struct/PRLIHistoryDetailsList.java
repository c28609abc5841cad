/*
 * Holds PRLIHistoryDetails entries plus a single dailyAttendanceLinkInd flag that sits at list
 * level, not on each entry.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLIHistoryDetailsList extends Struct<PRLIHistoryDetailsList> {

  public boolean dailyAttendanceLinkInd = false;

  public final ValueList<PRLIHistoryDetails> prliDetails = new ValueList<PRLIHistoryDetails>(
    PRLIHistoryDetails.class);

  private static final long serialVersionUID = -1433001411L;

}
