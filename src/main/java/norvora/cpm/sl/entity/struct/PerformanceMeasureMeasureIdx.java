package norvora.cpm.sl.entity.struct;

/**
 * User defined index for the PerformanceMeasure entity.
 */
public final class PerformanceMeasureMeasureIdx
  extends norvora.util.type.struct.Struct<PerformanceMeasureMeasureIdx> {

  /**
   * name of the performance measure unique key.
   */
  public String measure = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1726826593L;

}
