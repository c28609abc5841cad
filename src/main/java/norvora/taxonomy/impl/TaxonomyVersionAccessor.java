/*
 * Read-only side of a taxonomy version: country, per-locale name and its text ID, attached data
 * records, XSD blob, version string and custom flag. Only the data-record and status getters
 * declare AppException and InformationalException.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Blob;

import java.util.Set;

public interface TaxonomyVersionAccessor extends StandardEntity {
  public COUNTRYEntry getCountry();

  /**
   * The name is looked up for the locale passed in.
   */
  public String getName(LOCALEEntry locale);

  public long getNameTextID();

  public Set<? extends TaxonomyVersionDataAccessor> getTaxonomyVersionData()
  throws AppException, InformationalException;

  public Blob getTaxonomyXSD();

  public String getVersion();

  public TAXONOMY_VERSION_STATUSEntry getDerivedStatus() throws AppException, InformationalException;

  public boolean isCustomVersion();
}
