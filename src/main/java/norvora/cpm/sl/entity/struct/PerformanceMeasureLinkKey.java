package norvora.cpm.sl.entity.struct;

/**
 * Performance Measure Link entity key.
 */
public final class PerformanceMeasureLinkKey
  extends norvora.util.type.struct.Struct<PerformanceMeasureLinkKey> {

  /**
   * The field that stores the performance Measure Link UNIQUE ID.
   */
  public long performanceMeasureLinkID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
