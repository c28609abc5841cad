package norvora.taxonomy.sl.search.impl;

import com.google.inject.ImplementedBy;

import norvora.taxonomy.sl.search.struct.TaxonomyPODetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetail;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetails;

/**
 * Guice binds this interface to POTaxonomyIndexSearchImpl unless told otherwise.
 */
@ImplementedBy(POTaxonomyIndexSearchImpl.class)
public interface POTaxonomyIndexSearch {

  /**
   * Hooks run before and after isProviderOfferingAlreadyIndexed. Each gets the search object as
   * thisObj.
   */
  public interface POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents {

    /**
     * Implements additional logic to be run before
     * isProviderOfferingAlreadyIndexed is executed
     *
     *
     * @param providerOfferingID
     *        Provider Offering ID to be checked for indexing
     *
     */
    boolean preIsProviderOfferingAlreadyIndexed(
      POTaxonomyIndexSearch thisObj,
      final Long providerOfferingID)
      throws norvora.util.exception.InformationalException,
      norvora.util.exception.AppException;

    /**
     * Implements additional logic to be run after
     * isProviderOfferingAlreadyIndexed is executed
     *
     *
     * @param providerOfferingID
     *        Provider Offering ID to be checked for indexing
     *
     */
    boolean postIsProviderOfferingAlreadyIndexed(
      POTaxonomyIndexSearch thisObj,
      final Long providerOfferingID)
      throws norvora.util.exception.InformationalException,
      norvora.util.exception.AppException;
  }

  /**
   * Hooks run before and after isSameServiceAlreadyIndexedInOtherProvider.
   */
  public interface POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents {

    /**
     * Implements additional logic to be run before
     * isSameServiceAlreadyIndexedInOtherProvider is executed
     *
     *
     * @param providerOfferingID
     *        Provider Offering ID associated with new service
     * @param taxonomyIDs
     *        Service Taxonomy ID associated with provider Offering ID
     *
     * @return
     *         boolean identifies whether same service alredy indexed
     *         in other provider offering ID
     *
     */
    public boolean preIsSameServiceAlreadyIndexedInOtherProvider(
      POTaxonomyIndexSearch thisObj, final long providerOfferingID,
      final String taxonomyIDs)
      throws norvora.util.exception.InformationalException;

    /**
     * Implements additional logic to be run after
     * isSameServiceAlreadyIndexedInOtherProvider is executed
     *
     *
     * @param providerOfferingID
     *        Provider Offering ID associated with new service
     * @param taxonomyIDs
     *        Service Taxonomy ID associated with provider Offering ID
     *
     * @return
     *         boolean identifies whether same service alredy indexed
     *         in other provider offering ID
     *
     */
    boolean postIsSameServiceAlreadyIndexedInOtherProvider(
      POTaxonomyIndexSearch thisObj, final long providerOfferingID,
      final String taxonomyIDs)
      throws norvora.util.exception.InformationalException;
  }

  public TaxonomyTermSearchDetails searchByCode(final String name,
    String locale)
    throws norvora.util.exception.InformationalException,
    norvora.util.exception.AppException;

  public TaxonomyTermSearchDetails searchByName(final String name,
    String locale)
    throws norvora.util.exception.InformationalException,
    norvora.util.exception.AppException;

  public TaxonomyPODetails searchIndexedTermsByPOID(
    final long providerOfferingID, String locale)
    throws norvora.util.exception.InformationalException;

  public TaxonomyTermSearchDetails searchByTaxonomyTermID(
    final String id, final String locale)
    throws norvora.util.exception.InformationalException,
    norvora.util.exception.AppException;

  /**
   * The boxed Long lets callers pass null; how null is handled is left to the implementation.
   */
  public boolean isProviderOfferingAlreadyIndexed(
    final Long providerOfferingID)
    throws norvora.util.exception.InformationalException,
    norvora.util.exception.AppException;

  /**
   * This method declares no checked exceptions, unlike the other lookups.
   */
  public TaxonomyTermSearchDetail getImmediateParentChildTerms(
    final long providerOfferingID, String locale);

  /**
   * taxonomyIDs is compared with services already indexed against other provider offerings.
   */
  public boolean isSameServiceAlreadyIndexedInOtherProvider(
    final long providerOfferingID, String taxonomyIDs)
    throws norvora.util.exception.InformationalException;

}
