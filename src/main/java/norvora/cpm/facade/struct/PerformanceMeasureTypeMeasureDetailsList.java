package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * list containing performance measure changes for the passed provider.
 */
public final class PerformanceMeasureTypeMeasureDetailsList extends
  Struct<PerformanceMeasureTypeMeasureDetailsList> {

  /**
   * the list of performance measure changes
   */
  public final ValueList<PerformanceMeasureTypeMeasureDetails> detailsList =
    new ValueList<PerformanceMeasureTypeMeasureDetails>(
      PerformanceMeasureTypeMeasureDetails.class);

  /**
   * The list field is final, so callers add entries to it in place and never replace the whole
   * list.
   */
  private final static long serialVersionUID = 2146616862L;

}
