package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLICorrectionHistory table.
 */
public final class PRLICorrectionHistoryDtlsList
  extends
    Struct<PRLICorrectionHistoryDtlsList> {

  /** List of PRLI correction history details */
  public final ValueList<PRLICorrectionHistoryDtls> dtls;

  /**
   * Empty, final list of correction history rows.
   */
  public PRLICorrectionHistoryDtlsList() {

    dtls =
      new ValueList<PRLICorrectionHistoryDtls>(
        PRLICorrectionHistoryDtls.class);
  }
  
  private static final long serialVersionUID = -2036989516L;

}
