package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TaxonomyGSSSynchAdapter;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * DAO for taxonomy GSS synchronization. Entity to check the status of Taxonomy
 * GSS synchronization with Norvora.
 */
@Singleton
public class TaxonomyGSSSynchronizationDAOImpl extends
  StandardDAOImpl<TaxonomyGSSSynchronization, TaxonomyGSSSynchDtls> implements
  TaxonomyGSSSynchronizationDAO {

  /**
   * One adapter is shared by every DAO instance, because the DAO is a singleton.
   */
  protected static final TaxonomyGSSSynchAdapter taxonomyGSSSynchAdapter = new TaxonomyGSSSynchAdapter();

  /**
   * Protected so that instances are created by Guice rather than directly.
   */
  protected TaxonomyGSSSynchronizationDAOImpl() {
    super(taxonomyGSSSynchAdapter, TaxonomyGSSSynchronization.class);
  }

}
