/*
 * Besides the standard operations, finds links from either end, reads the one link for a given
 * term and concept, or returns all links. Guice binds the interface to
 * TaxonomyTermRelatedConceptDAOImpl.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Single object data access operations for the
 * <code>TaxonomyTermRelatedConcept</code> entity.
 */
@ImplementedBy(TaxonomyTermRelatedConceptDAOImpl.class)
public interface TaxonomyTermRelatedConceptDAO extends StandardDAO<TaxonomyTermRelatedConcept> {
  /**
   * The two searches are overloads told apart only by their parameter type.
   */
  Set<TaxonomyTermRelatedConcept> searchBy(RelatedConcept relatedConcept) throws AppException, InformationalException;

  Set<TaxonomyTermRelatedConcept> searchBy(TaxonomyTerm taxonomyTerm) throws AppException, InformationalException;

  TaxonomyTermRelatedConcept readBy(TaxonomyTerm taxonomyTerm, RelatedConcept relatedConcept)
    throws AppException, InformationalException;

  Set<TaxonomyTermRelatedConcept> readAll() throws AppException, InformationalException;
}
