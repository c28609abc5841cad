package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data structure for a list of performance Measure types details
 */
public final class PerformanceMeasureTypeDetailsList extends Struct<PerformanceMeasureTypeDetailsList> {

  /**
   * list of performance Measure details
   */
  public final ValueList<PerformanceMeasureTypeDetails> detailsList =
    new ValueList<PerformanceMeasureTypeDetails>(
      PerformanceMeasureTypeDetails.class);

  /**
   * The serialization ID must stay the same while serialized instances of this struct may still be
   * read; changing it makes those instances fail to deserialize.
   */
  private final static long serialVersionUID = -511213097L;

}
