/*
 * Holds PerformanceMeasureDtls entries in the final dtlsList field, so the set passes as one
 * struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PerformanceMeasureDtlsList extends
  Struct<PerformanceMeasureDtlsList> {

  public final ValueList<PerformanceMeasureDtls> dtlsList = new ValueList<PerformanceMeasureDtls>(
    PerformanceMeasureDtls.class);

  private static final long serialVersionUID = -1842041965L;

}
