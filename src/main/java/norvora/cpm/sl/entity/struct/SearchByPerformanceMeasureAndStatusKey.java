package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by performance measure and status.
 */
public final class SearchByPerformanceMeasureAndStatusKey extends Struct<SearchByPerformanceMeasureAndStatusKey> {

  /** Performance Measure ID. */
  public long performanceMeasureID;

  /** Record status. */
  public String recordStatus;

  private static final long serialVersionUID = 137040931L;

  /**
   * The ID starts at zero and the status starts empty.
   */
  public SearchByPerformanceMeasureAndStatusKey () {

    performanceMeasureID = 0L;
    recordStatus = "";
  }
}
