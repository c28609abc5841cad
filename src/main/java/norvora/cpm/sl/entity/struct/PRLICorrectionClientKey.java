package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLICorrectionClient table.
 */
public final class PRLICorrectionClientKey
  extends
    Struct<PRLICorrectionClientKey> {

  public long prliCorrectionClientID;

  /**
   * Default index key; set prliCorrectionClientID before reading.
   */
  public PRLICorrectionClientKey() {

    prliCorrectionClientID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
