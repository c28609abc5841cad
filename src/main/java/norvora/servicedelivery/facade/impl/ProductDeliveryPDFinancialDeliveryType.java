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
import norvora.core.struct.ProductDeliveryPatternDtlsList;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.core.struct.RegisterProductDeliveryKey;
import norvora.core.struct.SecurityResult;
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

import java.util.List;

/**
 * Code for the <b> Product Delivery with Invoicing </b> service delivery type.
 */
public class ProductDeliveryPDFinancialDeliveryType
  extends ServiceOfferingDeliveryType {

  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected DeterminationCalculatorFactory determinationCalculatorFactory;

  @Inject
  protected Provider<AssessmentEngine> assessmentEngineProvider;

  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  @Inject
  protected PersonDAO personDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public OutcomePlanActivity createDeliveryActivity(
    final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
    throws AppException, InformationalException {

    // The product delivery case is created first because its ID becomes the delivery type related
    // ID of the service delivery.
    final ProductDelivery productDelivery = createProductDelivery(wizardState,
      recipients);

    final ServiceDelivery serviceDelivery;
    serviceDelivery = serviceDeliveryDAO.newInstance(SODELIVERYTYPEEntry.PDWITHINVOICING);

    serviceDelivery.setServiceOffering(
      (ServiceOffering) serviceOfferingDAO.get(wizardState.servicePageData.serviceOfferingID));
    serviceDelivery.setDeliveryTypeRelatedID((Long) productDelivery.getID());
    serviceDelivery
      .setCaseHeader((CaseHeader) caseHeaderDAO.get(wizardState.caseID));
    serviceDelivery.setReason(wizardState.detailsPageData.reason);
    serviceDelivery
      .setAuthorizedRate(wizardState.detailsPageData.authorizedRate);
    serviceDelivery.setUnitsAuthorized(
      wizardState.detailsPageData.unitsAuthorized);
    serviceDelivery.setDuration(
      wizardState.schedulePageData.hoursDuration,
      wizardState.schedulePageData.minDuration);
    // The owner shown on the service delivery follows the same precedence as the owner of the new
    // case when the product has no ownership strategy.
    serviceDelivery.setOwner(determineOwner(wizardState));
    serviceDelivery
      .setCoverPeriodStartDate(wizardState.schedulePageData.startDate);
    serviceDelivery
      .setCoverPeriodEndDate(wizardState.schedulePageData.endDate);
    serviceDelivery.setParticipationFrequencyPattern(
      wizardState.schedulePageData.frequency);
    // Zero means no nominee was chosen, so the nominee concern role is left unset.
    if (wizardState.detailsPageData.nomineeConcernRoleID != 0) {
      serviceDelivery.setNomimeeConcernRole(
        (ConcernRole) concernRoleDAO
          .get(wizardState.detailsPageData.nomineeConcernRoleID));
    }

    serviceDelivery
      .setFrequencyPattern(wizardState.detailsPageData.frequency);

    // Zero means no federal allowable component was chosen.
    if (wizardState.detailsPageData.federalAllowableComponentID != 0L) {

      final FederalAllowableComponent federalAllowableComponent = (FederalAllowableComponent) federalAllowableComponentDAO
        .get(wizardState.detailsPageData.federalAllowableComponentID);

      serviceDelivery
        .setFederalAllowableComponent(federalAllowableComponent);

    }

    // The sensitivity is only set when the wizard supplies a code; otherwise the service delivery
    // keeps its default.
    if (!StringHelper.isEmpty(wizardState.detailsPageData.sensitivity)) {
      final SENSITIVITYEntry sensitivity = SENSITIVITYEntry.get(
        wizardState.detailsPageData.sensitivity);

      serviceDelivery.setSensitivity(sensitivity);
    }

    // insert the service delivery along with any participants
    serviceDelivery.insert(recipients);

    return (serviceDelivery);
  }

  /**
   * Creates a product delivery case together with all of the linked data
   * necessary to be able to interact with that case - case participant role,
   * case
   * user roles.
   *
   * @param wizardState Service delivery wizard state object.
   * @param recipients Participants receiving the service delivery.
   *
   * @return Newly created product delivery object.
   * @throws AppException Generic applcation exception.
   * @throws InformationalException If a validation error occurs
   */
  protected ProductDelivery createProductDelivery(
    final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
    throws AppException, InformationalException {

    final long primaryClientID;

    // Only the first recipient is treated as the primary client, so the order of the list matters;
    // an empty list fails here with an index exception before any case is created.
    primaryClientID = recipients.get(0).getConcernRole().getID();

    final ServiceOffering serviceOffering = (ServiceOffering) serviceOfferingDAO
      .get(wizardState.servicePageData.serviceOfferingID);

    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration = serviceOffering
      .getServiceDeliveryConfiguration();

    final Product product = serviceDeliveryConfiguration.getProduct();

    if (null == product) {
      // exception is thrown if the product is not passed for product delivery
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_DELIVERY_PRODUCT_MANDATORY(
            SODELIVERYTYPEEntry.PDWITHINVOICING
              .getCodeTableItemIdentifier()),
          "b", 0);

      // Fails the request once the product validation has been recorded, so a null product never
      // reaches the ID reads below.
      ValidationHelper.failIfErrorsExist();
    }

    final norvora.core.struct.ProductKey productKey;
    productKey = new norvora.core.struct.ProductKey();

    productKey.productID = (Long) product.getID();

    final ProductDtls productDtls = ProductFactory.newInstance()
      .read(productKey);

    final ConcernRoleKey concernRoleKey;
    concernRoleKey = new ConcernRoleKey();
    final norvora.core.intf.ConcernRole concernRoleObj;
    concernRoleObj = ConcernRoleFactory.newInstance();

    // Check that the primary client is not a duplicate.
    concernRoleKey.concernRoleID = primaryClientID;
    // The duplicate check and the security check both run before anything is registered, so a
    // failure in either leaves no partial case behind.
    checkDuplicate(concernRoleKey);

    // Check to ensure that the user has security rights to create a case for
    // the product and primary client.
    checkCaseCreationSecurity(primaryClientID, (Long) product.getID());

    // Get default chunk for a product delivery
    final ProductDeliveryPatternByProductIDKey productDeliveryPatternByProductIDKey;
    productDeliveryPatternByProductIDKey = new ProductDeliveryPatternByProductIDKey();
    productDeliveryPatternByProductIDKey.productID = (Long) product.getID();
    final ProductDeliveryPatternDtlsList productDeliveryPatternDtlsList;
    productDeliveryPatternDtlsList = ProductDeliveryPatternFactory.newInstance()
      .searchByProductID(productDeliveryPatternByProductIDKey);

    // Populate case dtls
    final CreateCaseDetails caseDetails;
    caseDetails = new CreateCaseDetails();
    caseDetails.caseStartDate = wizardState.schedulePageData.startDate;
    caseDetails.clientID = primaryClientID;
    caseDetails.currencyType = Configuration
      .getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productID = productDtls.productID;
    // The product provider comes from the application property, not from the wizard, and a missing
    // or non-numeric value fails in Long.valueOf with a NumberFormatException.
    caseDetails.productProviderID = Long
      .valueOf(Configuration.getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));
    // Only the first delivery pattern returned for the product is used; a product with no patterns
    // fails here, and with several the choice depends on the search order.
    caseDetails.productDeliveryPatternID = productDeliveryPatternDtlsList.dtls
      .item(0).productDeliveryPatternID;

    final ProductProviderKeyRef productProviderKeyRef;
    productProviderKeyRef = new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;
    final ProviderLocationSummaryStructRefList locationDtls;
    locationDtls = ProviderLocationFactory.newInstance()
      .searchByProductProviderID(productProviderKeyRef);
    // The first provider location of the configured product provider is taken, so that provider
    // must have at least one location or this line fails.
    caseDetails.providerLocationID = locationDtls.dtls.item(0).providerLocationID;
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    // Set integrated case used to register the product delivery.
    final RegisterProductDeliveryKey registerProductDeliveryKey;
    registerProductDeliveryKey = new RegisterProductDeliveryKey();

    registerProductDeliveryKey.assign(caseDetails);
    registerProductDeliveryKey.integratedCaseID = wizardState.caseID;
    registerProductDeliveryKey.expectedStartDate = wizardState.schedulePageData.startDate;
    registerProductDeliveryKey.expectedEndDate = wizardState.schedulePageData.endDate;
    // The currency is set again after assign, so the key always carries the configured base
    // currency even if assign left it unset or different.
    registerProductDeliveryKey.currencyType =
      Configuration.getProperty(EnvVars.ENV_BASECURRENCY);

    // Products whose determination calculator does not allow open-ended cases must not be
    // registered with a zero end date, so a missing end date is collapsed to the start date,
    // giving a case that covers a single day.
    final boolean openEddedCasesAllowed =
      determinationCalculatorFactory.newInstanceForProductID(
        (Long) product.getID()).allowOpenEndedCases();

    if (!openEddedCasesAllowed && registerProductDeliveryKey.expectedEndDate
      .isZero()) {

      registerProductDeliveryKey.expectedEndDate =
        registerProductDeliveryKey.expectedStartDate;
    }
    // Create Product Delivery Case
    final CreatedCaseIDKey createdCaseIDKey;
    createdCaseIDKey = new CreatedCaseIDKey();
    final norvora.core.intf.CreateProductDelivery productDelivery;
    productDelivery = CreateProductDeliveryFactory.newInstance();

    // The new case is linked to the integrated case of the wizard, and its ID is what every later
    // step, and the returned product delivery, is keyed on.
    createdCaseIDKey.caseID = productDelivery
      .registerProductDelivery(registerProductDeliveryKey,
        new norvora.core.struct.RegisterProductDeliveryDetails()).caseID;

    final norvora.core.intf.CaseHeader caseHeaderObj;
    caseHeaderObj = CaseHeaderFactory.newInstance();

    // Read case header details which are required for case user role processing.
    final CaseHeaderKey caseHeaderKey;
    caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = createdCaseIDKey.caseID;

    final CaseHeaderDtls caseHeaderDtls;
    // The header is read back so that the owner, supervisor and nominee steps see the start date
    // and currency the registration actually stored.
    caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    // Create CaseUserRoles - Owner and Supervisor
    createCaseUserRoles(wizardState, productDtls, caseHeaderDtls);

    // Create a case participant role for each participant receiving the service delivery
    for (final CaseParticipantRole cpr : recipients) {

      final CaseParticipantRoleDetails dtls;

      dtls = new CaseParticipantRoleDetails();

      dtls.dtls.caseID = caseHeaderDtls.caseID;
      dtls.dtls.fromDate = wizardState.schedulePageData.startDate;
      dtls.dtls.participantRoleID = (Long) cpr.getConcernRole().getID();

      // Because the primary client has already been added to the CaseParticipantRole, only
      // create a record for it when the current recipient is a different person
      if (primaryClientID != dtls.dtls.participantRoleID) {

        dtls.dtls.typeCode = CASEPARTICIPANTROLETYPE.MEMBER;
        CaseParticipantRoleFactory.newInstance()
          .insertCaseParticipantRole(dtls);
      }
    }

    // Check if event date list enabled and create entry if exists
    final IsEventDateListEnabledDetailsKey isEventDateListEnabledDetailsKey;

    isEventDateListEnabledDetailsKey = new IsEventDateListEnabledDetailsKey();

    isEventDateListEnabledDetailsKey.caseID = caseHeaderDtls.caseID;

    final IsEventDateListEnabledDetailsResult eventDateListEnabled;
    eventDateListEnabled = CaseEligibilityDatesFactory.newInstance()
      .isEventDateListEnabled(isEventDateListEnabledDetailsKey);

    // A decision date is only added when the new case has an event date list; it is set to the
    // current date, not to the case start date.
    if (eventDateListEnabled.result) {

      final DecisionDateDetails dateDetails = new DecisionDateDetails();

      dateDetails.caseID = createdCaseIDKey.caseID;
      dateDetails.decisionDate = Date.getCurrentDate();
      assessmentEngineProvider.get().addDecisionDate(dateDetails);
    }

    final CaseNomineeCreationDetails caseNomineeCreationDetails = new CaseNomineeCreationDetails();

    // Create a default case nominee when one is specified, the configuration
    // requires a nominee and the nominee is not the primary client
    if (0 != wizardState.detailsPageData.nomineeConcernRoleID
      && serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd()
      && wizardState.detailsPageData.nomineeConcernRoleID != primaryClientID) {

      // This reuses the key set for the duplicate check, so from here on it refers to the nominee,
      // not the primary client.
      concernRoleKey.concernRoleID = wizardState.detailsPageData.nomineeConcernRoleID;
      final PrimaryAddressBankAccountAndPrefPublicOffice addressBankAccountAndPrefPublicOffice
        = concernRoleObj.readPrimaryAddressBankAccountAndPrefPublicOffice(
          concernRoleKey);

      caseNomineeCreationDetails.caseNomineeCreationDetails.caseID =
        caseHeaderDtls.caseID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.concernRoleID =
        wizardState.detailsPageData.nomineeConcernRoleID;

      caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleAddressID =
        addressBankAccountAndPrefPublicOffice.primaryAddressID;

      caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleBankAccountID =
        addressBankAccountAndPrefPublicOffice.primaryBankAccountID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.publicOfficeID =
        addressBankAccountAndPrefPublicOffice.prefPublicOfficeID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.productDeliveryPatternID =
        productDtls.defaultProductDelPatternID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.fromDate =
        caseHeaderDtls.startDate;

      caseNomineeCreationDetails.caseNomineeDtls.currencyType
        = caseHeaderDtls.defaultCurrencyTypeCode;
      ConcernRoleTypeDetails concernRoleTypeDetails;
      concernRoleTypeDetails = new ConcernRoleTypeDetails();
      concernRoleTypeDetails = concernRoleObj.readConcernRoleType(concernRoleKey);

      // Concern role types other than these four leave the nominee relationship unset.
      if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.EMPLOYER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.EMPLOYER;
      }
      else if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PERSON)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PERSON;
      }
      else if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.PROVIDER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PROVIDER;
      }
      else if (concernRoleTypeDetails.concernRoleType
        .equals(CONCERNROLETYPE.PROVIDERGROUP)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PROVIDERGROUP;
      }

      CaseNomineeFactory.newInstance().createCaseNominee(
        caseNomineeCreationDetails);

      // The nominee ID is read from the creation details after createCaseNominee, so that call
      // must fill it in before the nominee can be made the default.
      final SetDefaultNomineeKey setDefaultNomineeKey = new SetDefaultNomineeKey();
      setDefaultNomineeKey.caseID = caseHeaderDtls.caseID;
      setDefaultNomineeKey.caseNomineeID =
        caseNomineeCreationDetails.caseNomineeDtls.caseNomineeID;
      CaseNomineeFactory.newInstance().setDefaultNominee(setDefaultNomineeKey);
    }
    return (ProductDelivery) productDeliveryDAO
      .get(createdCaseIDKey.caseID);
  }

  /**
   * This method throws an exception if the supplied concern role is known to
   * be a duplicate.
   *
   * @param concernRoleKey Contains the ConcernRoleID of the concern role to check for duplicates.
   * @throws AppException Application Exception
   * @throws InformationalException Information Exception.
   */
  protected void checkDuplicate(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final ClientMerge clientMerge;

    clientMerge = ClientMergeFactory.newInstance();

    // Marked duplicates of a merged client cannot receive a new product delivery, so this stops
    // creation with a validation error.
    final boolean dupe = clientMerge.isConcernRoleDuplicate(concernRoleKey)
      .statusInd;

    if (dupe) {

      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOCLIENTMERGE.ERR_CREATE_PRODUCT_DELIVERY_DUPLICATE_CLIENT),
        "b", 0);
    }
  }

  /**
   * This method determines which user(s) should be set as Owner or Supervisor.
   * Items to consider include:
   * - An owner ownership strategy which may be defined at a product level.
   * - A specific User who is to be the Owner.
   * - The Supervisor of the Product Delivery must be the same as the
   * supervisor of the Integrated Case.
   *
   * @param wizardState Service delivery wizard state object.
   * @param productDtls Details of product.
   * @param caseHeaderDtls Case header details.
   * @throws AppException Generic application exception.
   * @throws InformationalException Information exception.
   */
  protected void createCaseUserRoles(
    final CreateServiceDeliveryWizardState wizardState,
    final ProductDtls productDtls, final CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {

    final CaseUserRole caseUserRoleObj;

    caseUserRoleObj = CaseUserRoleFactory.newInstance();

    // A product, with a default ownership, is selected OR User is explicitly set
    final CaseHeaderKey caseHeaderKey;
    caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseHeaderDtls.caseID;

    // A product ownership strategy takes precedence; the owner chosen in the wizard is then
    // ignored for the case.
    if (!StringHelper.isEmpty(productDtls.ownershipStrategyName)) {

      final CaseKey caseKey;
      caseKey = new CaseKey();
      caseKey.caseID = caseHeaderDtls.caseID;

      final OwnershipStrategyDetails ownershipStrategyDetails;
      ownershipStrategyDetails = new OwnershipStrategyDetails();
      ownershipStrategyDetails.ownershipStrategyName = productDtls.ownershipStrategyName;

      // calling business object to setup ownership
      caseUserRoleObj.createOwnerBasedOnOwnershipStrategy(caseKey,
        ownershipStrategyDetails);
    }
    else {

      final String ownerName;
      ownerName = determineOwner(wizardState);

      final CaseOwnerDetails existingCaseOwnerDetails;
      existingCaseOwnerDetails = caseUserRoleObj.readOwner(caseHeaderKey);

      // An empty owner name creates no owner, though determineOwner falls back to the program user
      // and so normally supplies one.
      if (!StringUtil.isNullOrEmpty(ownerName)) {

        if (null == existingCaseOwnerDetails) {

          final OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();
          orgObjectLinkDtls.userName = ownerName;
          orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

          caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
        }
        else {

          // A new owner is only created when the chosen user differs from the one already
          // recorded, so the same owner is never added twice.
          if (!ownerName.equals(existingCaseOwnerDetails.userName)) {

            final OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();
            orgObjectLinkDtls.userName = ownerName;
            orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

            caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
          }
        }
      }
    }

    // Copy the supervisor of the integrated case to the new case, if there is one
    final CaseHeaderKey relatedCaseKey;
    relatedCaseKey = new CaseHeaderKey();
    relatedCaseKey.caseID = wizardState.caseID;

    final UserNameAndFullName supervisor;
    supervisor = caseUserRoleObj.readSupervisor(relatedCaseKey);

    // The supervisor of the integrated case is copied so both cases share it; when that case has
    // no supervisor, none is created.
    if (!StringHelper.isEmpty(supervisor.userName)) {

      final norvora.core.struct.UserNameKey userNameKey;
      userNameKey = new norvora.core.struct.UserNameKey();

      userNameKey.userName = supervisor.userName;
      caseUserRoleObj.createSupervisor(caseHeaderKey, userNameKey);
    }
  }

  /**
   * Method to determine the owner, by checking the wizard details page data.
   * This method is to help determining role assignments
   * @param wizardState
   * of type CreateServiceDeliveryWizardState
   * @return
   * of type String
   */
  protected String determineOwner(
    final CreateServiceDeliveryWizardState wizardState) {

    String ownerName;

    // The owner chosen from the case users wins over the other user field, and when both are empty
    // the current program user becomes the owner.
    if (!StringHelper.isEmpty(wizardState.detailsPageData.caseUserOwner)) {
      ownerName = wizardState.detailsPageData.caseUserOwner;
    } else if (!StringHelper.isEmpty(wizardState.detailsPageData.otherUserOwner)) {
      ownerName = wizardState.detailsPageData.otherUserOwner;
    } else {
      ownerName = TransactionInfo.getProgramUser();
    }
    return (ownerName);
  }

  /**
   * Check if current user has rights to create the given product for a primary
   * client.
   *
   * @param primaryClientID ID of the primary client
   * @param productID ID of product.
   *
   * @throws AppException Generic application excepton.
   * @throws InformationalException Information exception.
   */
  protected void checkCaseCreationSecurity(final long primaryClientID,
    final long productID) throws AppException, InformationalException {

    final CaseCreationSecurityKey caseCreationSecurityKey;
    caseCreationSecurityKey = new CaseCreationSecurityKey();
    caseCreationSecurityKey.concernRoleID = primaryClientID;
    caseCreationSecurityKey.productID = productID;

    final SecurityResult securityResult;
    securityResult = SecurityImplementationFactory.get()
      .checkCaseCreationSecurity(caseCreationSecurityKey);

    // Refuses creation when the security implementation denies the current user rights for this
    // product and client.
    if (!securityResult.result) {
      throw new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_RIGHTS);
    }
  }
}
