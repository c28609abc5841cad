/*
 * Declares data access for related concept elements: read all of them, read one by its code, or
 * search for those with a name in a given locale that contains a text. Guice binds it to
 * RelatedConceptElementDAOImpl.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO for a single related concept.
 */
@ImplementedBy(RelatedConceptElementDAOImpl.class)
public interface RelatedConceptElementDAO extends
  StandardDAO<RelatedConceptElement> {

  public Set<RelatedConceptElement> readAll()
    throws AppException, InformationalException;

  public RelatedConceptElement readByCode(String code)
    throws AppException, InformationalException;

  /**
   * Matches on the name text within the given locale, not on the code.
   */
  public Set<RelatedConceptElement> searchByName(String name, LOCALEEntry locale)
    throws AppException, InformationalException;
}
