package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PerformanceMeasureLink table.
 */
public final class PerformanceMeasureLinkDtlsList extends
  Struct<PerformanceMeasureLinkDtlsList> {

  public final ValueList<PerformanceMeasureLinkDtls> dtls;

  /**
   * Empty, final list of measure link rows.
   */
  public PerformanceMeasureLinkDtlsList() {

    dtls =
      new ValueList<PerformanceMeasureLinkDtls>(
        PerformanceMeasureLinkDtls.class);
  }
  
  private static final long serialVersionUID = -1368279994L;

}
