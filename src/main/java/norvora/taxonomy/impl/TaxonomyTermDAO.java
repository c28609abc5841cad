package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * Data access for taxonomy term entities; Guice binds it to TaxonomyTermDAOImpl by default.
 */
@ImplementedBy(TaxonomyTermDAOImpl.class)
public interface TaxonomyTermDAO extends StandardDAO<TaxonomyTerm> {

  /**
   * Returns one term, so code is treated as identifying a single term.
   */
  public TaxonomyTerm readByCode(String code)
    throws AppException, InformationalException;

  public TaxonomyTerm readByNameAndLocale(LOCALEEntry locale, String name)
    throws AppException, InformationalException;

  /**
   * Looks up the term through its name text ID link rather than by the localised name.
   */
  public TaxonomyTerm readByNameTextID(TaxonomyTermNameLink nameLink)
    throws AppException, InformationalException;

  /**
   * Combined search on a localised name and a code.
   */
  public Set<TaxonomyTerm> searchBy(LOCALEEntry locale, String name,
    String code)
    throws AppException, InformationalException;

  /**
   * Returns the direct children of the given parent term.
   */
  public Set<TaxonomyTerm> searchByParentTerm(TaxonomyTerm parentTerm)
    throws AppException, InformationalException;

  /**
   * Returns raw entity records rather than domain objects, unlike the search methods.
   */
  public List<TaxonomyTermDtls> readAllTaxonomyTerms()
    throws AppException, InformationalException;

  /**
   * This method is used to get the active taxonomy terms.
   * @return list of taxonomy term Details
   * @throws AppException
   * @throws InformationalException
   */
  public List<TaxonomyTermDtls> readAllActiveTaxonomyTerms()
    throws AppException, InformationalException;

  /**
   * This method is used to retrieve the list of taxonomy terms matching the record status.
   * @param recordStatus
   * @return list of taxonomy term Details
   * @throws AppException
   * @throws InformationalException
   */
  public List<TaxonomyTerm> searchByRecordStatus(
    RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException;

  /**
   * Searches taxonomy terms by name in the given locale.
   *
   * @param locale
   * @param name
   * @return set of matching taxonomy terms
   * @throws AppException
   * @throws InformationalException
   */
  public Set<TaxonomyTerm> searchByName(LOCALEEntry locale, String name)
    throws AppException, InformationalException;

}
