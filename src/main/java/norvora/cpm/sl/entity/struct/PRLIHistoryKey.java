package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLIHistory table.
 */
public final class PRLIHistoryKey extends Struct<PRLIHistoryKey> {

  public long prliHistoryID;

  /**
   * Default index key; set prliHistoryID before use.
   */
  public PRLIHistoryKey() {

    prliHistoryID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
