package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PerformanceMeasure table.
 */
public final class PerformanceMeasureKey extends Struct<PerformanceMeasureKey> {

  public long performanceMeasureID;

  /**
   * Default index key for a measure.
   */
  public PerformanceMeasureKey() {

    performanceMeasureID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
