package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLIHistory table.
 */
public final class PRLIHistoryDtlsList extends Struct<PRLIHistoryDtlsList> {

  /** List of PRLI history details */
  public final ValueList<PRLIHistoryDtls> dtls;

  /**
   * Empty, final list of PRLI history rows.
   */
  public PRLIHistoryDtlsList() {

    dtls = new ValueList<PRLIHistoryDtls>(PRLIHistoryDtls.class);
  }

  private static final long serialVersionUID = -544052702L;

}
