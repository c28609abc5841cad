/*
 * Read-only view of a name link: its text ID and locale, plus the code-table values for the
 * inserting process and status.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardEntity;

public interface UseReferenceNameLinkAccessor extends StandardEntity{

  public long getNameTextID();

  public LOCALEEntry getLocale();

  public TAXONOMY_DB_PROCESSEntry getInsertedProcess();

  public TAXONOMY_INDEX_STATUSEntry getUseRefernceStatus();
}
