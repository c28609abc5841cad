/*
 * Holds a single taxonomy term ID as a long, defaulting to zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoInEditDataTaxnmyTermIDIdx extends Struct<TaxoInEditDataTaxnmyTermIDIdx> {
  public long taxonomyTermID = 0L;

  private static final long serialVersionUID = 999795048L;
}
