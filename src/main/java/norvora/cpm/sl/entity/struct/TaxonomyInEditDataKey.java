/*
 * Holds a single taxonomy in-edit data ID as a long, zero until it is set.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyInEditDataKey extends Struct<TaxonomyInEditDataKey> {
  public long taxonomyInEditDataID = 0L;

  private static final long serialVersionUID = 999795048L;
}
