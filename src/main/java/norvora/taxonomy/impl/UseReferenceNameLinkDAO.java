/*
 * Lookups for name links, bound by Guice to UseReferenceNameLinkDAOImpl. One method finds a single
 * link by locale and name text ID. The other lists reference names and term IDs for one taxonomy
 * term, locale and indexing status.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.UseReferenceDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

@ImplementedBy(UseReferenceNameLinkDAOImpl.class)
public interface UseReferenceNameLinkDAO
 extends StandardDAO<UseReferenceNameLink>{
  public UseReferenceNameLink readByLocaleAndNameTextID(LOCALEEntry code,
    Long localizableTextID) throws InformationalException;

  public UseReferenceDetailsList searchByTaxonomyTermIDAndLocale(
    long taxonomyTermID, 
    LOCALEEntry local, TAXONOMY_INDEX_STATUSEntry indexStatus)
    throws AppException, InformationalException;
}
