/*
 * Pairs a PerformanceMeasureLinkDtls record with measure and type text held beside it, both empty
 * strings by default.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.util.type.struct.Struct;

public final class PerformanceMeasureLinkDetails extends
  Struct<PerformanceMeasureLinkDetails> {

  public String measure = "";

  public String type = "";

  public PerformanceMeasureLinkDtls details = new PerformanceMeasureLinkDtls();

  private static final long serialVersionUID = 1497235342L;

}
