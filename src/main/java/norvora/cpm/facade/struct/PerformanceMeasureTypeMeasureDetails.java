package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data structure containing performance measure changes for the passed
 * provider.
 */
public final class PerformanceMeasureTypeMeasureDetails extends
  Struct<PerformanceMeasureTypeMeasureDetails> {

  /**
   * the measure
   */
  public String measure = "";

  /**
   * the type
   */
  public String type = "";

  /**
   * the performance measure ID for this grouping of measure and type
   */
  public long performanceMeasureID = 0;

  /**
   * Fields start as an empty string and zero rather than null, so an unset struct still carries
   * values for every field.
   */
  private final static long serialVersionUID = -1209429835L;

}
