package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;

/**
 * Service Offering Performance Measure key.
 */
public final class SOPerformanceMeasureKey extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureKey> {

  /**
   * The entity link key is created at once, so the key is never null on a new instance.
   */
  public SOPerformanceMeasureKey() {
    super();
    this.key = new SOPerformanceMeasureLinkKey();
  }

  /**
   * Unique identifier of Service Offering Performance Measure.
   */
  public SOPerformanceMeasureLinkKey key;

  private static final long serialVersionUID = 1514297384L;
}
