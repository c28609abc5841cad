package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * Accessor methods for the RelatedConceptNameLink Entity.
 */
public interface RelatedConceptNameLinkAccessor extends StandardEntity {

  /**
   * Get Name Text ID.
   * 
   * @return Related Concept Text ID.
   */
  public long getNameTextID();

  /**
   * Get Locale.
   * 
   * @return Locale.
   */
  public LOCALEEntry getLocale();

  /**
   * Get Status.
   * 
   * @return Status Identifier.
   */
  public TAXONOMY_INDEX_STATUSEntry getRelatedStatus();

  /**
   * Get Insert Process.
   * 
   * @return Insert Process Identifier.
   */
  public TAXONOMY_DB_PROCESSEntry getInsertedProcess();
}
