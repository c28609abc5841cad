package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.IndexedServiceOfferings;
import norvora.cpm.sl.entity.struct.ProvisionMethodAndIndexDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyIDProvisionMethodKey;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * This object represents the store behind the indexing processes that enable
 * users to run search requests based on a series of key words.
 */
@ImplementedBy(POTaxonomyIndexLinkDAOImpl.class)
public interface POTaxonomyIndexLinkDAO
    extends StandardDAO<POTaxonomyIndexLink> {

  /**
   * Returns the number of service offerings that have been indexed by the
   * provided search term.
   *
   * @param taxonomyIDs
   *          The taxonomy IDs for the search
   *
   * @return The count of services matching the criteria
   *
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   */
  public int getServicesIndexedByTerm(final String taxonomyIDs)
    throws AppException, InformationalException;

  /**
   * Reads all index link records.
   *
   * @return All index link records.
   *
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   */
  public Set<POTaxonomyIndexLink> readAll() throws AppException, InformationalException;

  /**
   * Returns the provider offering index
   *
   * @param providerOffering
   *          The provider offering associated with the sought index record
   * @param taxonomyIDs
   *          The taxonomy IDs used for indexing
   *
   * @return The matching index record
   */
  public POTaxonomyIndexLink readByPOIDandTermIDS(
    final ProviderOffering providerOffering, final String taxonomyIDs);

  /**
   * Returns the index link records of the given provider offering.
   *
   * @param providerOffering
   *          The provider offering ID
   *
   * @return The matching index link records
   */
  public Set<POTaxonomyIndexLink> readByProviderOffering(
    final Long providerOffering);

  /**
   * Searches the indexes for the supplied search term and returns a list of
   * service offerings and provision methods that are currently indexed by that
   * term.
   *
   * @param term
   *          The taxonomy IDs in string form.
   *
   * @return List of provision methods and index details
   *
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   *
   */
  public ProvisionMethodAndIndexDetailsList searchProvisionMethodAndIndexesByTerm(
    final String term)
    throws AppException, InformationalException;

  /**
   * Searches the index link records for the given taxonomy IDs.
   *
   * @param taxonomyIDs
   *          Taxonomy IDs used to search for provider offerings.
   * @param compoundIndexInd
   *          Whether compound indexes are searched.
   *
   * @return The matching index link records.
   *
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   *
   */
  public Set<POTaxonomyIndexLink> searchByTaxonomyTerm(
    final String taxonomyIDs, final boolean compoundIndexInd)
    throws AppException, InformationalException;

  /**
   * Searches for Non Referral services
   *
   * @param key
   *          The set of possible taxonomy ids
   * @return returns a list of Non Referral Service Offerings
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   */
  public IndexedServiceOfferings searchNonReferralServices(
    final TaxonomyIDProvisionMethodKey key)
    throws AppException, InformationalException;

  /**
   * Searches for Referral Services
   *
   * @param key
   *          The set of possible taxonomy ids
   * @return returns a list of Referral Service Offerings
   * @throws AppException
   *           The application exception.
   * @throws InformationalException
   *           The informational exception.
   */
  public IndexedServiceOfferings searchReferralServices(
    final TaxonomyIDProvisionMethodKey key)
    throws AppException, InformationalException;

}
