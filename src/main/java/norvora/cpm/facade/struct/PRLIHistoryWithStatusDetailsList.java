/*
 * Holds PRLIHistoryWithStatusDetails entries with one list-level dailyAttendanceLinkInd flag, the
 * same shape as PRLIHistoryDetailsList but for entries that carry a denied-status flag.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLIHistoryWithStatusDetailsList extends
  Struct<PRLIHistoryWithStatusDetailsList> {

  public boolean dailyAttendanceLinkInd = false;

  public final ValueList<PRLIHistoryWithStatusDetails> prliHistoryWithStatusDetails = new ValueList<PRLIHistoryWithStatusDetails>(
    PRLIHistoryWithStatusDetails.class);

  private static final long serialVersionUID = 1720025729L;

}
