/*
 * Carries a single related concept ID as a long, zero until it is set.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxTrmRelConcptRelConcptIDIdx extends Struct<TaxTrmRelConcptRelConcptIDIdx> {
  public long relatedConceptID = 0L;

  private static final long serialVersionUID = 999795048L;
}
