/*
 * Read-only view of a name link: the text ID of the name, its locale, its indexing status and the
 * process that inserted it.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardEntity;

public interface TaxonomyTermNameLinkAccessor extends StandardEntity {

  public long getNameTextID();

  public LOCALEEntry getLocale();

  public TAXONOMY_INDEX_STATUSEntry getIndexingStatus();

  public TAXONOMY_DB_PROCESSEntry getInsertedProcess();
}
