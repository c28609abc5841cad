package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "RLIHistoryIDIdx" index of the PRLIHistory entity.
 */
public final class PRLIHistoryRLIHistoryIDIdx
  extends
    Struct<PRLIHistoryRLIHistoryIDIdx> {

  /** Roster line item history ID */
  public long rosterLineItemHistoryID;

  /**
   * Index key on the roster line item history entry.
   */
  public PRLIHistoryRLIHistoryIDIdx() {

    rosterLineItemHistoryID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
