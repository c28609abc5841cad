package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this interface to POTaxonomyInEditIndexDAOImpl unless a module overrides the
 * binding.
 */
@ImplementedBy(POTaxonomyInEditIndexDAOImpl.class)

public interface POTaxonomyInEditIndexDAO extends StandardDAO<POTaxonomyInEditIndex> {
  
  /** Read all in edit indexes for the specified taxonomy version. */
  public Set<POTaxonomyInEditIndex> readByTaxonomyVersion(TaxonomyVersion taxonomyVersion); 
  
  /** Read all in edit indexes. */
  public Set<POTaxonomyInEditIndex> readAll();
}
