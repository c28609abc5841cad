/*
 * Looks up ExternalSystemClassificationTermLink records through one shared adapter and wraps the
 * returned rows as entities with the inherited newSet. Each search takes the ID of the object
 * passed in and queries by that ID, so a null argument throws NullPointerException before the
 * adapter is reached.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ExtSysClassifnTermLinkAdapter;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implementation of a Data Access Object for interacting with the underlying storage for ExternalSystemClassificationTermLink.
 * 
 * This class has a number of entity specific operations.
 */
@Singleton
public class ExternalSystemClassificationTermLinkDAOImpl extends
  StandardDAOImpl<ExternalSystemClassificationTermLink, ExtSysClassifnTermLinkDtls>
  implements ExternalSystemClassificationTermLinkDAO {

  /**
   * Static, so the same adapter instance is handed to the superclass in the constructor and used
   * by every query below.
   */
  protected final static ExtSysClassifnTermLinkAdapter extSysClassifnTermLinkAdapter =
    new ExtSysClassifnTermLinkAdapter();

  /**
   * Protected, so outside this package and its subclasses instances come from Guice, which builds
   * one per injector for this singleton.
   */
  protected ExternalSystemClassificationTermLinkDAOImpl() {

    super(extSysClassifnTermLinkAdapter, ExternalSystemClassificationTermLink.class);
  }
  
  @Override
  public Set<ExternalSystemClassificationTermLink> searchByExternalSystemClassification(ExternalSystemClassification externalSystemClassification)
  throws AppException, InformationalException {
    // The adapter search is named for an external system term, but it is given the
    // classification's ID.
    return newSet(extSysClassifnTermLinkAdapter.searchByExternalSystemTerm(externalSystemClassification.
      getID()));
  }
  
  @Override
  public Set<ExternalSystemClassificationTermLink> searchByTaxonomyTerm(TaxonomyTerm taxonomyTerm)
  throws AppException, InformationalException {
    return newSet(extSysClassifnTermLinkAdapter.searchByTaxonomyTerm(taxonomyTerm.
      getID()));
  }
  
  @Override
  public Set<ExternalSystemClassificationTermLink> readAll()
  throws AppException, InformationalException {
    // No filter is applied; every link row is returned.
    return newSet(extSysClassifnTermLinkAdapter.readAll());
  }
}
