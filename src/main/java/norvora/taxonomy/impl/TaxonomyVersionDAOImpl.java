/*
 * Guice singleton that implements the taxonomy version DAO by passing one shared adapter to the
 * standard DAO base and reusing it for readAll.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TaxonomyVersionAdapter;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class TaxonomyVersionDAOImpl extends StandardDAOImpl<TaxonomyVersion, TaxonomyVersionDtls>
implements TaxonomyVersionDAO{

  /**
   * Static, so the same adapter instance is given to the superclass constructor and used directly
   * by readAll.
   */
  protected static final TaxonomyVersionAdapter taxonomyVersionAdapter =
      new TaxonomyVersionAdapter();

protected TaxonomyVersionDAOImpl() {
super(taxonomyVersionAdapter, TaxonomyVersion.class);
}

  @Override
  public Set<TaxonomyVersion> readAll()
  throws AppException, InformationalException {

    // newSet turns the adapter's full read into a set of TaxonomyVersion objects.
    return newSet(taxonomyVersionAdapter.readAll());
  }

}
