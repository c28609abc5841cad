package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO for taxonomy GSS synchronization. Entity to check the status of Taxonomy
 * GSS synchronization with Norvora.
 */
@ImplementedBy(TaxonomyGSSSynchronizationDAOImpl.class)
public interface TaxonomyGSSSynchronizationDAO extends
  StandardDAO<TaxonomyGSSSynchronization> {
}
