/*
 * Creates a service delivery backed by a new product delivery case, using the state gathered by a
 * service delivery wizard. createDeliveryActivity first calls createProductDelivery. That method
 * checks the offering's product, rejects duplicate clients and users without rights, and registers
 * the case under the wizard's case. It then adds the owner, supervisor, member participants, a
 * decision date and an optional default nominee. The new case's ID becomes the delivery-type
 * related ID of a service delivery, whose fields come from the wizard's details and schedule pages
 * before it is inserted for the recipients. When the product has no ownership strategy,
 * determineOwner picks the owner for both the case and the service delivery, so both get the same
 * user.
 */
package norvora.servicedelivery.facade.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.codetable.CASEPARTICIPANTROLETYPE;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.NOMINEERELATIONSHIP;
import norvora.codetable.ORGOBJECTTYPE;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.CreateProductDeliveryFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.fact.ProviderLocationFactory;
import norvora.core.impl.EnvVars;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.ProviderLocation;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.fact.CaseEligibilityDatesFactory;
import norvora.core.sl.fact.CaseNomineeFactory;
import norvora.core.sl.fact.CaseParticipantRoleFactory;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.fact.ClientMergeFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.assessment.impl.DeterminationCalculatorFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.sl.intf.ClientMerge;
import norvora.core.sl.struct.CaseNomineeCreationDetails;
import norvora.core.sl.struct.CaseOwnerDetails;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.sl.struct.IsEventDateListEnabledDetailsKey;
import norvora.core.sl.struct.IsEventDateListEnabledDetailsResult;
import norvora.core.sl.struct.OwnershipStrategyDetails;
import norvora.core.sl.struct.SetDefaultNomineeKey;
import norvora.core.sl.struct.UserNameAndFullName;
import norvora.core.struct.CaseCreationSecurityKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.PrimaryAddressBankAccountAndPrefPublicOffice;
import norvora.core.struct.ProductDeliveryPatternByProductIDKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternDtlsList;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProviderLocationSummaryStructRef;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.core.struct.RegisterProductDeliveryDetails;
import norvora.core.struct.RegisterProductDeliveryKey;
import norvora.core.struct.SecurityResult;
import norvora.core.struct.UserNameKey;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.message.BPOCLIENTMERGE;
import norvora.message.GENERALCASE;
import norvora.message.impl.SERVICEDELIVERYCONFIGURATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.PersonDAO;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.piwrapper.caseheader.impl.ProductDeliveryDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.servicedelivery.facade.struct.CreateServiceDeliveryWizardState;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;
import norvora.util.type.struct.Struct;

import java.util.List;

/**
 * Product Delivery of "With Eligibility" type.  This creates a "with
 * eligibility" product delivery together with a service delivery.
 */
public class ProductDeliveryCPMFinancialDeliveryType extends ServiceOfferingDeliveryType {

  /**
   * Loads the wizard's case header, which the service delivery is attached to.
   */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Gives the product's determination calculator, which decides whether the case may have no end
   * date.
   */
  @Inject
  protected DeterminationCalculatorFactory determinationCalculatorFactory;

  /**
   * The engine is fetched from the provider only when the new case has event date lists enabled.
   */
  @Inject
  protected Provider<AssessmentEngine> assessmentEngineProvider;

  /**
   * Wraps the registered case ID as the ProductDelivery that createProductDelivery returns.
   */
  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Looks up the federal allowable component only when the wizard gives a non-zero ID.
   */
  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  @Inject
  protected PersonDAO personDAO;

  /**
   * Creates a ProductDelivery and associated ServiceDelivery
   * for a "with eligibility" service offering delivery.
   */
  @SuppressWarnings("boxing")
  @Override
  public OutcomePlanActivity createDeliveryActivity(final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
    throws AppException, InformationalException {

    // The product delivery must exist first, because its ID is stored below as the service
    // delivery's delivery-type related ID.
    ProductDelivery productDelivery = this.createProductDelivery(wizardState,
      recipients);

    // Uses the same delivery type that createProductDelivery names in its missing-product
    // validation message.
    ServiceDelivery serviceDelivery = serviceDeliveryDAO
      .newInstance(SODELIVERYTYPEEntry.SDWITHELIGIBILITY);

    serviceDelivery.setServiceOffering(serviceOfferingDAO
      .get(wizardState.servicePageData.serviceOfferingID));

    serviceDelivery.setDeliveryTypeRelatedID(productDelivery.getID());
    // The header is the wizard's own case, not the product delivery case just registered; the two
    // are linked only through the related ID.
    serviceDelivery
      .setCaseHeader(caseHeaderDAO.get(wizardState.caseID));

    serviceDelivery.setReason(wizardState.detailsPageData.reason);
    serviceDelivery.setAuthorizedRate(wizardState.detailsPageData.authorizedRate);
    serviceDelivery.setUnitsAuthorized(wizardState.detailsPageData.unitsAuthorized);
    serviceDelivery.setDuration(wizardState.schedulePageData.hoursDuration,
      wizardState.schedulePageData.minDuration);
    // determineOwner prefers the case user owner, then the other user owner, and falls back to the
    // program user.
    serviceDelivery.setOwner(determineOwner(wizardState));
    serviceDelivery
      .setCoverPeriodStartDate(wizardState.schedulePageData.startDate);
    serviceDelivery
      .setCoverPeriodEndDate(wizardState.schedulePageData.endDate);
    serviceDelivery
      .setParticipationFrequencyPattern(wizardState.schedulePageData.frequency);

    // A nominee ID of zero means none was chosen, so no nominee is set.
    if (wizardState.detailsPageData.nomineeConcernRoleID != 0) {
      serviceDelivery.setNomimeeConcernRole(concernRoleDAO
        .get(wizardState.detailsPageData.nomineeConcernRoleID));
    }
    serviceDelivery
      .setFrequencyPattern(wizardState.detailsPageData.frequency);

    // Zero means no federal allowable component was picked.
    if (wizardState.detailsPageData.federalAllowableComponentID != 0) {
      FederalAllowableComponent federalAllowableComponent =
        federalAllowableComponentDAO
          .get(wizardState.detailsPageData.federalAllowableComponentID);
      serviceDelivery.setFederalAllowableComponent(federalAllowableComponent);
    }
    // The sensitivity code is turned into an entry only when one was given; otherwise no
    // sensitivity is set here.
    if (!StringHelper.isEmpty(wizardState.detailsPageData.sensitivity)) {
      SENSITIVITYEntry sensitivity = SENSITIVITYEntry
        .get(wizardState.detailsPageData.sensitivity);
      serviceDelivery.setSensitivity(sensitivity);
    }
    // Insert runs last, after every field is set, and receives the same recipients used to build
    // the case participants.
    serviceDelivery.insert(recipients);
    return serviceDelivery;
  }

  /**
   * Registers a product delivery case and returns it wrapped. Recipients must not be empty,
   * because the first one is taken as the primary client. The offering must have a product, at
   * least one delivery pattern, and a provider location for the configured provider. A duplicate
   * client or a missing right stops the work before any case is registered.
   */
  protected ProductDelivery createProductDelivery(
    final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
    throws AppException, InformationalException {

    // An empty recipient list fails here at get(0).
    long primaryClientID = recipients.get(0).getConcernRole().getID();

    ServiceOffering serviceOffering = serviceOfferingDAO
      .get(wizardState.servicePageData.serviceOfferingID);

    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration = serviceOffering
      .getServiceDeliveryConfiguration();

    Product product = serviceDeliveryConfiguration.getProduct();

    // A missing product records a validation error and relies on failIfErrorsExist to stop
    // processing, since product is used without a check at 214.
    if (null == product) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_DELIVERY_PRODUCT_MANDATORY(
            SODELIVERYTYPEEntry.SDWITHELIGIBILITY
              .getCodeTableItemIdentifier()), "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    ProductKey productKey = new ProductKey();

    productKey.productID = product.getID();

    // The full product record supplies the ownership strategy name and the default delivery
    // pattern used later.
    ProductDtls productDtls = ProductFactory.newInstance().read(productKey);

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // This concern role object is reused later to read the nominee's address and role type.
    norvora.core.intf.ConcernRole concernRoleObj =
      ConcernRoleFactory.newInstance();

    concernRoleKey.concernRoleID = primaryClientID;

    // Both checks run before registration, so a rejected client or user never gets a case created.
    this.checkDuplicate(concernRoleKey);


    checkCaseCreationSecurity(primaryClientID, product.getID());

    ProductDeliveryPatternByProductIDKey productDeliveryPatternByProductIDKey =
      new ProductDeliveryPatternByProductIDKey();

    productDeliveryPatternByProductIDKey.productID = product.getID();

    ProductDeliveryPatternDtlsList productDeliveryPatternDtlsList =
      ProductDeliveryPatternFactory
        .newInstance()
        .searchByProductID(productDeliveryPatternByProductIDKey);

    CreateCaseDetails caseDetails = new CreateCaseDetails();
    caseDetails.caseStartDate = wizardState.schedulePageData.startDate;
    caseDetails.clientID = primaryClientID;
    caseDetails.currencyType = Configuration
      .getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productID = productDtls.productID;
    // The provider ID comes from configuration as text; a non-numeric value makes Long.valueOf
    // throw NumberFormatException.
    caseDetails.productProviderID = Long.valueOf(Configuration
      .getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));
    caseDetails.productDeliveryPatternID =
      productDeliveryPatternDtlsList.dtls.item(0).productDeliveryPatternID;

    ProviderLocation providerLocationObj = ProviderLocationFactory
      .newInstance();
    ProductProviderKeyRef productProviderKeyRef =
      new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;
    // The first location of that provider becomes the case's provider location.
    ProviderLocationSummaryStructRefList locationDtls =
      providerLocationObj
        .searchByProductProviderID(productProviderKeyRef);
    caseDetails.providerLocationID =
      locationDtls.dtls.item(0).providerLocationID;
    // The received date is the transaction's system date, not the wizard's start date.
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    RegisterProductDeliveryKey registerProductDeliveryKey =
      new RegisterProductDeliveryKey();

    // assign fills the key from caseDetails; the assignments after it add the integrated case link
    // and the expected dates from the schedule page.
    registerProductDeliveryKey.assign(caseDetails);
    registerProductDeliveryKey.integratedCaseID = wizardState.caseID;
    registerProductDeliveryKey.expectedStartDate =
      wizardState.schedulePageData.startDate;
    registerProductDeliveryKey.expectedEndDate =
      wizardState.schedulePageData.endDate;
    registerProductDeliveryKey.currencyType = Configuration
      .getProperty(EnvVars.ENV_BASECURRENCY);
    // Each product has its own calculator, so whether an open-ended case is allowed depends on the
    // product.
    boolean openEddedCasesAllowed = determinationCalculatorFactory
      .newInstanceForProductID(product.getID()).allowOpenEndedCases();

    // Without open ended cases, a missing end date becomes the start date.
    if (!openEddedCasesAllowed && registerProductDeliveryKey.expectedEndDate.isZero()) {
      registerProductDeliveryKey.expectedEndDate = registerProductDeliveryKey.expectedStartDate;
    }

    CreatedCaseIDKey createdCaseIDKey = new CreatedCaseIDKey();
    // Registration gets an empty details struct and returns the new case ID, which every later
    // step uses.
    createdCaseIDKey.caseID = CreateProductDeliveryFactory.newInstance()
      .registerProductDelivery(registerProductDeliveryKey,
        new RegisterProductDeliveryDetails()).caseID;

    /*
     * Product Delivery Case is created. Populate the default values on
     * product delivery case
     */
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    // The header is read back because the nominee needs the stored start date and default
    // currency.
    caseHeaderKey.caseID = createdCaseIDKey.caseID;
    CaseHeaderDtls caseHeaderDtls =
      CaseHeaderFactory.newInstance().read(caseHeaderKey);

    // The owner and supervisor are set up before participants, decision dates or nominees are
    // added.
    this.createCaseUserRoles(wizardState, productDtls, caseHeaderDtls);

    // Only recipients other than the primary client become MEMBER roles, starting on the schedule
    // start date. For example, with recipients A, B and C where A is primary, B and C get MEMBER
    // roles. Any recipient sharing A's concern role ID is also skipped.
    for (CaseParticipantRole caseParticipantRole : recipients) {

      CaseParticipantRoleDetails caseParticipantRoleDetails =
        new CaseParticipantRoleDetails();

      caseParticipantRoleDetails.dtls.caseID = caseHeaderDtls.caseID;
      caseParticipantRoleDetails.dtls.fromDate =
        wizardState.schedulePageData.startDate;
      caseParticipantRoleDetails.dtls.participantRoleID =
        caseParticipantRole.getConcernRole().getID();
      if (primaryClientID != caseParticipantRoleDetails.dtls.participantRoleID) {
        caseParticipantRoleDetails.dtls.typeCode = CASEPARTICIPANTROLETYPE.MEMBER;
        CaseParticipantRoleFactory.newInstance()
          .insertCaseParticipantRole(caseParticipantRoleDetails);
      }
    }

    IsEventDateListEnabledDetailsKey isEventDateListEnabledDetailsKey =
      new IsEventDateListEnabledDetailsKey();

    isEventDateListEnabledDetailsKey.caseID = caseHeaderDtls.caseID;

    IsEventDateListEnabledDetailsResult eventDateListEnabled =
      CaseEligibilityDatesFactory.newInstance()
        .isEventDateListEnabled(isEventDateListEnabledDetailsKey);

    // A decision date of today is added only when the new case has event date lists enabled.
    if (eventDateListEnabled.result) {
      DecisionDateDetails dateDetails = new DecisionDateDetails();
      dateDetails.caseID = createdCaseIDKey.caseID;
      dateDetails.decisionDate = Date.getCurrentDate();
      assessmentEngineProvider.get().addDecisionDate(dateDetails);
    }

    CaseNomineeCreationDetails caseNomineeCreationDetails =
      new CaseNomineeCreationDetails();

    // A nominee is created only when one was chosen and the offering's configuration says a
    // nominee is to be specified.
    if ((0 != wizardState.detailsPageData.nomineeConcernRoleID) &&
      (serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd())) {
      // The key is reused here, so it now holds the nominee's ID instead of the primary client's.
      concernRoleKey.concernRoleID =
        wizardState.detailsPageData.nomineeConcernRoleID;
      PrimaryAddressBankAccountAndPrefPublicOffice addressBankAccountAndPrefPublicOffice =
        concernRoleObj
          .readPrimaryAddressBankAccountAndPrefPublicOffice(concernRoleKey);

      caseNomineeCreationDetails.caseNomineeCreationDetails.caseID =
        caseHeaderDtls.caseID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.concernRoleID =
        wizardState.detailsPageData.nomineeConcernRoleID;
      // The nominee's primary address, primary bank account and preferred public office are copied
      // onto the case nominee.
      caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleAddressID =
        addressBankAccountAndPrefPublicOffice.primaryAddressID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleBankAccountID =
        addressBankAccountAndPrefPublicOffice.primaryBankAccountID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.publicOfficeID =
        addressBankAccountAndPrefPublicOffice.prefPublicOfficeID;
      // The nominee uses the product's default delivery pattern, which may differ from the first
      // pattern chosen for the case.
      caseNomineeCreationDetails.caseNomineeCreationDetails.productDeliveryPatternID =
        productDtls.defaultProductDelPatternID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.fromDate =
        caseHeaderDtls.startDate;
      caseNomineeCreationDetails.caseNomineeDtls.currencyType =
        caseHeaderDtls.defaultCurrencyTypeCode;

      ConcernRoleTypeDetails concernRoleTypeDetails =
        new ConcernRoleTypeDetails();

      concernRoleTypeDetails =
        concernRoleObj.readConcernRoleType(concernRoleKey);

      // The nominee's concern role type is mapped to a nominee relationship. Any type other than
      // these four leaves the relationship unset.
      if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.EMPLOYER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
          NOMINEERELATIONSHIP.EMPLOYER;
      } else if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.PERSON)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
          NOMINEERELATIONSHIP.PERSON;
      } else if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.PROVIDER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
          NOMINEERELATIONSHIP.PROVIDER;
      } else if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.PROVIDERGROUP)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
          NOMINEERELATIONSHIP.PROVIDERGROUP;
      }
      CaseNomineeFactory.newInstance()
        .createCaseNominee(caseNomineeCreationDetails);
      SetDefaultNomineeKey setDefaultNomineeKey =
        new SetDefaultNomineeKey();
      setDefaultNomineeKey.caseID = caseHeaderDtls.caseID;
      // The nominee ID is read from the same struct after creation, so this step depends on
      // createCaseNominee having filled it in.
      setDefaultNomineeKey.caseNomineeID =
        caseNomineeCreationDetails.caseNomineeDtls.caseNomineeID;
      CaseNomineeFactory.newInstance()
        .setDefaultNominee(setDefaultNomineeKey);
    }
    // The case ID from registration is also the product delivery's ID.
    return this.productDeliveryDAO.get(createdCaseIDKey.caseID);
  }

  /**
   * Check duplicate concern role.
   *
   * @param concernRoleKey
   *          client ID for the duplicate concern role check
   * @throws AppException
   * @throws InformationalException
   */
  protected void checkDuplicate(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {
    // The client is looked up by the concern role ID the caller put in the key.
    ClientMerge clientMerge = ClientMergeFactory.newInstance();
    // A true status makes throwWithLookup raise the duplicate-client error, so the caller stops
    // before registration.
    if (clientMerge.isConcernRoleDuplicate(concernRoleKey).statusInd) {
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
          new AppException(
            BPOCLIENTMERGE.ERR_CREATE_PRODUCT_DELIVERY_DUPLICATE_CLIENT),
          "b", 1);
    }
  }

  /**
   * Create the case owner, creating based on the ownership strategy if
   * one is defined otherwise using the selected assignment.
   *
   * @param wizardState
   *          the state of the wizard
   * @param productDtls
   *          the product of the protuct delivery
   * @param caseHeaderDtls
   *          the header details of the product delivery
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCaseUserRoles(
    final CreateServiceDeliveryWizardState wizardState,
    final ProductDtls productDtls, CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {

    // The same case user role object is used for both owner and supervisor calls on the new case.
    CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseHeaderDtls.caseID;

    // A named ownership strategy on the product decides the owner by itself, and the wizard's
    // owner choices are ignored.
    if (!StringHelper.isEmpty(productDtls.ownershipStrategyName)) {
      CaseKey caseKey = new CaseKey();
      caseKey.caseID = caseHeaderDtls.caseID;
      OwnershipStrategyDetails ownershipStrategyDetails =
        new OwnershipStrategyDetails();
      ownershipStrategyDetails.ownershipStrategyName =
        productDtls.ownershipStrategyName;
      caseUserRoleObj.createOwnerBasedOnOwnershipStrategy(caseKey,
        ownershipStrategyDetails);
    } else {
      String ownerName = determineOwner(wizardState);

      // The existing owner is read first, so an owner is created only when none exists or the name
      // differs.
      CaseOwnerDetails existingCaseOwnerDetails =
        caseUserRoleObj.readOwner(caseHeaderKey);

      // An empty owner name creates no owner; determineOwner returns an empty name only when every
      // choice, including the program user, is empty.
      if (!StringUtil.isNullOrEmpty(ownerName)) {
        // With no existing owner, the chosen user is made owner.
        if (null == existingCaseOwnerDetails) {
          OrgObjectLinkDtls orgObjectLinkDtls =
            new OrgObjectLinkDtls();

          orgObjectLinkDtls.userName = ownerName;
          orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

          caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
        }
        else if (!ownerName.equals(existingCaseOwnerDetails.userName)) {
          OrgObjectLinkDtls orgObjectLinkDtls =
            new OrgObjectLinkDtls();

          orgObjectLinkDtls.userName = ownerName;
          orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

          caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
        }
      }
    }

    // The supervisor is read from the wizard's case, not from the new product delivery case.
    CaseHeaderKey relatedCaseKey = new CaseHeaderKey();
    relatedCaseKey.caseID = wizardState.caseID;

    UserNameAndFullName supervisor =
      caseUserRoleObj.readSupervisor(relatedCaseKey);

    // The supervisor is copied to the new case only when the wizard's case has one.
    if (!StringHelper.isEmpty(supervisor.userName)) {
      UserNameKey userNameKey = new UserNameKey();
      userNameKey.userName = supervisor.userName;
      caseUserRoleObj.createSupervisor(caseHeaderKey, userNameKey);
    }
  }

  /**
   * Determine which selected assignment should be used for the case
   * owner.
   *
   * @param wizardState
   *          the state of the wizard
   * @return the name of the user owner
   */
  protected String determineOwner(
    final CreateServiceDeliveryWizardState wizardState) {

    String ownerName;

    // The choices are taken in order, and the first non-empty one wins. For example, an empty case
    // user owner and "userB" as other user owner gives "userB"; if both are empty, the current
    // program user is used.
    if (!StringHelper.isEmpty(wizardState.detailsPageData.caseUserOwner)) {
      ownerName = wizardState.detailsPageData.caseUserOwner;
    } else if (!StringHelper
      .isEmpty(wizardState.detailsPageData.otherUserOwner)) {
      ownerName = wizardState.detailsPageData.otherUserOwner;
    } else {
      ownerName = TransactionInfo.getProgramUser();
    }

    return ownerName;
  }

  /**
   * Check if the current user has authority to create product delivery.
   *
   * @param primaryClientID
   *          ID of the primary client
   * @param productID
   *          ID of the product delivered
   */
  protected void checkCaseCreationSecurity(final long primaryClientID,
    final long productID) throws AppException, InformationalException {

    CaseCreationSecurityKey caseCreationSecurityKey =
      new CaseCreationSecurityKey();

    caseCreationSecurityKey.concernRoleID = primaryClientID;
    caseCreationSecurityKey.productID = productID;

    // The security implementation decides whether this user may create a case for this client and
    // product.
    SecurityResult securityResult =
      SecurityImplementationFactory.get().checkCaseCreationSecurity(
        caseCreationSecurityKey);

    // A false result throws the case-rights error, which stops createProductDelivery before
    // registration.
    if (!securityResult.result) {
      throw new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_RIGHTS);
    }
  }
}
