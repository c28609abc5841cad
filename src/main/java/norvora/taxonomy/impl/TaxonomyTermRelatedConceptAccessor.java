/*
 * Read-only view of a term-to-concept link, exposing both ends as accessors.
 */
package norvora.taxonomy.impl;

import norvora.util.persistence.StandardEntity;

public interface TaxonomyTermRelatedConceptAccessor extends StandardEntity {
  public RelatedConceptAccessor getRelatedConcept();

  public TaxonomyTermAccessor getTaxonomyTerm();
}
