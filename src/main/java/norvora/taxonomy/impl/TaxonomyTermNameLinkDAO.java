/*
 * Looks up name links through the Guice-bound TaxonomyTermNameLinkDAOImpl. Besides the standard
 * operations, it reads a single link by locale and text ID, and it searches for term name details
 * in one locale.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

@ImplementedBy(TaxonomyTermNameLinkDAOImpl.class)
public interface TaxonomyTermNameLinkDAO
  extends StandardDAO<TaxonomyTermNameLink> {

  public TaxonomyTermNameLink
    readByLocaleAndNameTextID(LOCALEEntry locale, Long localizableTextID)
      throws InformationalException;

  public TaxonomyNameDetailsList
    searchByTextTranslationID(LOCALEEntry taxonomyTermNameLinkLocale,
      long textTranslationLocalizableTextID,
      long taxonomyTermTaxonomyTermID)
        throws AppException, InformationalException;
}
