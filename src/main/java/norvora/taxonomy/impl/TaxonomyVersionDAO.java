/*
 * Lookup interface for taxonomy versions, bound by Guice to TaxonomyVersionDAOImpl by default. It
 * adds a read-all query to the standard DAO operations.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(TaxonomyVersionDAOImpl.class)
public interface TaxonomyVersionDAO
extends StandardDAO<TaxonomyVersion> {

  public Set<TaxonomyVersion> readAll()
  throws AppException, InformationalException;
}
