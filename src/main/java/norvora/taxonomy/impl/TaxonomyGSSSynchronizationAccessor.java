package norvora.taxonomy.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Read-only view of the synchronization entity; the setter is declared separately on
 * TaxonomyGSSSynchronization.
 */
public interface TaxonomyGSSSynchronizationAccessor extends StandardEntity {

  // Standard getters

  /**
   * Returns the synchronaztionInd field.
   */
  public Boolean getIsSynchronizing();

}
