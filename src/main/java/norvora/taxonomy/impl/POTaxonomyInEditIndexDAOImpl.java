/*
 * Reads POTaxonomyInEditIndex records through one static adapter that is shared with the
 * superclass. It returns either every row or the rows for a given taxonomy version's ID.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.POTaxonomyInEditIndexAdapter;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class POTaxonomyInEditIndexDAOImpl
  extends StandardDAOImpl<POTaxonomyInEditIndex, POTaxonomyInEditIndexDtls>
  implements POTaxonomyInEditIndexDAO {

  protected final static POTaxonomyInEditIndexAdapter  entityAdapter = new POTaxonomyInEditIndexAdapter();

  protected POTaxonomyInEditIndexDAOImpl() {
    super(entityAdapter, POTaxonomyInEditIndex.class);
  }
  
  @Override
  public Set<POTaxonomyInEditIndex> readByTaxonomyVersion(TaxonomyVersion taxonomyVersion) {
    // The version's ID is read first, so a null version throws before any query.
    return newSet(entityAdapter.searchByTaxonomyVersion(taxonomyVersion.getID()));
  }
  
  @Override
  public Set<POTaxonomyInEditIndex> readAll() {
    return newSet(entityAdapter.readAll());
  }

}
