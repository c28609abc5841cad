package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Entity key for searching by the SO performance measure
 * link.
 */
public final class SearchBySOPerformanceMeasureKey extends Struct<SearchBySOPerformanceMeasureKey> {

  /** The SO performance measure link ID. */
  public long soPerformanceMeasureLinkID;

  private static final long serialVersionUID = 999795048L;

  /**
   * A zero link ID marks the key as not yet set.
   */
  public SearchBySOPerformanceMeasureKey () {

    soPerformanceMeasureLinkID = 0L;
  }
}
