/*
 * Holds a single taxonomy version ID as a long, defaulting to zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoInEditDataTaxnmyVerIDIdx extends Struct<TaxoInEditDataTaxnmyVerIDIdx> {
  public long taxonomyVersionID = 0L;

  private static final long serialVersionUID = 999795048L;
}
