package norvora.taxonomy.sl.search.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.IndexedServiceOfferings;
import norvora.taxonomy.impl.TAXONOMY_SEARCH_OPTIONSEntry;
import norvora.taxonomy.sl.search.struct.ProviderServiceDetails;
import norvora.taxonomy.sl.search.struct.TaxonomySearchDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Service layer class for the Taxonomy Search.
 *
 */
@ImplementedBy(TaxonomySearchImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface TaxonomySearch {

  /**
   * Searches taxonomy terms.
   *
   * @param searchText Keywords for searching.
   * @param locale - Locale.
   * @param searchOptions - Search option.
   *
   * @return Taxonomy terms that matches search criteria.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TaxonomySearchDetails searchByKeywords(String searchText,
    String locale, TAXONOMY_SEARCH_OPTIONSEntry searchOptions)
    throws InformationalException, AppException;

  /**
   * Searches all taxonomy terms.
   *
   * @param searchText Keywords for searching
   * @param locale - Locale.
   *
   * @return Taxonomy terms that matches ALL search criteria.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  public TaxonomySearchDetails searchAll(String searchText, String locale)
    throws InformationalException, AppException;

  /**
   * Searches any taxonomy terms.
   *
   * @param searchText Keywords for searching
   * @param locale - Locale.
   *
   * @return Taxonomy terms that matches ANY search criteria.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  public TaxonomySearchDetails searchAny(String searchText, String locale)
    throws InformationalException, AppException;

  /**
   * Retrieves indexed taxonomy terms.
   *
   *
   * @param locale  locale
   *
   * @return set of indexed taxonomy terms.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are appexceptions.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<String> searchIndexedTerms(final String locale)
    throws InformationalException, AppException;

  /**
   * Finds provider offerings and related services.
   *
   * @param terms Taxonomy term codes.
   * @return - Provider offerings and related services for term codes.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderServiceDetails retrieveProviderServices(String terms,
    final String locale) throws InformationalException, AppException;

  /**
   * Finds non-referral services - ProviderOffering, ProviderOfferingLocation,
   * Provider, Site for termcode.
   *
   * @param code Taxonomy term code.
   *
   * @return IndexedServiceOfferings Indexed service offerings that have provider offerings
   *         at at least one site of a provider, matching the termcode - taxonomy term code, of
   *         the taxonomy term.
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IndexedServiceOfferings searchIndexedNonReferralServices(String code,
    final String locale) throws InformationalException, AppException;

  /**
   * Finds referral services - ProviderOffering, ProviderOfferingLocation,
   * Provider for termcode.
   *
   * @param code Taxonomy term code.
   *
   * @return IndexedServiceOfferings Indexed service offerings matching the
   *         termcode - taxonomy term code, of the taxonomy term.
   *
   *
   * @throws InformationalException if there are any warnings.
   * @throws AppException if there are errors.
   */
  public IndexedServiceOfferings searchIndexedReferralServices(String code,
    final String locale) throws InformationalException, AppException;
}
