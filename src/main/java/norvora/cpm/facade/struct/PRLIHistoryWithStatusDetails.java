/*
 * Has the fields of PRLIHistoryDetails plus an isStatusDeniedInd flag, but names the history
 * records prliHistoryDetails and rliHistory. Copying between the two types therefore means mapping
 * fields by hand.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.util.type.struct.Struct;

public final class PRLIHistoryWithStatusDetails extends
  Struct<PRLIHistoryWithStatusDetails> {

  public String addressData = "";

  public boolean isStatusDeniedInd = false;

  public PRLIHistoryDtls prliHistoryDetails = new PRLIHistoryDtls();

  public RosterLineItemHistoryDtls rliHistory = new RosterLineItemHistoryDtls();

  private static final long serialVersionUID = -1989515975L;

}
