package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLICorrection table.
 */
public final class PRLICorrectionKey extends
  Struct<PRLICorrectionKey> {

  public long prliCorrectionID;

  /**
   * Default index key for a correction; zero means it is not yet set.
   */
  public PRLICorrectionKey() {

    prliCorrectionID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
