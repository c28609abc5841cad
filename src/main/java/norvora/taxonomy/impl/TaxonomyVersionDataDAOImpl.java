/*
 * Singleton DAO for taxonomy version data. Each query is forwarded to one static adapter, and the
 * adapter's result is wrapped into a set of TaxonomyVersionData objects with newSet.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TaxonomyVersionDataAdapter;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class TaxonomyVersionDataDAOImpl
extends StandardDAOImpl<TaxonomyVersionData, TaxonomyVersionDataDtls>
implements TaxonomyVersionDataDAO{

  /**
   * Static, so the instance handed to the superclass constructor is the same one every query
   * method below uses.
   */
  protected static final TaxonomyVersionDataAdapter taxonomyVersionDataAdapter =
      new TaxonomyVersionDataAdapter();

  protected TaxonomyVersionDataDAOImpl() {

    super(taxonomyVersionDataAdapter, TaxonomyVersionData.class);
  }

  @Override
  public Set<TaxonomyVersionData> readAll()
  throws AppException, InformationalException {

    return newSet(taxonomyVersionDataAdapter.readAll());
  }

  @Override
  public Set<TaxonomyVersionData> searchBy(TaxonomyVersion taxonomyVersion)
  throws AppException, InformationalException {
    
    // The version is matched by its ID, cast to Long for the adapter. A null version throws
    // NullPointerException before any query runs.
    return newSet(taxonomyVersionDataAdapter.searchByTaxonomyVersion((Long) taxonomyVersion.getID()));
  }

  @Override
  public Set<TaxonomyVersionData>
    searchByStatus(final TAXONOMY_VERSION_STATUSEntry taxonomyVersionStatus)
  throws AppException, InformationalException {

    // The status is matched by its code-table code rather than the entry object, so a null status
    // throws NullPointerException.
    return newSet(taxonomyVersionDataAdapter.searchByStatus(taxonomyVersionStatus.getCode()));
  }
}
