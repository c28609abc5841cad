/*
 * Pairs a PRLIHistoryDtls snapshot with a RosterLineItemHistoryDtls and address text. Both history
 * records are created along with the struct.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.util.type.struct.Struct;

public final class PRLIHistoryDetails extends Struct<PRLIHistoryDetails> {

  public String addressData = "";

  public PRLIHistoryDtls prliDtls = new PRLIHistoryDtls();

  public RosterLineItemHistoryDtls rliDtls = new RosterLineItemHistoryDtls();

  private static final long serialVersionUID = 671467634L;

}
