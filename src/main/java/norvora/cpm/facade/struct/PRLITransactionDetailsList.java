/*
 * Holds PRLITransactionDetails entries in the final details list, with one dailyAttendanceLinkInd
 * flag for the list as a whole.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLITransactionDetailsList extends Struct<PRLITransactionDetailsList> {

  public boolean dailyAttendanceLinkInd = false;

  public final ValueList<PRLITransactionDetails> details = new ValueList<PRLITransactionDetails>(
    PRLITransactionDetails.class);

  private static final long serialVersionUID = 1165322486L;

}
