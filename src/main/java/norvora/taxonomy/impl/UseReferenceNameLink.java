/*
 * Entity contract for a link between a reference-name text ID and a locale, which also records the
 * inserting process and an indexing status. Guice binds it to UseReferenceNameLinkImpl, and its
 * getters come from UseReferenceNameLinkAccessor.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;

@ImplementedBy (UseReferenceNameLinkImpl.class)
public interface UseReferenceNameLink extends UseReferenceNameLinkAccessor, 
Insertable, Modifiable, Removable

{
  void setInsertedProcess(TAXONOMY_DB_PROCESSEntry insertedProcess)
    throws InformationalException;

  void setNameTextID(long nameTextID)
    throws InformationalException;

  void setLocale(LOCALEEntry locale)
    throws InformationalException;

  void setUseRefernceStatus(TAXONOMY_INDEX_STATUSEntry useRefernceStatus)
    throws InformationalException;

}
