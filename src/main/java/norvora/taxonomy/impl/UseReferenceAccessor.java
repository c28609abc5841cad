package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * The Interface class that has query operations on the
 * 
 * Taxonomy_UseReference Entity
 */
public interface UseReferenceAccessor extends StandardEntity {

  /**
   * Returns the reference name in the given locale.
   */
  public String getReferenceName(LOCALEEntry locale);

  public TaxonomyTermAccessor getTaxonomyTerm();

  public long getReferenceNameTextID();

}
