package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PerformanceMeasureIDIdx" index of the
 * PerformanceMeasureLink entity.
 */
public final class PerformancMsrLnkPerfrmncIDIdx extends
  Struct<PerformancMsrLnkPerfrmncIDIdx> {

  /** Performace measure ID which must exist in the PerformanceMeasure table. */
  public long performanceMeasureID;

  /**
   * Index key that selects links for one performance measure.
   */
  public PerformancMsrLnkPerfrmncIDIdx() {

    performanceMeasureID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
