/*
 * Carries a single taxonomy term related concept ID as a long, which stays zero until a caller
 * sets it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyTermRelatedConceptKey extends Struct<TaxonomyTermRelatedConceptKey> {
  public long taxonomyTermRelatedConceptID = 0L;

  private static final long serialVersionUID = 999795048L;
}
