/*
 * Read-only view of a term's old code and of the term it belongs to.
 */
package norvora.taxonomy.impl;

import norvora.util.persistence.StandardEntity;

public interface TaxonomyTermOldCodeAccessor extends StandardEntity {
  public String getCode();

  public TaxonomyTermAccessor getTaxonomyTerm();
}
