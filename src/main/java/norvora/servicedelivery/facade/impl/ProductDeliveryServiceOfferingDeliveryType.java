/*
 * Creates a service delivery that is backed by a newly registered product delivery case.
 * createDeliveryActivity first calls createProductDelivery, which finds the product through the
 * service offering's delivery configuration. It then checks the first recipient for duplicates and
 * case creation rights, registers the case under the wizard's integrated case, and adds user
 * roles, member participants, an optional decision date and an optional nominee. The new product
 * delivery's ID then links a service delivery record, which is filled from the wizard's details
 * and schedule pages and inserted with the recipients. determineOwner supplies the owner to both
 * the service delivery and the case user role logic.
 */
package norvora.servicedelivery.facade.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.codetable.CASEPARTICIPANTROLETYPE;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.NOMINEERELATIONSHIP;
import norvora.codetable.ORGOBJECTTYPE;
import norvora.codetable.PRODUCTDELIVERYCATEGORY;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.CreateProductDeliveryFactory;
import norvora.core.fact.ProductDeliveryFactory;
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
import norvora.core.struct.ProductDeliveryDtls;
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
 * Product Delivery service offering delivery type implementation.
 *
 *  Service offering delivery type
 */
public class ProductDeliveryServiceOfferingDeliveryType extends ServiceOfferingDeliveryType {
  
  @Inject protected CaseHeaderDAO caseHeaderDAO;

  @Inject protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Used only to ask whether the product allows open-ended cases, which decides the expected end
   * date.
   */
  @Inject protected DeterminationCalculatorFactory determinationCalculatorFactory;

  /**
   * A Provider rather than a direct instance, so each use obtains its engine through get() at the
   * point of need.
   */
  @Inject protected Provider<AssessmentEngine> assessmentEngineProvider;

  @Inject protected ProductDeliveryDAO productDeliveryDAO;

  @Inject protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject protected ConcernRoleDAO concernRoleDAO;

  @Inject protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public OutcomePlanActivity createDeliveryActivity(final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
  throws AppException, InformationalException {
    
    // The product delivery case must be created first, because its ID becomes the
    // delivery-type-related ID that links the service delivery to it.
    final ProductDelivery productDelivery = createProductDelivery(wizardState, recipients);

    final ServiceDelivery serviceDelivery = serviceDeliveryDAO.newInstance(SODELIVERYTYPEEntry.PRODUCTDELIVERY);
    serviceDelivery.setServiceOffering((ServiceOffering) serviceOfferingDAO.get(wizardState.servicePageData.serviceOfferingID));
    serviceDelivery.setDeliveryTypeRelatedID((Long)productDelivery.getID());
    // The service delivery hangs off the integrated case named in the wizard state, not off the
    // product delivery case created above.
    serviceDelivery.setCaseHeader((CaseHeader)caseHeaderDAO.get(wizardState.caseID));
    serviceDelivery.setReason(wizardState.detailsPageData.reason);
    serviceDelivery.setAuthorizedRate(wizardState.detailsPageData.authorizedRate);
    serviceDelivery.setUnitsAuthorized(wizardState.detailsPageData.unitsAuthorized);
    // Duration is passed as two parts, whole hours and minutes, taken straight from the schedule
    // page.
    serviceDelivery.setDuration(wizardState.schedulePageData.hoursDuration,
      wizardState.schedulePageData.minDuration);
    // Uses the same precedence as the case ownership logic: the case user owner, then the other
    // user owner, then the program user.
    serviceDelivery.setOwner(determineOwner(wizardState));
    serviceDelivery.setCoverPeriodStartDate(wizardState.schedulePageData.startDate);
    serviceDelivery.setCoverPeriodEndDate(wizardState.schedulePageData.endDate);
    serviceDelivery.setParticipationFrequencyPattern(wizardState.schedulePageData.frequency);

    // A nominee ID of zero means none was chosen, so the nominee concern role is only looked up
    // and set for a nonzero ID.
    if (wizardState.detailsPageData.nomineeConcernRoleID != 0) {
      serviceDelivery.setNomimeeConcernRole((ConcernRole)concernRoleDAO.get(wizardState.detailsPageData.nomineeConcernRoleID));
    }

    serviceDelivery.setFrequencyPattern(wizardState.detailsPageData.frequency);

    // As with the nominee, zero means no component was selected, and the DAO lookup is skipped.
    if (wizardState.detailsPageData.federalAllowableComponentID != 0L) {
      final FederalAllowableComponent federalAllowableComponent
        = (FederalAllowableComponent)federalAllowableComponentDAO.get(wizardState.detailsPageData.federalAllowableComponentID);
      serviceDelivery.setFederalAllowableComponent(federalAllowableComponent);
    }
    // The sensitivity code is converted to its entry only when the wizard supplied a non-empty
    // code; otherwise setSensitivity is not called.
    if (!StringHelper.isEmpty(wizardState.detailsPageData.sensitivity)) {
      final SENSITIVITYEntry sensitivity
        = SENSITIVITYEntry.get(wizardState.detailsPageData.sensitivity);
      serviceDelivery.setSensitivity(sensitivity);
    }

    // Insert comes last so that every field set above, and the recipient list, are written
    // together.
    serviceDelivery.insert(recipients);

    return serviceDelivery;
  }

  /**
   * Registers the product delivery case for the chosen service offering and returns its wrapper;
   * recipients must be non-empty because the first entry is taken as the primary client.
   */
  protected ProductDelivery createProductDelivery(final CreateServiceDeliveryWizardState wizardState,
    final List<CaseParticipantRole> recipients)
  throws AppException, InformationalException {
    // get(0) throws IndexOutOfBoundsException on an empty list; the primary client's ID drives the
    // duplicate, security, registration and nominee checks below.
    final long primaryClientID = (Long) recipients.get(0).getConcernRole().getID();

    final ServiceOffering serviceOffering
      = (ServiceOffering) serviceOfferingDAO.get(wizardState.servicePageData.serviceOfferingID);
    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration = serviceOffering.getServiceDeliveryConfiguration();
    final Product product = serviceDeliveryConfiguration.getProduct();
    // With no product configured, a mandatory-product error is added and failIfErrorsExist raises
    // the collected errors before product.getID() is reached.
    if (null == product) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_DELIVERY_PRODUCT_MANDATORY(
            SODELIVERYTYPEEntry.PRODUCTDELIVERY.getCodeTableItemIdentifier()), "b", 2);
      ValidationHelper.failIfErrorsExist();
    }
    final ProductKey productKey = new ProductKey();
    productKey.productID = (Long) product.getID();
    // The full product record is read because later steps need its ownershipStrategyName and
    // defaultProductDelPatternID.
    final ProductDtls productDtls = ProductFactory.newInstance().read(productKey);


    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    // validate the primary concern role is not a duplicate,
    // if so then throw an error.

    concernRoleKey.concernRoleID = primaryClientID;
    // The duplicate check runs before the security check and before any case is written, so a
    // rejected client leaves no records behind.
    checkDuplicate(concernRoleKey);

    checkCaseCreationSecurity(primaryClientID, (Long) product.getID());

    final ProductDeliveryPatternByProductIDKey productDeliveryPatternByProductIDKey = new ProductDeliveryPatternByProductIDKey();
    productDeliveryPatternByProductIDKey.productID = (Long) product.getID();
    // Only the first pattern in this result is used, so the product needs at least one delivery
    // pattern.
    final ProductDeliveryPatternDtlsList productDeliveryPatternDtlsList
      = ProductDeliveryPatternFactory.newInstance().searchByProductID(productDeliveryPatternByProductIDKey);

    final CreateCaseDetails caseDetails = new CreateCaseDetails();

    // The case starts on the scheduled start date.
    caseDetails.caseStartDate = wizardState.schedulePageData.startDate;
    caseDetails.clientID = primaryClientID;
    // The currency comes from the base currency environment setting and is set again on the
    // registration key below.
    caseDetails.currencyType = Configuration
        .getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productID = productDtls.productID;
    // The provider ID property is parsed with Long.valueOf, so it must hold a numeric string or a
    // NumberFormatException is thrown.
    caseDetails.productProviderID = Long.valueOf(Configuration
        .getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));

    // Takes the first delivery pattern returned for the product.
    caseDetails.productDeliveryPatternID
      = ((ProductDeliveryPatternDtls) productDeliveryPatternDtlsList.dtls
        .item(0)).productDeliveryPatternID;

    // Retrieve the provider location ID
    final ProductProviderKeyRef productProviderKeyRef = new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;
    final ProviderLocationSummaryStructRefList locationDtls
      = ProviderLocationFactory.newInstance().searchByProductProviderID(productProviderKeyRef);
    // The first location found for the configured product provider is used; the search must return
    // at least one.
    caseDetails.providerLocationID
      = ((ProviderLocationSummaryStructRef)locationDtls.dtls.item(0)).providerLocationID;

    // The received date is the transaction's system date, while the case start date is the
    // scheduled start date.
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    final RegisterProductDeliveryKey registerProductDeliveryKey = new RegisterProductDeliveryKey();
    // assign copies the shared fields from caseDetails; the integrated case link and expected
    // dates are then set on top.
    registerProductDeliveryKey.assign(caseDetails);
    registerProductDeliveryKey.integratedCaseID = wizardState.caseID;
    registerProductDeliveryKey.expectedStartDate = wizardState.schedulePageData.startDate;
    registerProductDeliveryKey.expectedEndDate = wizardState.schedulePageData.endDate;
    registerProductDeliveryKey.currencyType = Configuration.getProperty(EnvVars.ENV_BASECURRENCY);
    final boolean openEddedCasesAllowed
      = determinationCalculatorFactory.newInstanceForProductID((Long)product.getID()).allowOpenEndedCases();

    // When open-ended cases are not allowed and no end date was given (a zero date), the end date
    // becomes the start date: start 1 March with end zero gives expected end 1 March.
    if (!openEddedCasesAllowed && registerProductDeliveryKey.expectedEndDate.isZero()) {
      registerProductDeliveryKey.expectedEndDate = registerProductDeliveryKey.expectedStartDate;
    }

    final CreatedCaseIDKey createdCaseIDKey = new CreatedCaseIDKey();
    // Registration creates the case, and only the new caseID is kept from its result.
    createdCaseIDKey.caseID = CreateProductDeliveryFactory.newInstance()
        .registerProductDelivery(registerProductDeliveryKey,
          new RegisterProductDeliveryDetails()).caseID;

    // Read in the case data
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = createdCaseIDKey.caseID;
    // The header is read back for its caseID, startDate and defaultCurrencyTypeCode, which the
    // user role and nominee steps use.
    final CaseHeaderDtls caseHeaderDtls = CaseHeaderFactory.newInstance().read(caseHeaderKey);

    createCaseUserRoles(wizardState, productDtls, caseHeaderDtls);


    // Only recipients whose concern role ID differs from the primary client's get a MEMBER role
    // here; the primary client was passed to registration as caseDetails.clientID.
    for (CaseParticipantRole caseParticipantRole : recipients) {
      // Create a participant role for the recipient
      final CaseParticipantRoleDetails caseParticipantRoleDetails = new CaseParticipantRoleDetails();

      caseParticipantRoleDetails.dtls.caseID = caseHeaderDtls.caseID;
      caseParticipantRoleDetails.dtls.fromDate = wizardState.schedulePageData.startDate;
      caseParticipantRoleDetails.dtls.participantRoleID = (Long) caseParticipantRole.getConcernRole().getID();

      // If the recipient is not the primary client, add it as a Member.
      if (primaryClientID != caseParticipantRoleDetails.dtls.participantRoleID) {
        caseParticipantRoleDetails.dtls.typeCode = CASEPARTICIPANTROLETYPE.MEMBER;
        CaseParticipantRoleFactory.newInstance()
            .insertCaseParticipantRole(caseParticipantRoleDetails);
      }
    }

    final IsEventDateListEnabledDetailsKey isEventDateListEnabledDetailsKey
      = new IsEventDateListEnabledDetailsKey();
    isEventDateListEnabledDetailsKey.caseID = caseHeaderDtls.caseID;

    final IsEventDateListEnabledDetailsResult eventDateListEnabled
      = CaseEligibilityDatesFactory.newInstance().isEventDateListEnabled(isEventDateListEnabledDetailsKey);

    // A decision date dated today is added only when the new case has event date lists enabled.
    if (eventDateListEnabled.result) {
      final DecisionDateDetails dateDetails = new DecisionDateDetails();
      dateDetails.caseID = createdCaseIDKey.caseID;
      dateDetails.decisionDate = Date.getCurrentDate();
      assessmentEngineProvider.get().addDecisionDate(dateDetails);
    }

    // add nominee if one has been chosen
     final CaseNomineeCreationDetails caseNomineeCreationDetails = new CaseNomineeCreationDetails();

   // A nominee is added only when all three hold: an ID was chosen (nonzero), the offering's
   // configuration asks for a nominee, and the nominee is not the primary client. An ID of zero,
   // or one equal to primaryClientID, skips the block.
   if (0 != wizardState.detailsPageData.nomineeConcernRoleID
          && serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd()
          && wizardState.detailsPageData.nomineeConcernRoleID != primaryClientID) {
    // concernRoleKey still holds the primary client from the duplicate check, so it is repointed
    // to the nominee before both reads below.
    concernRoleKey.concernRoleID = wizardState.detailsPageData.nomineeConcernRoleID;
    final PrimaryAddressBankAccountAndPrefPublicOffice addressBankAccountAndPrefPublicOffice
      = concernRoleObj.readPrimaryAddressBankAccountAndPrefPublicOffice(concernRoleKey);
    caseNomineeCreationDetails.caseNomineeCreationDetails.caseID = caseHeaderDtls.caseID;
     caseNomineeCreationDetails.caseNomineeCreationDetails.concernRoleID = wizardState.detailsPageData.nomineeConcernRoleID;
    // The nominee's primary address, primary bank account and preferred public office become the
    // case nominee's defaults.
    caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleAddressID = addressBankAccountAndPrefPublicOffice.primaryAddressID;
    caseNomineeCreationDetails.caseNomineeCreationDetails.participantRoleBankAccountID =addressBankAccountAndPrefPublicOffice.primaryBankAccountID;
    caseNomineeCreationDetails.caseNomineeCreationDetails.publicOfficeID = addressBankAccountAndPrefPublicOffice.prefPublicOfficeID;
      // The nominee uses the product's default delivery pattern, which may differ from the first
      // pattern chosen for the case itself.
      caseNomineeCreationDetails.caseNomineeCreationDetails.productDeliveryPatternID
        = productDtls.defaultProductDelPatternID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.fromDate
        = caseHeaderDtls.startDate;
      caseNomineeCreationDetails.caseNomineeDtls.currencyType
        = caseHeaderDtls.defaultCurrencyTypeCode;
      ConcernRoleTypeDetails concernRoleTypeDetails = new ConcernRoleTypeDetails();
      concernRoleTypeDetails = concernRoleObj.readConcernRoleType(concernRoleKey);
      // Maps the nominee's concern role type to the matching nominee relationship; any other type
      // leaves the relationship unset.
      if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.EMPLOYER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.EMPLOYER;
      } else if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PERSON)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PERSON;
      } else if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PROVIDER)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PROVIDER;
      } else if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PROVIDERGROUP)) {
        caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship
          = NOMINEERELATIONSHIP.PROVIDERGROUP;
      }

      CaseNomineeFactory.newInstance().createCaseNominee(caseNomineeCreationDetails);
      // attempt to set the newly added nominee as the default nominee

      final SetDefaultNomineeKey setDefaultNomineeKey = new SetDefaultNomineeKey();
      setDefaultNomineeKey.caseID = caseHeaderDtls.caseID;
      // Reads caseNomineeID from the struct just passed to createCaseNominee, so it depends on
      // that call filling in the new nominee's ID.
      setDefaultNomineeKey.caseNomineeID = caseNomineeCreationDetails.caseNomineeDtls.caseNomineeID;
      CaseNomineeFactory.newInstance().setDefaultNominee(setDefaultNomineeKey);
    }
   // The product delivery wrapper is loaded with the new case ID, the key shared by the case
   // header and its product delivery.
   return (ProductDelivery) productDeliveryDAO.get(createdCaseIDKey.caseID);
  }

  /**
   * Checks for duplicate client and if a duplicate is found then an error is thrown.
   *
   * @param concernRoleKey Concern role key (primary client).
   *
   * @throws AppException  Application generic exception.
   * @throws InformationalException  Application informational exception.
   */
  protected void checkDuplicate(final ConcernRoleKey concernRoleKey)
  throws AppException, InformationalException {
    final ClientMerge clientMerge = ClientMergeFactory
    .newInstance();

    // isConcernRoleDuplicate reports through statusInd; when it is set, throwWithLookup raises the
    // duplicate client error and creation stops.
    if (clientMerge.isConcernRoleDuplicate(concernRoleKey).statusInd) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
            new AppException(
              BPOCLIENTMERGE.ERR_CREATE_PRODUCT_DELIVERY_DUPLICATE_CLIENT),
            "b", 2);
    }
  }


  /**
   * Inserts a Product Delivery record for the service deliver instance.
   *
   * @param primaryClientID Concern role ID.
   * @param product Product.
   * @param caseHeaderDtls Case header details.
   *
   * @return Details of the new product delivery record.
   *
   * @throws AppException  Application generic exception.
   * @throws InformationalException  Application informational exception.
   */
  protected ProductDeliveryDtls insertProductDelivery(final long primaryClientID,
      final Product product, final CaseHeaderDtls caseHeaderDtls)
  throws AppException, InformationalException {
    // Builds and inserts a product delivery row for an existing case header, with the primary
    // client as recipient.
    final norvora.core.intf.ProductDelivery productDeliveryObj = ProductDeliveryFactory.newInstance();
    final ProductDeliveryDtls productDeliveryDtls = new ProductDeliveryDtls();

    productDeliveryDtls.caseID = caseHeaderDtls.caseID;
    productDeliveryDtls.recipConcernRoleID = primaryClientID;
    productDeliveryDtls.productID = (Long) product.getID();
    productDeliveryDtls.productType = product.getProductType().getCode();
    // A benefit product gives a CLAIM category and any other product gives LIABILITY.
    productDeliveryDtls.categoryCode =
        product.isBenefitInd() ? PRODUCTDELIVERYCATEGORY.CLAIM
            : PRODUCTDELIVERYCATEGORY.LIABILITY;

    productDeliveryObj.insert(productDeliveryDtls);

    // The same details struct passed to insert is returned.
    return productDeliveryDtls;
  }


  /**
   * Create a case user role from the product's case template defaults.
   * @param wizardState Product delivery wizard state.
   * @param productDtls Product details.
   * @param caseHeaderDtls Case header details.
   *
   * @throws AppException  Application generic exception.
   * @throws InformationalException  Application informational exception.
   */
  protected void createCaseUserRoles(final CreateServiceDeliveryWizardState wizardState,
    final ProductDtls productDtls, final CaseHeaderDtls caseHeaderDtls)
  throws AppException, InformationalException {
    // Sets the new case's owner and supervisor; an ownership strategy on the product takes
    // precedence over the wizard's owner choice.
    final CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseHeaderDtls.caseID;

    // When the product names an ownership strategy, the owner comes from that strategy and
    // determineOwner is not consulted.
    if (!StringHelper.isEmpty(productDtls.ownershipStrategyName)) {
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = caseHeaderDtls.caseID;
      final OwnershipStrategyDetails ownershipStrategyDetails = new OwnershipStrategyDetails();
      ownershipStrategyDetails.ownershipStrategyName = productDtls.ownershipStrategyName;

      // use the ownership strategy in the case template
      caseUserRoleObj.createOwnerBasedOnOwnershipStrategy(caseKey, ownershipStrategyDetails);
    } else {
      final String ownerName = determineOwner(wizardState);

      // Reads any owner already on the new case, so a matching owner is not created a second time.
      final CaseOwnerDetails existingCaseOwnerDetails = caseUserRoleObj.readOwner(caseHeaderKey);

      // An empty owner name leaves ownership as registration set it.
      if (!StringUtil.isNullOrEmpty(ownerName)) {
        // determine if the new owner name is the same as the existing (default), owner
        // if the names are the same then do not do anything, otherwise the owner needs to be replaced.

        if (null == existingCaseOwnerDetails) {
          // if an owner does not exist then new user must be created
          // otherwise if the current owner and the new user differ
          // then the current owner should be replaced.
          final OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();
          orgObjectLinkDtls.userName = ownerName;
          orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;
          caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
        } else {
          // A new owner is created only when its name differs from the existing one; for the same
          // user name nothing changes.
          if (!ownerName.equals(existingCaseOwnerDetails.userName)) {
            final OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();
            orgObjectLinkDtls.userName = ownerName;
            orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;
            caseUserRoleObj.createOwner(caseHeaderKey, orgObjectLinkDtls);
          }
        }
      }
    }

    // The supervisor is read from the integrated case in the wizard state and copied onto the new
    // case.
    final CaseHeaderKey relatedCaseKey = new CaseHeaderKey();
    relatedCaseKey.caseID = wizardState.caseID;
    final UserNameAndFullName supervisor = caseUserRoleObj.readSupervisor(relatedCaseKey);
    // If the integrated case has no supervisor user name, no supervisor role is created.
    if (!StringHelper.isEmpty(supervisor.userName)) {
      final UserNameKey userNameKey = new UserNameKey();
      userNameKey.userName = supervisor.userName;
      caseUserRoleObj.createSupervisor(caseHeaderKey, userNameKey);
    }

  }


  /**
   * Determines the owner for the service delivery instance.
   *
   * @param wizardState  Create Service Delivery wizard state.
   *
   * @return Owner for the service delivery instance.
   */
  protected String determineOwner(final CreateServiceDeliveryWizardState wizardState) {
    // Picks the first non-empty value in order: case user owner, other user owner, then the
    // current program user. For example, an empty case user owner with a non-empty other user
    // owner returns the other user owner.
    String ownerName = "";

    if (StringHelper.isEmpty(wizardState.detailsPageData.caseUserOwner) == false) {
      ownerName = wizardState.detailsPageData.caseUserOwner;
    } else if (StringHelper.isEmpty(wizardState.detailsPageData.otherUserOwner) == false) {
      ownerName = wizardState.detailsPageData.otherUserOwner;
    } else {
      ownerName = TransactionInfo.getProgramUser();
    }

    return ownerName;
  }


  /**
   * Check for user permissions to create the case.
   * @param primaryClientID Primary client's concern role ID.
   * @param productID Product ID.
   *
   * @throws AppException  Application generic exception.
   * @throws InformationalException  Application informational exception.
   */
  protected void checkCaseCreationSecurity(final long primaryClientID, final long productID)
  throws AppException, InformationalException {
    // Check that the program user has sufficient rights to create a case for this client
    final CaseCreationSecurityKey caseCreationSecurityKey = new CaseCreationSecurityKey();
    caseCreationSecurityKey.concernRoleID = primaryClientID;
    caseCreationSecurityKey.productID = productID;
    // The security layer checks the current user's right to create a case for this client and
    // product.
    final SecurityResult securityResult
      = SecurityImplementationFactory.get().checkCaseCreationSecurity(caseCreationSecurityKey);
    // A failed check throws at once instead of adding to the collected validation errors.
    if (!securityResult.result) {
      throw new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_RIGHTS);
    }
  }

}
