package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseMenuData;
import norvora.core.facade.struct.CaseParticipantRoleKey;
import norvora.core.facade.struct.ListDeliveryMethodDetails;
import norvora.core.facade.struct.PersonRegistrationResult;
import norvora.core.facade.struct.PersonSearchResult;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetailsList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderFlatRateContract;
import norvora.cpm.facade.struct.ProviderPersonSearchKey;
import norvora.cpm.facade.struct.ProviderReasonStatusUpdateDetails;
import norvora.cpm.facade.struct.ProviderRegistrationAsPersonOptionDetails;
import norvora.cpm.facade.struct.ProviderRegistrationOptionDetails;
import norvora.cpm.facade.struct.ProviderRejectReasonUpdateDetails;
import norvora.cpm.facade.struct.ProviderStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ReadICProviderDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.SearchProviderAndEnquiryConfirmationDetails;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.facade.struct.SearchProviderDetailsList;
import norvora.cpm.facade.struct.SearchProviderServiceOfferingResultsList;
import norvora.cpm.facade.struct.SearchProviderTypeResultsList;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderEnrollmentReferenceKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey;
import norvora.cpm.sl.entity.struct.ProviderStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.providerTypeSearchKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Handles provider details.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Provider {

  // __________________________________________________________________________
  /**
   * Adds a provider enrollment
   * 
   * @param dtls
   *          Details of person, attributes and residential address. If it was a
   * person that has been registered or modified, dtls.usePersonRegistration will
   * be true, and dtls.concernRoleID will be the selected person concernrolide.
   * @return Reference Key
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnrollmentReferenceKey createProviderEnrollment(
    ProviderEnrollmentDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method approves a provider with the option of indicating that the
   * provider is capacity-limited. In other words, the method enables the
   * provider to be transitioned into the Approved status.
   * 
   * @param dtls
   * @return providerkey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderKey approveProvider(ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view list of all providers if resource manager not
   * present.
   * 
   * @return SearchProviderDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchProviderDetailsList listProvidersForResourceManager()
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method returns the list of providers provided the search criteria.
   * 
   * @param key
   *          Search Key.
   * @return providerDetailsList
   * @throws AppException
   * @throws InformationalException
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchProviderDetailsList searchProviders(ProviderSearchKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method modifies a provider enrollment
   * 
   * @param dtls
   * @return providerkey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderKey modifyProvider(ProviderEnrollmentDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view provider details.
   * 
   * @param key
   *          ProviderKey
   * @return providerEnrollmentDetails.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnrollmentDetails viewProvider(ProviderKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to suspend a provider.
   * 
   * @param dtls
   *          providerReasonStatusUpdateDetails.
   * @return providerReasonStatusUpdateDetails.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderReasonStatusUpdateDetails suspendProvider(
    ProviderReasonStatusUpdateDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to reject a provider.
   * 
   * @param dtls
   *          providerReasontatusUpdateDetails
   * @return providerKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderKey rejectProvider(ProviderRejectReasonUpdateDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method closes a provider.
   * 
   * @param dtls
   *          Provider status update details.
   * @return providerKey
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderKey closeProvider(ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method reopens a provider.
   * 
   * @param dtls
   * @return providerKey.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderKey reopenProvider(ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search providers and enquiries.
   * 
   * @param key
   *          SearchProviderEnrollmentKey
   * @return SearchProviderAndEnquiryConfirmationDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchProviderAndEnquiryConfirmationDetails searchProvidersAndEnquiries(
    SearchProviderEnrollmentKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view the provider status history
   * 
   * @param providerConcernRoleKey
   *          Provider concern role key
   * @return providerStatusHistoryDetailsList.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderStatusHistoryDetailsList viewProviderStatusHistory(
    ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to list provider categories.
   * 
   * @param providerConcernRoleKey
   *          Function parameter of provider concernrole key
   * @return Struct provider category details list
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderCategoryDetailsList listProviderCategories(
    ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to enter new provider and enter details.
   * 
   * @param dtls
   *          Provider details are entered
   * @return personRegistrationResult
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PersonRegistrationResult registerProviderPerson(
    RegisterProviderPersonDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to add a registered person as provider.
   * 
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addRegPersonAsProvider(
    ProviderRegistrationOptionDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to populate search data
   * 
   * @param providerConcernRoleKey
   * @return SearchProviderDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchProviderDetails populateSearchData(
    ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to read provider summary details.
   * 
   * @param key
   *          provider concern role key
   * @return ViewProviderSummaryDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderSummaryDetails readProviderSummaryDetails(
    ProviderConcernRoleKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to create a provider category
   * 
   * @param dtls
   *          Provider category detials
   * @return ProviderCategoryPeriodKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderCategoryPeriodKey createProviderCategory(
    ProviderCategoryDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view provider category
   * 
   * @param key
   *          ProviderCategoryPeriodKey
   * @return ViewProviderCategoryDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderCategoryDetails viewProviderCategory(
    ProviderCategoryPeriodKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to modify the provider category
   * 
   * @param dtls
   *          Provider category details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderCategory(ProviderCategoryDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to delete provider category
   * 
   * @param dtls
   *          Provider Category details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderCategory(KeyVersionDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * Retrieves a list of a provider's contracts related to service agreements.
   * 
   * @param key
   *          - ProviderKey
   * 
   * @return Struct holding a list of service agreement contracts for a provider
   * (providerFlatRateContract).
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderFlatRateContract getFlatRateContractsForProvider(
    norvora.cpm.facade.struct.ProviderKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view all providers when resource manager is present.
   * 
   * @return SearchProviderDetailsList.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchProviderDetailsList listProviderForResourceManagerSupervisor()
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to list the deliveries.
   * 
   * @return deliveryMethodDetailsList.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListDeliveryMethodDetails listDeliveryMethod() throws AppException,
    InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to get all the provider information
   * 
   * @param key
   *          Provider key
   * @return InformationalMessageList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList getProviderInformationals(ProviderKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method searches a person depending upon the search criteria selected.
   * Returns list of the search details.
   * 
   * @param dtls
   *          structurePage ID
   * @return personSearchResult.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PersonSearchResult searchProviderPerson(
    ProviderPersonSearchKey dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * Method to list all the providers for the The facility manager.
   * 
   * @return SearchProviderDetailsList.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchProviderDetailsList listProvidersForFacilityManager()
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * Searches for provider types.
   * 
   * @param key
   *          Struct holding ox type code
   * @return SearchProviderTypeResults
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchProviderTypeResultsList searchProviderTypes(
    providerTypeSearchKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to search provider service offering based on a provided
   * criteria.
   * 
   * @param key
   *          provider service offering search key
   * @return SearchProviderServiceOfferingResultsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchProviderServiceOfferingResultsList searchProviderServiceOffering(
    ProviderServiceOfferingSearchKey key) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to get all the informatinal message alongwith provider
   * information.
   * 
   * @param key
   *          Provider Key
   * @return InformationalMessageList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList getCloseProviderInformational(
    ProviderKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view provider type menu context description.
   * 
   * @param key
   *          Provider key
   * @return Name of the provider type
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewProviderMenuContextDescription(ProviderKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to add a registered person as provider.
   * 
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void providerRegistrationAsPersonOption(
    ProviderRegistrationAsPersonOptionDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method reads the IC provider details
   * 
   * @param key
   * @return ReadICProviderDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ReadICProviderDetails readICProviderdetails(
    CaseParticipantRoleKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to view provider catefory type details based on primary
   * category listed in drop down
   * 
   * @param key
   *          Provider concern role.
   * @return viewProviderCategoryDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderCategoryDetails viewTypesForPrimaryCategory(
    norvora.cpm.facade.struct.ProviderConcernRoleKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method close the provider based on reason
   * 
   * @param dtls
   *          status details
   * @return Providerkey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderKey performCloseProvider(ProviderStatusDetails dtls)
    throws AppException, InformationalException;
}
