/*
 * Holds one record status string, initialised to empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoInEditDataRecordStatusIdx extends Struct<TaxoInEditDataRecordStatusIdx> {
  public String recordStatus = "";

  private static final long serialVersionUID = -1726826593L;
}
