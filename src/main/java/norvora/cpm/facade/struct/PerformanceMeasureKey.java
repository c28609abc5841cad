/*
 * Wraps the entity-level PerformanceMeasureKey of the same simple name, which must be fully
 * qualified because the names clash.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PerformanceMeasureKey extends Struct<PerformanceMeasureKey> {

  public norvora.cpm.sl.entity.struct.PerformanceMeasureKey key = new norvora.cpm.sl.entity.struct.PerformanceMeasureKey();

  private static final long serialVersionUID = 1914541740L;

}
