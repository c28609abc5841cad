/*
 * Describes the link-table entity that pairs a taxonomy term with a related concept. It narrows
 * the accessor getters to full entity types and adds setters for both ends. It also declares bulk
 * inserts keyed on either side, each with a nested events interface whose pre and post hooks
 * receive the link and the set being inserted.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.LinkTable;

import java.util.Set;

@ImplementedBy(TaxonomyTermRelatedConceptImpl.class)
public interface TaxonomyTermRelatedConcept
  extends LinkTable<TaxonomyTerm, RelatedConcept>, TaxonomyTermRelatedConceptAccessor {
  public TaxonomyTerm getTaxonomyTerm();

  public RelatedConcept getRelatedConcept();

  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm);

  public void setRelatedConcept(RelatedConcept relatedConcept);

  public interface TaxonomyTermRelatedConceptInsertTaxonomyTermsEvents {
    /**
     * Hooks for insertTaxonomyTerms. Both receive the link as an accessor along with the whole
     * set, and either may throw AppException or InformationalException.
     */
    void preInsertTaxonomyTerms(TaxonomyTermRelatedConceptAccessor taxonomyTermRelatedConcept,
      Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts) throws AppException, InformationalException;

    void postInsertTaxonomyTerms(TaxonomyTermRelatedConceptAccessor taxonomyTermRelatedConcept,
      Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts) throws AppException, InformationalException;
  }

  public void insertTaxonomyTerms(Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts)
    throws AppException, InformationalException;

  public interface TaxonomyTermRelatedConceptInsertRelatedConceptsEvents {
    /**
     * The same pair of hooks, here for insertRelatedConcepts.
     */
    void preInsertRelatedConcepts(TaxonomyTermRelatedConceptAccessor taxonomyTermRelatedConcept,
      Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts) throws AppException, InformationalException;

    void postInsertRelatedConcepts(TaxonomyTermRelatedConceptAccessor taxonomyTermRelatedConcept,
      Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts) throws AppException, InformationalException;
  }

  public void insertRelatedConcepts(Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts)
    throws AppException, InformationalException;
}
