package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIHistoryIDIdx" index of the PRLIClientHistory entity.
 */
public final class PRLIClientHistoryPRLIHistoryIDIdx extends
  Struct<PRLIClientHistoryPRLIHistoryIDIdx> {

  /** Key of PRLIHistory details*/
  public long prliHistoryID;

  /**
   * Holds only prliHistoryID, so a lookup by this index can match many client history rows for one
   * history entry.
   */
  public PRLIClientHistoryPRLIHistoryIDIdx() {

    prliHistoryID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
