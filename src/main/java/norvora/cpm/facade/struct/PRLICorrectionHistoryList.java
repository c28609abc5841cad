/*
 * Collects PRLICorrectionHistoryDtls records straight from the entity struct package, with no
 * wrapping details type, in a final ValueList.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionHistoryList extends
  Struct<PRLICorrectionHistoryList> {

  public final ValueList<PRLICorrectionHistoryDtls> correctionHistory = new ValueList<PRLICorrectionHistoryDtls>(
    PRLICorrectionHistoryDtls.class);

  private static final long serialVersionUID = -2036989516L;

}
