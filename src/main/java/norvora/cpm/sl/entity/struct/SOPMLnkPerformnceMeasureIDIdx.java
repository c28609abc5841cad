package norvora.cpm.sl.entity.struct;

/**
 * Structure that stores details for a performance measure record.
 * 
 */
public final class SOPMLnkPerformnceMeasureIDIdx extends
  norvora.util.type.struct.Struct<SOPMLnkPerformnceMeasureIDIdx> {

  /**
   * Unique identifier for a performance measure record.
   * 
   */
  public long performanceMeasureID = 0L;

  /**
   * Index for finding service offering links by performance measure; zero means unset.
   */
  private static final long serialVersionUID = 999795048L;
}
