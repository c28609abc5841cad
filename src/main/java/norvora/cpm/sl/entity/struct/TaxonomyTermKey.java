/*
 * Holds the term ID as a long field, which stays zero until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key of a taxonomy term.
 */
public final class TaxonomyTermKey extends Struct<TaxonomyTermKey> {
  public long taxonomyTermID = 0L;

  private static final long serialVersionUID = 999795048L;
}
