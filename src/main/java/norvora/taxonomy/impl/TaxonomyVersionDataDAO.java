/*
 * Lookup interface for taxonomy version data records, bound by Guice to TaxonomyVersionDataDAOImpl
 * by default. Beyond the standard DAO operations it reads every record, the records of one
 * taxonomy version, or the records with one status.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(TaxonomyVersionDataDAOImpl.class)
public interface TaxonomyVersionDataDAO
extends StandardDAO<TaxonomyVersionData> {

  public Set<TaxonomyVersionData> readAll()
  throws AppException, InformationalException;
  
  public Set<TaxonomyVersionData> searchBy(TaxonomyVersion taxonomyVersion)
  throws AppException, InformationalException;
  
  public Set<TaxonomyVersionData>
    searchByStatus(final TAXONOMY_VERSION_STATUSEntry taxonomyVersionStatus)
  throws AppException, InformationalException;
}
