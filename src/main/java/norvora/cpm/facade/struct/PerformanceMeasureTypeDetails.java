/*
 * Carries a performance measure type code and its description text, both empty by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PerformanceMeasureTypeDetails extends
  Struct<PerformanceMeasureTypeDetails> {

  public String typeCode = "";

  public String typeDescription = "";

  private static final long serialVersionUID = -552084634L;

}
