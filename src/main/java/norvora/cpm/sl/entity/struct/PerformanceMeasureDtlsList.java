package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PerformanceMeasure table.
 */
public final class PerformanceMeasureDtlsList extends
  Struct<PerformanceMeasureDtlsList> {

  public final ValueList<PerformanceMeasureDtls> dtls;

  /**
   * Empty, final list of performance measure rows.
   */
  public PerformanceMeasureDtlsList() {

    dtls =
      new ValueList<PerformanceMeasureDtls>(PerformanceMeasureDtls.class);
  }
  
  private static final long serialVersionUID = -997541326L;

}
