/*
 * Guice binds this to TaxonomyTermOldCodeDAOImpl. Besides the standard DAO operations, it finds
 * the old codes for one term or returns every stored old code, each result as a set.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(TaxonomyTermOldCodeDAOImpl.class)
public interface TaxonomyTermOldCodeDAO extends StandardDAO<TaxonomyTermOldCode> {
  Set<TaxonomyTermOldCode> searchByTaxonomyTerm(TaxonomyTerm taxonomyTerm) throws AppException, InformationalException;

  Set<TaxonomyTermOldCode> readAll() throws AppException, InformationalException;
}
