/*
 * Declares the writable side of the taxonomy term name link entity: getters come from the
 * accessor, persistence operations come from the insertable, modifiable and removable bases, and
 * Guice binds the interface to TaxonomyTermNameLinkImpl.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

@ImplementedBy(TaxonomyTermNameLinkImpl.class)
public interface TaxonomyTermNameLink extends TaxonomyTermNameLinkAccessor, Insertable, Modifiable, Removable {

  public void setNameTextID(long newNameTextID) throws InformationalException;

  /**
   * Setters take code-table entries, but the implementation stores only each entry's code.
   */
  public void setLocale(LOCALEEntry newLocale) throws InformationalException;

  public void
    setIndexingStatus(TAXONOMY_INDEX_STATUSEntry newIndexingStatus)
      throws InformationalException;

  public void
    setInsertedProcess(TAXONOMY_DB_PROCESSEntry newInsertedProcess)
      throws InformationalException;

}
