/*
 * Pairs a taxonomyTermID with relatedConceptsTabList, a single string rather than a collection
 * that starts empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddRelatedConceptsForTaxonomyTermDetails extends
  Struct<AddRelatedConceptsForTaxonomyTermDetails> {
  public long taxonomyTermID = 0L;
  public String relatedConceptsTabList = "";
  private static final long serialVersionUID = 137040931L;
};
