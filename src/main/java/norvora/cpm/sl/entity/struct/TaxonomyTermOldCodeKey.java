/*
 * Holds one term old code ID as a long, defaulting to zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyTermOldCodeKey extends Struct<TaxonomyTermOldCodeKey> {
  public long taxonomyTermOldCodeID = 0L;

  private static final long serialVersionUID = 999795048L;
}
