/*
 * Holds PerformanceMeasureDetails rows in the final detailsList field, a ValueList typed by its
 * element class.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PerformanceMeasureDetailsList extends
  Struct<PerformanceMeasureDetailsList> {

  public final ValueList<PerformanceMeasureDetails> detailsList = new ValueList<PerformanceMeasureDetails>(
    PerformanceMeasureDetails.class);

  private static final long serialVersionUID = 1333229980L;

}
