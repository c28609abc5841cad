package norvora.cpm.sl.entity.struct;

/**
 * An object that represents the primary key for the SO Performance Measure Link
 * object.
 * 
 */
public final class SOPerformanceMeasureLinkKey extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureLinkKey> {

  /**
   * Primary key; zero is the unset default.
   */
  public long soPerformanceMeasureLinkID = 0L;

  private static final long serialVersionUID = 999795048L;
}
