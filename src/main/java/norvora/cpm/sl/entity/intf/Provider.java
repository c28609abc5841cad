package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.InvestigationDeliveryTabDtls;
import norvora.core.struct.AlternateIDSearchKey;
import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveDtlsList;
import norvora.core.struct.CaseIDAndRecordStatus;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.Count;
import norvora.core.struct.FinancialCompIDKey;
import norvora.core.struct.PaymentInstrumentDtls;
import norvora.core.struct.PaymentInstrumentDtlsList;
import norvora.cpm.sl.entity.struct.FinancialInstructionDetail;
import norvora.cpm.sl.entity.struct.FinancialInstructionDetailList;
import norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResult;
import norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResultList;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleDetails;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderDtlsList;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.entity.struct.ProviderInvestigationCriteria;
import norvora.cpm.sl.entity.struct.ProviderInvestigationDetails;
import norvora.cpm.sl.entity.struct.ProviderInvestigationDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderMembersBackgroundCheckDetails;
import norvora.cpm.sl.entity.struct.ProviderMembersBackgroundCheckDetailsList;
import norvora.cpm.sl.entity.struct.ProviderSearchDetails;
import norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey;
import norvora.cpm.sl.entity.struct.ProviderSearchDetailsList;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchResults;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchResultsList;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.SearchByFIAndILITypeKey;
import norvora.cpm.sl.entity.struct.SearchByProviderDetails;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.SearchProviderKey;
import norvora.cpm.sl.entity.struct.StatusKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity to store information about providers.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Provider {

  /**
   * Adds a provider record to the database.
   */
  public void insert(ProviderDtls providerdtls) throws AppException,
    InformationalException;

  /**
   * Reads a provider record from the database.
   */
  public ProviderDtls read(ProviderKey key) throws AppException,
    InformationalException;

  /**
   * Reads a provider record from the database.
   */
  public ProviderDtls read(ProviderKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads a provider record from the database.
   */
  public ProviderDtls read(NotFoundIndicator notFoundIndicator, ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Reads a provider record from the database.
   */
  public ProviderDtls read(NotFoundIndicator notFoundIndicator,
    ProviderKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a provider record in the database.
   */
  public void modify(ProviderKey key, ProviderDtls providerdtls)
    throws AppException, InformationalException;

  /**
   * Updates the Status field and the AcceptDenyReason field, if present, of the
   * Provider record.
   */
  public void modifyProviderStatus(ProviderKey key,
    ProviderStatusUpdateDetails providerstatusupdatedetails)
    throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists ProviderDtlsList for Given
   * Status
   */
  public ProviderDtlsList searchProvidersByUserName(StatusKey statuskey)
    throws AppException, InformationalException;

  /**
   * Lists ProviderDtls for Given Status
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProvidersByUserName(StatusKey statuskey,
    ReadmultiOperation<ProviderDtls> resultSet) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists ProviderDtls for Given
   * Criteria
   */
  public ProviderDtlsList searchBy(SearchProviderKey searchkey)
    throws AppException, InformationalException;

  /**
   * Lists ProviderDtls for Active Providers
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchBy(SearchProviderKey searchkey,
    ReadmultiOperation<ProviderDtls> pagedReader) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists ProviderDtlsList for Given
   * Criteria.
   */
  public ProviderDtlsList searchByProviderEnrollment(
    SearchProviderEnrollmentKey searchkey) throws AppException,
    InformationalException;

  /**
   * Lists ProviderDtls for Given Criteria.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByProviderEnrollment(SearchProviderEnrollmentKey searchkey,
    ReadmultiOperation<ProviderDtls> resultSet) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Reads nominee payment instrument
   * details.
   */
  public PaymentInstrumentDtlsList searchPaymentInstrumentByCaseNominee(
    CaseNomineeKey casekey) throws AppException, InformationalException;

  /**
   * Reads nominee payment instrument details.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchPaymentInstrumentByCaseNominee(CaseNomineeKey casekey,
    ReadmultiOperation<PaymentInstrumentDtls> resultSet) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation ReadAll; this javadoc is used for
   * internal purposes only.
   */
  public ProviderDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all provider records.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void readAll(ReadmultiOperation<ProviderDtls> resultSet)
    throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation SQL; this javadoc is used for
   * internal purposes only.
   */
  public CaseDecisionObjectiveDtlsList searchRelatedReferenceByILI(
    FinancialCompIDKey financialcompidkey) throws AppException,
    InformationalException;

  /**
   * Retrieves the Case Decision Objective details based on related ILI
   * compartment id.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchRelatedReferenceByILI(
    FinancialCompIDKey financialcompidkey,
    ReadmultiOperation<CaseDecisionObjectiveDtls> resultSet)
    throws AppException, InformationalException;

  /**
   * Reads a provider record from the database using ProviderEnquiryKey
   */
  public ProviderDtls readByEnquiry(ProviderEnquiryKey providerenquirykey)
    throws AppException, InformationalException;

  /**
   * Reads a provider record from the database using ProviderEnquiryKey
   */
  public ProviderDtls readByEnquiry(ProviderEnquiryKey providerenquirykey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads a provider record from the database using ProviderEnquiryKey
   */
  public ProviderDtls readByEnquiry(
    NotFoundIndicator notFoundIndicator, ProviderEnquiryKey providerenquirykey)
    throws AppException, InformationalException;

  /**
   * Reads a provider record from the database using ProviderEnquiryKey
   */
  public ProviderDtls readByEnquiry(
    NotFoundIndicator notFoundIndicator, ProviderEnquiryKey providerenquirykey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Lists ProviderSearchDetailsList for Given Criteria.
   */
  public ProviderSearchDetailsList searchProvider(
    ProviderSearchKey providersearchkey) throws AppException,
    InformationalException;

  /**
   * Lists ProviderSearchDetailsList for Given Criteria.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProvider(ProviderSearchKey providersearchkey,
    ReadmultiOperation<ProviderSearchDetails> resultSet) throws AppException,
    InformationalException;

  /**
   * Lists ProviderServiceOfferingSearchResultsList for Given Criteria.
   */
  public ProviderServiceOfferingSearchResultsList searchProviderServiceOffering(
    ProviderServiceOfferingSearchKey providerserviceofferingsearchkey)
    throws AppException, InformationalException;

  /**
   * Lists ProviderServiceOfferingSearchResultsList for Given Criteria.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProviderServiceOffering(
    ProviderServiceOfferingSearchKey providerserviceofferingsearchkey,
    ReadmultiOperation<ProviderServiceOfferingSearchResults> resultSet)
    throws AppException, InformationalException;

  /**
   * Lists list of providers ProviderDtlsList who are associated with given
   * facility information.
   */
  public ProviderDtlsList searchProvidersForFacilityInformation(
    RetrieveFacilityInformationKey retrievefacilityinformationkey)
    throws AppException, InformationalException;

  /**
   * Lists list of providers ProviderDtlsList who are associated with given
   * facility information.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProvidersForFacilityInformation(
    RetrieveFacilityInformationKey retrievefacilityinformationkey,
    ReadmultiOperation<ProviderDtls> resultSet) throws AppException,
    InformationalException;

  /**
   * Lists ProviderMembersBackgroundCheckDetailsList for Given Criteria.
   */
  public ProviderMembersBackgroundCheckDetailsList searchProviderMembersBackGroundCheckDetails(
    SearchByProviderDetails searchbyproviderdetails) throws AppException,
    InformationalException;

  /**
   * Lists ProviderMembersBackgroundCheckDetailsList for Given Criteria.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProviderMembersBackGroundCheckDetails(
    SearchByProviderDetails searchbyproviderdetails,
    ReadmultiOperation<ProviderMembersBackgroundCheckDetails> resultSet)
    throws AppException, InformationalException;

  /**
   * Reads the information required for the provider investigation tab
   */
  public InvestigationDeliveryTabDtls readProviderInvestigationTabDetails(
    CaseIDAndRecordStatus caseidandrecordstatus) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Read; this javadoc is used for
   * internal purposes only.
   */
  public FinancialInstructionDetailList searchByFinancialInstructionAndILIType(
    SearchByFIAndILITypeKey searchbyfiandilitypekey) throws AppException,
    InformationalException;

  /**
   * Reads the information required for financial instruction and ILI
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByFinancialInstructionAndILIType(
    SearchByFIAndILITypeKey searchbyfiandilitypekey,
    ReadmultiOperation<FinancialInstructionDetail> resultSet)
    throws AppException, InformationalException;

  /**
   * List financials record for provider.
   */
  public ProviderFinancialDetailList searchFinancialsByConcernRole(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * List financials record for provider.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchFinancialsByConcernRole(ConcernRoleKey key,
    ReadmultiOperation<ProviderFinancialDetail> resultSet)
    throws AppException, InformationalException;

  /**
   * List liabilities for provider.
   */
  public ProviderFinancialDetailList searchLiabilitiesByConcernRole(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * List liabilities for provider.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchLiabilitiesByConcernRole(ConcernRoleKey key,
    ReadmultiOperation<ProviderFinancialDetail> resultSet)
    throws AppException, InformationalException;

  /**
   * List provider investigations
   */
  public ProviderInvestigationDetailsList searchProviderInvestigations(
    ProviderInvestigationCriteria criteria) throws AppException,
    InformationalException;

  /**
   * List provider investigations
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProviderInvestigations(ProviderInvestigationCriteria criteria,
    ReadmultiOperation<ProviderInvestigationDetails> resultSet)
    throws AppException, InformationalException;

  /**
   * List Provider Concern Role details.
   */
  public ProviderConcernRoleDetails readProviderConcernRoleDetails(
    ProviderKey providerkey) throws AppException, InformationalException;

  /**
   * Lists ProviderAndServiceSearchResultList for Given Prider Search Criteria
   * and Service Search Criteria.
   */
  public ProviderAndServiceSearchResultList searchProviderByServiceAndAddressDetails(
    ProviderSearchDetailsKey providersearchdetailskey) throws AppException,
    InformationalException;

  /**
   * Lists ProviderAndServiceSearchResult for Given Prider Search Criteria and
   * Service Search Criteria.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchProviderByServiceAndAddressDetails(
    ProviderSearchDetailsKey providersearchdetailskey,
    ReadmultiOperation<ProviderAndServiceSearchResult> resultSet)
    throws AppException, InformationalException;

  /**
   * Counts the concern roles matching the given alternate ID.
   * 
   * @return The number of matching concern roles.
   */
  public Count countConcernRolesByAlternateID(
    AlternateIDSearchKey searchKey) throws AppException,
    InformationalException;

}
