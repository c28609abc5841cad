/*
 * Declares the lookups for use references by localized name, by name-text link, by owning term,
 * and over all records; Guice binds it to UseReferenceDAOImpl.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * The DAO class that has query operations on the
 * 
 * Taxonomy_UseReference Entity
 */
@ImplementedBy(UseReferenceDAOImpl.class)
public interface UseReferenceDAO extends StandardDAO<UseReference> {

  /**
   * Takes the locale before the name, the reverse of the order setReferenceName uses.
   */
  public UseReference readByNameAndLocale(LOCALEEntry locale, String name)
    throws AppException, InformationalException;

  public UseReference readByReferenceNameTextID(
    UseReferenceNameLink useRefNameLink);

  public Set<UseReference> searchBy(TaxonomyTerm taxonomyTerm);

  public Set<UseReference> readAll()
    throws AppException, InformationalException;

}
