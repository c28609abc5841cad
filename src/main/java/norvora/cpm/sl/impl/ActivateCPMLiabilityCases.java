package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASESTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.core.facade.fact.CaseFactory;
import norvora.core.facade.intf.Case;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.CaseRelationshipFactory;
import norvora.core.fact.ProductDeliveryActivationEligibilityFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.impl.EnvVars;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.CaseRelationship;
import norvora.core.intf.ProductDelivery;
import norvora.core.intf.ProductDeliveryActivationEligibility;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDDetails;
import norvora.core.struct.CaseRelationshipDtls;
import norvora.core.struct.CaseRelationshipDtlsList;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.financial.impl.PaymentProcessing;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;

import java.util.Set;

/**
 * Concrete implementation of the Batch Process to approve and
 * activate CPM pending payment cases.
 *
 */
public abstract class ActivateCPMLiabilityCases extends
    norvora.cpm.sl.base.ActivateCPMLiabilityCases {

  public ActivateCPMLiabilityCases() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Inject
  protected PaymentProcessing paymentProcessing;

  @Override
  public void
    approveAndActivateCPMCases(final BatchProcessingDate batchProcessingDate)
      throws AppException, InformationalException {

    TransactionInfo.getSystemDateTime();

    // Registers the security implementation before any entity or facade call in this run.
    SecurityImplementationFactory.register();

    // One input struct is reused for every search. Each concern's ID is set first, then
    // productType is overwritten for each of the four searches, so the ID must be assigned before
    // the first search of each concern.
    final ProductDeliveryTypeClientIDIn clientIDIn =
      new ProductDeliveryTypeClientIDIn();

    // Provider groups are processed before individual providers. Each concern is searched for
    // invoice, placement, contract and attendance payment cases, which gives four searches per
    // group or provider.
    final Set<ProviderGroup> providerGroups = providerGroupDAO.readAll();

    for (final ProviderGroup providerGroup : providerGroups) {

      // fetch payment cases for invoice provider group
      clientIDIn.recipConcernRoleID = (Long) providerGroup.getID();
      clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for placement provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERPLACEMENT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for contract provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERCONTRACT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for attendance provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

    }

    final Set<Provider> providers = providerDAO.readAll();

    for (final Provider provider : providers) {

      // fetch payment cases for invoice individual provider
      clientIDIn.recipConcernRoleID = (Long) provider.getID();
      clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for placement individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERPLACEMENT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for contract individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERCONTRACT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment cases for attendance individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

    }

  }

  /**
   * Searches for CPM payment cases attached to the concern given by the key
   * and submits the open overpayment and underpayment parent cases for
   * approval and activation.
   *
   * @param clientIDIn Contains client ID of the concern and product delivery
   * type.
   *
   */
  protected void
    searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(
      final ProductDeliveryTypeClientIDIn clientIDIn)
      throws AppException, InformationalException {

    // The entity objects and keys are created once per call and reused for every case in the loops
    // below. Their caseID fields are overwritten before each use.
    final ProductDelivery productDeliveryObj =
      ProductDeliveryFactory.newInstance();

    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    final CreatedCaseIDKey createdCaseIDKey = new CreatedCaseIDKey();

    final ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();

    ProductDeliveryDtls productDeliveryDtls = null;

    final ProductDeliveryDtlsList deliveryDtlsList =
      productDeliveryObj.searchByTypeClientID(clientIDIn);

    // For each payment case of the concern, the relationship records that name it as the related
    // case are looked up. The caseID of each record is the parent case to check.
    for (int i = 0; i < deliveryDtlsList.dtls.size(); i++) {

      CaseRelationship caseRelationshipObj;
      CaseRelationshipRelatedCaseIDKey relatedCaseIDKey;
      CaseRelationshipDtlsList relationshipDtlsList;
      // get all case relationship records for the case ID.
      caseRelationshipObj = CaseRelationshipFactory.newInstance();
      relatedCaseIDKey = new CaseRelationshipRelatedCaseIDKey();
      relatedCaseIDKey.relatedCaseID =
        deliveryDtlsList.dtls.item(i).caseID;
      relationshipDtlsList =
        caseRelationshipObj.searchByRelatedCaseID(relatedCaseIDKey);

      for (int j = 0; j < relationshipDtlsList.dtls.size(); j++) {

        // populate parent cases in Case header details
        caseHeaderKey.caseID = relationshipDtlsList.dtls.item(j).caseID;
        // The header of the parent case is read so that its status and case type can be checked.
        final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

        // This is set for every parent, but it only reaches processCase when the checks below
        // pass.
        createdCaseIDKey.caseID =
          relationshipDtlsList.dtls.item(j).caseID;

        // Only open parent cases go on. Closed or other statuses are skipped without reading the
        // product delivery.
        if (caseHeaderDtls.statusCode.equals(CASESTATUS.OPEN)) {
          productDeliveryKey.caseID = caseHeaderDtls.caseID;
          productDeliveryDtls = productDeliveryObj.read(productDeliveryKey);

          // Only benefit overpayment and underpayment parents are submitted. A parent linked to
          // several payment cases is reached once for each link.
          if (productDeliveryDtls.productType
            .equals(PRODUCTTYPE.BENEFITOVERPAYMENT)
            || productDeliveryDtls.productType
              .equals(PRODUCTTYPE.BENEFITUNDERPAYMENT)) {
            processCase(caseHeaderDtls.caseTypeCode, createdCaseIDKey);

          }

        }

      }
    }
  }

  /**
   * Submits the case for approval and assesses its eligibility for
   * activation.
   *
   * @param caseTypeCode The CPM Payment case type code
   * @param createdCaseIDKey Contains caseID of the CPM Payment case.
   */
  protected void processCase(final String caseTypeCode,
    final CreatedCaseIDKey createdCaseIDKey)
    throws AppException, InformationalException {

    // create case supervisor
    createCaseSupervisorRole(createdCaseIDKey);

    // Retrieve System Administrator User Name
    final String userName = Configuration
      .getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);

    // The approval is submitted under the configured CPM system administrator user name.
    paymentProcessing.submitForApproval(createdCaseIDKey.caseID, userName);

    // Eligibility is assessed only after the case has been submitted for approval, using the case
    // type from the parent's header.
    final ProductDeliveryActivationEligibility productDeliveryActivationEligibility =
      ProductDeliveryActivationEligibilityFactory.newInstance();

    final CaseIDDetails caseIDDetails = new CaseIDDetails();

    caseIDDetails.caseID = createdCaseIDKey.caseID;
    caseIDDetails.caseType = caseTypeCode;

    // assess eligibility
    productDeliveryActivationEligibility
      .assessEligibilityForCase(caseIDDetails);

  }

  /**
   * Makes the CPM system administrator the case supervisor, unless that user
   * already is the supervisor of the case.
   *
   * @param caseIDKey Contains the case ID of the CPM Payment case.
   */
  protected void createCaseSupervisorRole(final CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    final norvora.core.facade.intf.Case caseObj = CaseFactory.newInstance();

    final CaseUserRole caseUserRole = CaseUserRoleFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    final CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();

    // The same case ID goes into both the supervisor lookup key and the new role details.
    caseHeaderKey.caseID = caseIDKey.caseID;

    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID =
      caseIDKey.caseID;
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);

    // The role is created only when the current supervisor differs from the configured
    // administrator. This keeps a parent that is reached again, in this run or a later one, from
    // getting the same supervisor added twice.
    if (!createCaseSupervisorDetails.newAdminCaseRoleDtls.userName
      .equals(caseUserRole.readSupervisor(caseHeaderKey).userName)) {

      // create case supervisor
      caseObj.createCaseSupervisor(createCaseSupervisorDetails);
    }
  }

}
