package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLICorrectionHistory table.
 */
public final class PRLICorrectionHistoryKey
  extends
    Struct<PRLICorrectionHistoryKey> {

  public long prliCorrectionHistoryID;

  /**
   * Default index key; zero means the ID is not yet set.
   */
  public PRLICorrectionHistoryKey() {

    prliCorrectionHistoryID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
