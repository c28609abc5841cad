/*
 * Read-only view of a term link whose two ends are exposed as accessors.
 */
package norvora.taxonomy.impl;

import norvora.util.persistence.helper.LinkTable;

/**
 * Abstract accessor
 */
public interface RelatedTermAccessor extends
  LinkTable<TaxonomyTerm, TaxonomyTerm> {

  TaxonomyTermAccessor getRelatedTerm();

  TaxonomyTermAccessor getTaxonomyTerm();
}
