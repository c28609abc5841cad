/*
 * A persistent link between two taxonomy terms, with typed access to both ends and insert, modify
 * and remove.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

@ImplementedBy(RelatedTermImpl.class)
public interface RelatedTerm extends RelatedTermAccessor, Insertable,
  Modifiable, Removable {

  TaxonomyTerm getRelatedTerm();

  TaxonomyTerm getTaxonomyTerm();

  void setRelatedTerm(TaxonomyTerm relatedTerm);

  void setTaxonomyTerm(TaxonomyTerm taxonomyTerm);

}
