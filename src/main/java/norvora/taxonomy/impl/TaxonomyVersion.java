/*
 * Writable view of a taxonomy version entity. It adds setters for the country, custom-version
 * flag, per-locale name, XSD blob and version string to the read-only accessor, and it also takes
 * on the insert, modify and remove operations of the persistence layer.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.Blob;

import java.util.Set;

@ImplementedBy(TaxonomyVersionImpl.class)
public interface TaxonomyVersion
  extends TaxonomyVersionAccessor, Insertable, Modifiable, Removable {

  /**
   * Narrows the accessor's wildcard return type so callers get the modifiable data records rather
   * than read-only ones.
   */
  @Override
  public Set<TaxonomyVersionData> getTaxonomyVersionData()
  throws AppException, InformationalException;

  public void setCountry(COUNTRYEntry country);

  public void setCustomVersion(boolean customVersion);

  public void setName(LOCALEEntry locale, String name)
  throws InformationalException;

  public void setTaxonomyXSD(Blob taxonomyXSD);

  public void setVersion(String version);

}
