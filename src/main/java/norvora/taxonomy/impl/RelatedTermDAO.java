/*
 * Lookups for term links: read one link from a pair of terms, search the links for a single term,
 * or read every link.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access object for related terms.
 */
@ImplementedBy(RelatedTermDAOImpl.class)
public interface RelatedTermDAO extends StandardDAO<RelatedTerm> {

  /**
   * The two terms are passed to the adapter in the order given, as firstTerm and then secondTerm.
   */
  RelatedTerm readByTaxonomyTerms(TaxonomyTerm firstTerm,
    TaxonomyTerm secondTerm) throws AppException, InformationalException;

  Set<RelatedTerm> searchByTaxonomyTerm(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  Set<RelatedTerm> readAll() throws AppException, InformationalException;

}
