package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.provider.impl.Provider;
import norvora.providerservices.registry.impl.ServiceDetails;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.taxonomy.sl.search.struct.PODetailsList;
import norvora.taxonomy.sl.search.struct.POServiceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.List;
import java.util.Set;

/**
 * Accesses provider offering records from a persistent store.
 */
@ImplementedBy(ProviderOfferingDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOfferingDAO extends StandardDAO<ProviderOffering> {
  
  /**
   * Gets a set of provider offering records for the specific provider.
   * 
   * @param provider
   *          The provider whose associated provider offering object records
   *          should be retruened.
   * 
   * @return A collection of provider offering objects.
   */
  public Set<ProviderOffering> searchBy(Provider provider);
  
  /**
   * Gets a set of provider offering records for the specific service offering.
   * 
   * @param serviceOffering
   *          The service offering whose associated provider offering object
   *          records should be returned.
   * 
   * @return A collection of provider offering objects.
   */
  public Set<ProviderOffering> searchBy(ServiceOffering serviceOffering);
  
  /**
   * Gets a set of provider offering records for the specific provider with
   * a specified service offering.
   * 
   * @param providerID
   *          The provider whose associated provider offering object records
   *          should be returned.
   * @param serviceOfferingID
   *          The service offering whose associated provider offering object
   *          records should be returned.
   * 
   * @return A collection of provider offering objects.
   */
  public Set<ProviderOffering> searchProviderOffering(final Long providerID, final Long serviceOfferingID);
  
  /**
   * Gets the count of rosters for the provider offereing record.
   * 
   * @param provOffering
   * The provider offering whose roster size needs to be determined.
   * @param state
   * The state of the roster whose roster size needs to be determined.
   * @return
   * Returns the count.
   * @throws AppException
   * @throws InformationalException
   */
  long getRostersCountForProviderOffering(ProviderOffering provOffering, RECORDSTATUSEntry state)
    throws AppException, InformationalException;

  /**
   * Searches Provider Offering details by provider offering ID
   * 
   * @param providerServiceKey
   * @return PODetailsList
   * @throws AppException
   * @throws InformationalException
   */
  public PODetailsList searchPODetailsByPOID(final POServiceKey providerServiceKey) throws AppException,
    InformationalException;

  /**
   * Lists service details by service offering
   * 
   * @param serviceOffering
   * @return list of ServiceDetails
   * @throws AppException
   * @throws InformationalException
   */
  public List<ServiceDetails> listServiceDetailsByServiceOffering(final ServiceOffering serviceOffering)
    throws AppException, InformationalException;
  
}
