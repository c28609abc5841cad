/*
 * Creates case nominees on product delivery cases for a provider, its provider groups or a named
 * payee, and assigns each case's rule objectives to the nominee who should be paid from a given
 * date. Each public entry point fires a pre event, reads case and provider group data through the
 * injected DAOs and factory objects, and fires a post event unless it returns early. Shared
 * helpers look up or create nominees, collect the case's objective IDs, and pass each objective to
 * assignObjective, which calls the assessment engine only when the nominee changes. The reassign
 * methods work out a date range from neighbouring payment configurations, find the provider's
 * active cases that started in that range, and route objectives to the group or the provider using
 * the group-receives-payments indicator.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.CASENOMINEESTATUS;
import norvora.codetable.CASESTATUSSEARCH;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CURRENCYEntry;
import norvora.codetable.impl.NOMINEERELATIONSHIPEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractFrequencyEntry;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.CachedProductDeliveryPatternInfoFactory;
import norvora.core.fact.MaintainCaseFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.MaintainCase;
import norvora.core.intf.ProductDeliveryPattern;
import norvora.core.sl.entity.fact.CaseNomineeObjectiveFactory;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDateStatusKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtls;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveNameDetails;
import norvora.core.sl.entity.struct.DefaultCaseNomineeDetails;
import norvora.core.sl.entity.struct.DefaultCaseNomineeKey;
import norvora.core.sl.fact.CaseNomineeFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.intf.CaseNominee;
import norvora.core.sl.struct.AssignObjectiveKey;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.struct.CaseNomineeCreationDetails;
import norvora.core.sl.struct.CaseNomineeDetails;
import norvora.core.sl.struct.CaseNomineeDetailsList;
import norvora.core.sl.struct.CaseNomineeObjectiveNameDetailsList;
import norvora.core.sl.struct.CreateCaseNomineeResult;
import norvora.core.sl.struct.SetDefaultNomineeKey;
import norvora.core.struct.CaseHeaderConcernRoleDetails;
import norvora.core.struct.CaseHeaderConcernRoleDetails1;
import norvora.core.struct.CaseHeaderConcernRoleDetailsList1;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStartDate;
import norvora.core.struct.CasesByConcernRoleIDKey;
import norvora.core.struct.PDPIByProdDelPatIDStatusAndDateKey;
import norvora.core.struct.ProductDeliveryPatternByCaseIDKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternDtlsList;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.fact.FlatRateContractCaseLinkFactory;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.intf.FlatRateContractCaseLink;
import norvora.cpm.sl.struct.DeliveryTypeRelatedIDKey;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtlsList;
import norvora.cpm.sl.struct.SearchByCaseKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfigurationDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.PDNOMINEETYPE;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Processes Case Nominee management functionality.
 *
 */
public class ProcessCaseNomineeImpl implements ProcessCaseNominee {

  /**
   * Case header reader used by the create methods and by the payee reassignment; it supplies the
   * case type, concern role, start date and case ID that the rest of each flow depends on.
   */
  protected CachedCaseHeader caseHeaderObj = CachedCaseHeaderFactory.newInstance();

  /**
   * Service-layer nominee object used to create nominees; getCaseNomineeDetails and
   * getRuleObjective build their own instances instead of using this field.
   */
  protected CaseNominee caseNominee = norvora.core.sl.fact.CaseNomineeFactory.newInstance();

  /**
   * Entity-layer nominee object used to read a nominee back by ID after it is created, so callers
   * get the full stored record rather than only the new ID.
   */
  protected norvora.core.sl.entity.intf.CaseNominee caseNomineeObj = norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance();

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected ProviderGroupAssociatePaymentConfigurationDAO providerGroupAssociatePaymentConfigurationDAO;

  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigDAO;

  @Inject
  protected AssessmentEngine assessmentEngine;

  /**
   * Each public operation has its own dispatcher factory; the operation asks it for its listener
   * type, calls the pre method before any work, and calls the post method when it ends normally.
   */
  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeEvents> createCaseNomineeEventsDispatcherFactory;

  /**
   * Dispatches the pre and post events of the two-argument createCaseNominee overload, separately
   * from the factory above, which serves the one-argument overload.
   */
  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineEvents> createCaseNomineEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeForContractEvents> createCaseNomineeForContractEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeCreateNomineeForAllCasesEvents> createNomineeForAllCasesEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnCancellationEvents> reassignCaseNomineeObjectivesOnCancellationEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnModificationEvents> reassignCaseNomineeObjectivesOnModificationEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectiveOnModificationEvents> reassignCaseNomineeObjectiveOnModificationEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProcessCaseNominee.ProcessCaseNomineeReAssignCaseNomineeObjectiveOnPayeeModificationEvents> reAssignCaseNomineeObjectiveOnPayeeModificationEventsDispatcherFactory;

  /**
   * Protected constructor called by the associated factory.
   * It injects the dependencies before they are used.
   */
  protected ProcessCaseNomineeImpl() {

    // Field initialisers have already run by this point, so the factory-created fields exist; the
    // injector then fills the @Inject fields on this instance.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a nominee for each current provider group of the case's provider, then assigns
   * objectives to the group or the provider according to each membership's payment configurations.
   */
  @Override
  public void createCaseNominee(long productDeliveryCaseID)
    throws AppException, InformationalException {

    // Event Start
    createCaseNomineeEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeEvents.class)
      .preCreateCaseNominee(this, productDeliveryCaseID);
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = productDeliveryCaseID;

    CaseHeaderDtls caseHeaderDtls =
      caseHeaderObj.read(caseHeaderKey);

    // Only product delivery cases get nominees; any other case type returns here, and the post
    // event is not fired.
    if (!CASETYPECODE.PRODUCTDELIVERY.equalsIgnoreCase(
      caseHeaderDtls.caseTypeCode)) {
      return;
    }

    // The case's concern role ID is looked up as a provider, and that provider's nominee is
    // fetched once before the loop so every group shares it.
    Provider provider =
      providerDAO.get(caseHeaderDtls.concernRoleID);

    // Get Case nominee details for provider
    CaseNomineeDtls providerCaseNomineeDtls =
      getCaseNomineeDetails(productDeliveryCaseID,
        provider.getID());

    Set<ProviderGroupAssociate> associatedGroups =
      providerGroupAssociateDAO.searchProviderGroupsForProvider(provider);

    // Create a case nominee for each provider group
    // membership that has not ended in the past
    for (ProviderGroupAssociate providerGroupAssociate : associatedGroups) {

      // Memberships whose date range ends in the past are skipped, so no group nominee is created
      // or reused for them.
      if (providerGroupAssociate.getDateRange().endsInPast()) {
        continue;
      }

      // Reuses the group's nominee on this case when one exists, so repeated calls do not create a
      // second one.
      CaseNomineeDtls providerGroupCaseNomineeDtls =
        createCaseNomineeForPG(productDeliveryCaseID, providerGroupAssociate);

      createCaseNomineeObjective(providerGroupAssociate, providerCaseNomineeDtls,
        providerGroupCaseNomineeDtls, caseHeaderDtls, null);
    }
    // Event End
    createCaseNomineeEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeEvents.class)
      .postCreateCaseNominee(this, productDeliveryCaseID);
  }

  /**
   * Sets up the nominee for an explicit payee and assigns every case objective to it from the day
   * after the case start. When the payee is one of the provider's groups and that membership has
   * payment configurations, the work goes to the one-argument overload instead.
   */
  @Override
  public void createCaseNominee(long productDeliveryCaseID, long payeeID)
    throws AppException, InformationalException {

    // Event Start
    createCaseNomineEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineEvents.class)
      .preCreateCaseNominee(this, productDeliveryCaseID, payeeID);

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = productDeliveryCaseID;

    CaseHeaderDtls caseHeaderDtls =
      caseHeaderObj.read(caseHeaderKey);

    if (!CASETYPECODE.PRODUCTDELIVERY.equalsIgnoreCase(
      caseHeaderDtls.caseTypeCode)) {
      return;
    }

    boolean isPayeeProviderGroup = false;

    // Set either by the group branch or by the person branch below before any objective is
    // assigned.
    CaseNomineeDtls payeeCaseNomineeDtls = null;

    Provider provider =
      providerDAO.get(caseHeaderDtls.concernRoleID);

    Set<ProviderGroupAssociate> associatedGroups =
      providerGroupAssociateDAO.searchProviderGroupsForProvider(provider);

    // Check whether the payee is one of the provider's groups
    for (ProviderGroupAssociate providerGroupAssociate : associatedGroups) {

      // A payee ID that equals a group ID marks the payee as a provider group, which stops the
      // person-payee path further down.
      if (payeeID == providerGroupAssociate.getProviderGroup().getID()) {
        isPayeeProviderGroup = true;

        // Check for payment configurations
        List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigurations =
          providerGroupAssociatePaymentConfigurationDAO
            .searchByProviderGroupAssociate(providerGroupAssociate,
              RECORDSTATUSEntry.NORMAL);

        // No payment configurations: the provider group is the payee
        if (0 == pgAssociatePaymentConfigurations.size()) {
          // With no normal-status payment configuration, the group itself becomes the payee
          // nominee; the loop keeps going, so a later membership of the same group would overwrite
          // this value.
          payeeCaseNomineeDtls =
            createCaseNomineeForPG(productDeliveryCaseID, providerGroupAssociate);
        } else {
          // Payment configurations exist, delegate to the
          // single-argument method for creating any
          // required nominees.
          createCaseNominee(productDeliveryCaseID);
          // Returning here skips this overload's objective assignment and its post event; the
          // one-argument call has already fired its own pre and post events and assigned
          // objectives by payment configuration.
          return;
        }
      }
    }

    // Any payee that is not one of the provider's groups is treated as a person, and its person
    // nominee is created or reused.
    if (!isPayeeProviderGroup) {
      payeeCaseNomineeDtls = createCaseNomineeForPayee(caseHeaderDtls, payeeID);
    }

    // Get objectives
    AssignObjectiveKey assignObjectiveKey = null;
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID = productDeliveryCaseID;

    // getRuleObjective has already removed duplicate objective IDs, so each objective is assigned
    // only once below.
    List<String> ruleObjectiveIDs =
      getRuleObjective(caseNomineeCaseIDKey, null);

    // Assign the objectives to the case nominee
    for (String ruleObjectiveID : ruleObjectiveIDs) {
      assignObjectiveKey = new AssignObjectiveKey();
      assignObjectiveKey.caseID = productDeliveryCaseID;
      assignObjectiveKey.rulesObjectiveID = ruleObjectiveID;
      // Assignments start the day after the case start date; for a case starting on 1 March, the
      // objective moves to the payee from 2 March.
      assignObjectiveKey.fromDate = caseHeaderDtls.startDate.addDays(1);
      assignObjectiveKey.caseNomineeID =
        payeeCaseNomineeDtls.caseNomineeID;
      assignObjective(assignObjectiveKey);
    }
    // Event End
    createCaseNomineEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineEvents.class)
      .postCreateCaseNominee(this, productDeliveryCaseID, payeeID);
  }

  /**
   * Does the same work as the one-argument createCaseNominee, but passes the contract frequency on
   * to createCaseNomineeObjective, and from there to getRuleObjective and assignToProvider.
   */
  @Override
  public void createCaseNomineeForContract(long productDeliveryCaseID,
    ContractFrequencyEntry contractFrequency)
    throws AppException, InformationalException {
    // Event Start
    createCaseNomineeForContractEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeForContractEvents.class)
      .preCreateCaseNomineeForContract(this, productDeliveryCaseID,
        contractFrequency);
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = productDeliveryCaseID;

    CaseHeaderDtls caseHeaderDtls =
      caseHeaderObj.read(caseHeaderKey);

    if (!CASETYPECODE.PRODUCTDELIVERY.equalsIgnoreCase(
      caseHeaderDtls.caseTypeCode)) {
      return;
    }

    Provider provider =
      providerDAO.get(caseHeaderDtls.concernRoleID);

    // Get Case nominee details for provider
    CaseNomineeDtls providerCaseNomineeDtls =
      getCaseNomineeDetails(productDeliveryCaseID,
        provider.getID());

    Set<ProviderGroupAssociate> associatedGroups =
      providerGroupAssociateDAO.searchProviderGroupsForProvider(provider);

    // For each provider group membership that has not
    // ended in the past, create a case nominee and associate
    // the objectives with the nominees.
    for (ProviderGroupAssociate providerGroupAssociate : associatedGroups) {

      if (providerGroupAssociate.getDateRange().endsInPast()) {
        continue;
      }

      CaseNomineeDtls providerGroupCaseNomineeDtls =
        createCaseNomineeForPG(productDeliveryCaseID, providerGroupAssociate);

      // The same provider nominee is passed for every group; createCaseNomineeObjective decides,
      // for each payment configuration, which of the two nominees receives each objective.
      createCaseNomineeObjective(providerGroupAssociate, providerCaseNomineeDtls,
        providerGroupCaseNomineeDtls, caseHeaderDtls, contractFrequency);
    }
    // Event End
    createCaseNomineeForContractEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateCaseNomineeForContractEvents.class)
      .postCreateCaseNomineeForContract(this, productDeliveryCaseID,
        contractFrequency);
  }

  /**
   * Runs nominee creation over every active case of the provider behind the given payment
   * configuration, choosing the contract path or the plain path for each case. Each per-case call
   * rereads the case header and fires its own pre and post events, so listeners see one nested
   * pair of events per case.
   */
  @Override
  public void createNomineeForAllCases(
    ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration)
    throws AppException, InformationalException {
    // Event Start
    createNomineeForAllCasesEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateNomineeForAllCasesEvents.class)
      .preCreateNomineeForAllCases(this,
        providerGroupAssociatePaymentConfiguration);
    Provider provider =
      providerGroupAssociatePaymentConfiguration.getProviderGroupAssociate()
        .getProvider();

    CasesByConcernRoleIDKey casesByConcernRoleIDKey =
      new CasesByConcernRoleIDKey();
    casesByConcernRoleIDKey.concernRoleID = provider.getID();
    // Cases are searched from the day before the provider's start date; for a provider starting on
    // 5 April, the search begins at 4 April.
    casesByConcernRoleIDKey.startDateFrom = provider.getStartDate().addDays(-1);
    casesByConcernRoleIDKey.statusCode = CASESTATUSSEARCH.ACTIVE;

    ContractFrequencyEntry contractFrequencyEntry = null;

    MaintainCase maintainCaseObj = MaintainCaseFactory.newInstance();

    // Get the active cases of the provider
    CaseHeaderConcernRoleDetailsList1 caseHeaderConcernRoleDetailsList =
      maintainCaseObj.getCasesByConcernRoleID1(casesByConcernRoleIDKey);

    for (CaseHeaderConcernRoleDetails1 caseHeaderConcernRoleDetails : caseHeaderConcernRoleDetailsList.dtls
      .items()) {

      // Provider contract cases need their flat-rate contract frequency, so getContractFrequency
      // requires each such case to have a contract link.
      if (PRODUCTTYPEEntry.PROVIDERCONTRACT.getCode()
        .equals(caseHeaderConcernRoleDetails.productType)) {
        contractFrequencyEntry =
          getContractFrequency(caseHeaderConcernRoleDetails);
        createCaseNomineeForContract(caseHeaderConcernRoleDetails.caseID,
          contractFrequencyEntry);
      } else {
        createCaseNominee(caseHeaderConcernRoleDetails.caseID);
      }
    }
    // Event End
    createNomineeForAllCasesEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeCreateNomineeForAllCasesEvents.class)
      .postCreateNomineeForAllCases(this,
        providerGroupAssociatePaymentConfiguration);
  }

  /**
   * Reassigns objectives after a payment configuration is cancelled. The affected window runs from
   * the day before the cancelled configuration's effective date to the next configuration's
   * effective date. With configurations effective 10 May and 1 June, the window is 9 May to 1
   * June. With no later configuration, getNextPGPaymentConfiguration returns the cancelled one
   * itself, which gives 9 May to 10 May.
   */
  @Override
  public void reassignCaseNomineeObjectivesOnCancellation(
    ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration)
    throws AppException, InformationalException {
    // Event Start
    reassignCaseNomineeObjectivesOnCancellationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnCancellationEvents.class)
      .preReassignCaseNomineeObjectivesOnCancellation(this,
        providerGroupAssociatePaymentConfiguration);
    // Date range for which objectives need to be reassessed
    DateRange dateRange =
      new DateRange(
        providerGroupAssociatePaymentConfiguration.getEffectiveDate()
          .addDays(-1),
        getNextPGPaymentConfiguration(providerGroupAssociatePaymentConfiguration)
          .getEffectiveDate());

    // The previous configuration is the one with the latest effective date before the cancelled
    // one, or null if there is none.
    ProviderGroupAssociatePaymentConfiguration previousPGAssociatePaymentConfiguration =
      getPreviousPGPaymentConfiguration(
        providerGroupAssociatePaymentConfiguration);

    // With no earlier configuration, payments in the window go back to the provider.
    if (null == previousPGAssociatePaymentConfiguration) {
      reassessCaseNomineeObjectives(dateRange,
        providerGroupAssociatePaymentConfiguration, false);
    }
    // With a previous configuration, reassess only if its
    // payment indicator differs from the cancelled one
    else {

      // If the previous configuration has the same indicator, the cancellation changes nothing and
      // no reassessment runs.
      if (previousPGAssociatePaymentConfiguration
        .getGroupToReceivePaymentsInd() !=
        providerGroupAssociatePaymentConfiguration
          .getGroupToReceivePaymentsInd()) {

        // Otherwise the window takes the previous configuration's indicator: true sends objectives
        // to the group nominee, false sends them to the provider nominee.
        if (previousPGAssociatePaymentConfiguration
          .getGroupToReceivePaymentsInd()) {
          reassessCaseNomineeObjectives(dateRange,
            providerGroupAssociatePaymentConfiguration, true);
        } else {
          reassessCaseNomineeObjectives(dateRange,
            providerGroupAssociatePaymentConfiguration, false);
        }
      }
    }
    // Event End
    reassignCaseNomineeObjectivesOnCancellationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnCancellationEvents.class)
      .postReassignCaseNomineeObjectivesOnCancellation(this,
        providerGroupAssociatePaymentConfiguration);
  }

  /**
   * Moves objectives back to the provider for the period after a group membership ends; for an
   * open-ended membership nothing is reassigned and only the events fire.
   */
  @Override
  public void reassignCaseNomineeObjectivesOnModification(
    ProviderGroupAssociate providerGroupAssociate)
    throws AppException, InformationalException {
    // Event Start
    reassignCaseNomineeObjectivesOnModificationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnModificationEvents.class)
      .preReassignCaseNomineeObjectivesOnModification(this,
        providerGroupAssociate);

    Date endDate;

    // The zero date marks a membership with no end date, the same test that
    // createCaseNomineeObjective uses.
    if (!Date.kZeroDate.equals(providerGroupAssociate.getDateRange().end())) {
      endDate = providerGroupAssociate.getDateRange().end();
      // The window starts the day after the membership ends and uses the zero date as its end; for
      // a membership ending 30 June it starts on 1 July. This pair becomes the start-date bounds
      // of the case search in reassessCaseNomineeObjectives.
      DateRange dateRange = new DateRange(endDate.addDays(1), Date.kZeroDate);

      List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigurations =
        providerGroupAssociatePaymentConfigurationDAO
          .searchByProviderGroupAssociate(providerGroupAssociate,
            RECORDSTATUSEntry.NORMAL);

      // Each normal-status configuration triggers the same provider reassignment over the same
      // window, so cases are revisited once per configuration; assignObjective skips objectives
      // the provider nominee already holds.
      for (ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration : pgAssociatePaymentConfigurations) {
        reassessCaseNomineeObjectives(dateRange,
          providerGroupAssociatePaymentConfiguration, false);
      }
    }
    // Event End
    reassignCaseNomineeObjectivesOnModificationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectivesOnModificationEvents.class)
      .postReassignCaseNomineeObjectivesOnModification(this,
        providerGroupAssociate);
  }

  /**
   * Reacts to an edit of a payment configuration by comparing the supplied details against the
   * configuration object. Changes to the indicator and to the effective date are handled
   * independently, so an edit that changes both runs both reassessments in turn.
   */
  @Override
  public void reassignCaseNomineeObjectivesOnModification(
    ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
    PGAssociatePaymentConfigDtls pgAssociatePaymentConfigDtls)
    throws AppException, InformationalException {
    // Event Start
    reassignCaseNomineeObjectiveOnModificationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectiveOnModificationEvents.class)
      .preReassignCaseNomineeObjectivesOnModification(this,
        providerGroupAssociatePaymentConfiguration,
        pgAssociatePaymentConfigDtls);
    // Both flags start false, so an edit with identical values runs no reassessment and only fires
    // the events.
    boolean paymentIndicatorModified = false;
    boolean effectiveDateModified = false;

    // Check if payment indicator was modified
    if (pgAssociatePaymentConfigDtls.groupToReceivePaymentsInd !=
      providerGroupAssociatePaymentConfiguration.getGroupToReceivePaymentsInd()
        .booleanValue()) {
      paymentIndicatorModified = true;
    }
    // Check if effective date was modified
    if (!pgAssociatePaymentConfigDtls.effectiveDate.equals(
      providerGroupAssociatePaymentConfiguration.getEffectiveDate())) {
      effectiveDateModified = true;
    }
    // If payment indicator was modified, invoke re-assessment of
    // objectives and case nominees for the date range for which
    // the payment configuration is applicable
    if (paymentIndicatorModified) {
      // The indicator window is built as in the cancellation case: from the day before the
      // configuration's effective date up to the next configuration's date, or up to its own date
      // when none follows.
      DateRange dateRange =
        new DateRange(
          providerGroupAssociatePaymentConfiguration.getEffectiveDate()
            .addDays(-1),
          getNextPGPaymentConfiguration(providerGroupAssociatePaymentConfiguration)
            .getEffectiveDate());
      // The configuration's own indicator decides the new recipient for the whole window.
      reassessCaseNomineeObjectives(dateRange,
        providerGroupAssociatePaymentConfiguration,
        providerGroupAssociatePaymentConfiguration
          .getGroupToReceivePaymentsInd());
    }
    // If effective date was modified, invoke re-assessment of
    // objectives and case nominees for different date ranges
    if (effectiveDateModified) {

      // The supplied date is earlier than the configuration's date, so the span between them is
      // reassessed, starting from the previous configuration when one exists.
      if (pgAssociatePaymentConfigDtls.effectiveDate.before(
        providerGroupAssociatePaymentConfiguration.getEffectiveDate())) {

        // The passed in effective date is earlier than the
        // configuration's effective date
        ProviderGroupAssociatePaymentConfiguration previousPGAssociatePaymentConfiguration =
          getPreviousPGPaymentConfiguration(
            providerGroupAssociatePaymentConfiguration);

        // date range may be between the passed in date or the
        // previous effective date and the current effective date
        DateRange effectiveDateRange = null;

        // With no earlier configuration, the span runs from the day before the supplied date to
        // the configuration's date; for 5 March supplied and 15 March on the configuration, that
        // is 4 March to 15 March.
        if (null == previousPGAssociatePaymentConfiguration) {
          // reassessCaseNomineeObjectivesForDateRange chooses group or provider for each case from
          // the membership's indicator on that case's from date; the provider pass that follows
          // then reassesses the same cases again.
          effectiveDateRange =
            new DateRange(
              pgAssociatePaymentConfigDtls.effectiveDate.addDays(-1),
              providerGroupAssociatePaymentConfiguration.getEffectiveDate());
          // re-assess case nominee association
          reassessCaseNomineeObjectivesForDateRange(effectiveDateRange,
            providerGroupAssociatePaymentConfiguration
              .getProviderGroupAssociate());
          // re-assess payment objectives and case
          // nominee association
          reassessCaseNomineeObjectives(effectiveDateRange,
            providerGroupAssociatePaymentConfiguration, false);
        } else {
          // With an earlier configuration, the span starts at that configuration's own effective
          // date, not the day before, and the earlier configuration's indicator decides the
          // recipient.
          effectiveDateRange =
            new DateRange(
              previousPGAssociatePaymentConfiguration.getEffectiveDate(),
              providerGroupAssociatePaymentConfiguration.getEffectiveDate());
          reassessCaseNomineeObjectives(effectiveDateRange,
            providerGroupAssociatePaymentConfiguration,
            previousPGAssociatePaymentConfiguration.getGroupToReceivePaymentsInd());
        }
      }

      // The supplied date is later than the configuration's date, so the span from the
      // configuration's date onward is reassessed using the configuration's own indicator.
      if (pgAssociatePaymentConfigDtls.effectiveDate.after(
        providerGroupAssociatePaymentConfiguration.getEffectiveDate())) {

        // The passed in effective date is later than the
        // configuration's effective date
        ProviderGroupAssociatePaymentConfiguration nextPGAssociatePaymentConfiguration =
          getNextPGPaymentConfiguration(providerGroupAssociatePaymentConfiguration);

        // date range may be between the current effective date and
        // the passed in date or the next effective date
        DateRange effectiveDateRange = null;

        if (null == nextPGAssociatePaymentConfiguration) {
          effectiveDateRange =
            new DateRange(
              providerGroupAssociatePaymentConfiguration.getEffectiveDate()
                .addDays(-1),
              pgAssociatePaymentConfigDtls.effectiveDate);
          reassessCaseNomineeObjectives(effectiveDateRange,
            providerGroupAssociatePaymentConfiguration,
            providerGroupAssociatePaymentConfiguration
              .getGroupToReceivePaymentsInd());
        } else {
          // When no later configuration exists, getNextPGPaymentConfiguration returns the
          // configuration itself, so this span has its effective date at both ends; otherwise it
          // runs from that date to the next configuration's date.
          effectiveDateRange =
            new DateRange(
              providerGroupAssociatePaymentConfiguration.getEffectiveDate(),
              nextPGAssociatePaymentConfiguration.getEffectiveDate());
          reassessCaseNomineeObjectives(effectiveDateRange,
            providerGroupAssociatePaymentConfiguration,
            providerGroupAssociatePaymentConfiguration
              .getGroupToReceivePaymentsInd());
        }
      }
    }
    // Event End
    reassignCaseNomineeObjectiveOnModificationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReassignCaseNomineeObjectiveOnModificationEvents.class)
      .postReassignCaseNomineeObjectivesOnModification(this,
        providerGroupAssociatePaymentConfiguration,
        pgAssociatePaymentConfigDtls);
  }

  /**
   * Assign Rule with Case Nominee.
   *
   * @param assignObjectiveKey Case, objective, date and nominee to assign.
   */
  protected void assignObjective(AssignObjectiveKey assignObjectiveKey)
    throws AppException, InformationalException {

    // Starts from an empty record, so that if the lookup fails there is still an object to fill
    // with the default nominee.
    CaseNomineeObjectiveDtls currentNomineeObjectiveDtls =
      new CaseNomineeObjectiveDtls();

    // Finds which nominee currently holds this objective on the case at the from date, among
    // normal-status records.
    try {
      CaseNomineeObjectiveDateStatusKey caseNomineeObjectiveDateStatusKey =
        new CaseNomineeObjectiveDateStatusKey();
      caseNomineeObjectiveDateStatusKey.caseID = assignObjectiveKey.caseID;
      caseNomineeObjectiveDateStatusKey.rulesObjectiveID =
        assignObjectiveKey.rulesObjectiveID;
      caseNomineeObjectiveDateStatusKey.effectiveDate =
        assignObjectiveKey.fromDate;
      caseNomineeObjectiveDateStatusKey.statusCode = RECORDSTATUS.NORMAL;

      currentNomineeObjectiveDtls =
        CaseNomineeObjectiveFactory.newInstance()
          .readByDateStatus(caseNomineeObjectiveDateStatusKey);
    } catch (RecordNotFoundException rnfe) {
      // When no nominee is recorded for the objective on that date, the case's default nominee
      // counts as the current holder.
      DefaultCaseNomineeKey defaultCaseNomineeKey =
        new DefaultCaseNomineeKey();
      defaultCaseNomineeKey.caseID = assignObjectiveKey.caseID;
      defaultCaseNomineeKey.defaultNomInd = true;

      DefaultCaseNomineeDetails defaultCaseNomineeDetails =
        norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance()
          .readDefaultCaseNominee(defaultCaseNomineeKey);
      currentNomineeObjectiveDtls.caseNomineeID =
        defaultCaseNomineeDetails.caseNomineeID;
    }
    // process only if new nominee is selected
    // different from earlier nominee
    if (currentNomineeObjectiveDtls.caseNomineeID !=
      assignObjectiveKey.caseNomineeID) {
      // The engine is called only when the holder changes, so a reassessment can revisit the same
      // case without repeating assignments the nominee already has.
      assessmentEngine.assignObjective(assignObjectiveKey);
    }
  }

  /**
   * Assigns every objective of the key's case to the provider's nominee on that case. The caller's
   * key is changed in place: its nominee and objective ID are overwritten, while the case ID and
   * from date must already be set.
   */
  protected void assignToProvider(Provider provider,
    AssignObjectiveKey assignObjectiveKey,
    ContractFrequencyEntry contractFrequencyEntry)
    throws AppException, InformationalException {

    CaseNomineeDtls caseNomineeDtls = null;

    caseNomineeDtls =
      getCaseNomineeDetails(assignObjectiveKey.caseID, provider.getID());

    assignObjectiveKey.caseNomineeID = caseNomineeDtls.caseNomineeID;
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID =
      assignObjectiveKey.caseID;

    List<String> ruleIDs =
      getRuleObjective(caseNomineeCaseIDKey, contractFrequencyEntry);

    // assignObjective is called once for each distinct objective, each time with the same nominee
    // and from date.
    for (String ruleID : ruleIDs) {
      assignObjectiveKey.rulesObjectiveID = ruleID;
      assignObjective(assignObjectiveKey);
    }
  }

  /**
   * Works like assignToProvider, but targets the provider group's nominee, found by the group's ID
   * on the case.
   */
  protected void assignToProviderGroup(ProviderGroup providerGroup,
    AssignObjectiveKey assignObjectiveKey,
    ContractFrequencyEntry contractFrequencyEntry)
    throws AppException, InformationalException {

    CaseNomineeDtls caseNomineeDtls = null;

    caseNomineeDtls =
      getCaseNomineeDetails(assignObjectiveKey.caseID, providerGroup.getID());

    assignObjectiveKey.caseNomineeID = caseNomineeDtls.caseNomineeID;
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID =
      assignObjectiveKey.caseID;

    List<String> ruleIDs =
      getRuleObjective(caseNomineeCaseIDKey, contractFrequencyEntry);

    for (String ruleID : ruleIDs) {
      assignObjectiveKey.rulesObjectiveID = ruleID;
      assignObjective(assignObjectiveKey);
    }
  }

  /**
   * Create a Case Nominee.
   *
   * @param productDeliveryCaseID PD Case ID
   *
   * @param concernRoleID Concern role ID.
   *
   * @param startDate Start Date.
   *
   * @param currencyType Currency Type.
   *
   * @param nomineeType Nominee Type.
   *
   * @return Created Case Nominee.
   */
  protected CaseNomineeDtls createCaseNominee(long productDeliveryCaseID,
    long concernRoleID, Date startDate, CURRENCYEntry currencyType,
    NOMINEERELATIONSHIPEntry nomineeType)
    throws AppException, InformationalException {

    // Both nested structures get the default status code, and the nominee is created as not the
    // case default; createCaseNomineeForPayee may mark it as default afterwards.
    CaseNomineeDtls providerGroupCaseNomineeDtls = null;
    CreateCaseNomineeResult createCaseNomineeResult = null;

    // Create Case Nominee
    CaseNomineeCreationDetails caseNomineeCreationDetails =
      new CaseNomineeCreationDetails();
    caseNomineeCreationDetails.caseNomineeCreationDetails.caseID =
      productDeliveryCaseID;
    caseNomineeCreationDetails.caseNomineeCreationDetails.concernRoleID =
      concernRoleID;
    caseNomineeCreationDetails.caseNomineeCreationDetails.fromDate = startDate;
    caseNomineeCreationDetails.caseNomineeCreationDetails.nomineeStatus =
      CASENOMINEESTATUS.DEFAULTCODE;
    caseNomineeCreationDetails.caseNomineeDtls.currencyType =
      currencyType.getCode();
    caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
      nomineeType.getCode();
    caseNomineeCreationDetails.caseNomineeDtls.nomineeStatus =
      CASENOMINEESTATUS.DEFAULTCODE;
    caseNomineeCreationDetails.caseNomineeDtls.defaultNomInd = false;

    // The create call returns only the new ID, so the full record is read back through the entity
    // object before returning.
    createCaseNomineeResult =
      caseNominee.createCaseNominee(caseNomineeCreationDetails);

    CaseNomineeKey caseNomineeKey = new CaseNomineeKey();
    caseNomineeKey.caseNomineeID = createCaseNomineeResult.caseNomineeID;

    providerGroupCaseNomineeDtls = caseNomineeObj.read(caseNomineeKey);

    return providerGroupCaseNomineeDtls;
  }

  /**
   * Create Case Nominee for the payee.
   *
   * @param caseHeaderDtls - Product Delivery case header information.
   *
   * @param payeeID - Payee concern role ID.
   *
   * @return - Case Nominee configuration for the payee.
   **/
  protected CaseNomineeDtls createCaseNomineeForPayee(
    CaseHeaderDtls caseHeaderDtls, long payeeID)
    throws AppException, InformationalException {
    // Returns the payee's existing nominee unchanged when the case already has one; only a newly
    // created nominee can be made the case default.
    CaseNomineeDtls payeeCaseNomineeDtls = null;

    // Get Case nominee details for payee
    payeeCaseNomineeDtls =
      getCaseNomineeDetails(caseHeaderDtls.caseID, payeeID);

    // The currency comes from the configured base currency property, not from the payee.
    CURRENCYEntry currencyType =
      CURRENCYEntry.get(Configuration.getProperty(EnvVars.ENV_BASECURRENCY));

    // Create the nominee if it does not exist
    if (null == payeeCaseNomineeDtls) {

      // The new nominee is a person nominee starting the day after the case start, which matches
      // the from date used for its objectives.
      payeeCaseNomineeDtls =
        createCaseNominee(caseHeaderDtls.caseID, payeeID,
          caseHeaderDtls.startDate.addDays(1), currencyType,
          NOMINEERELATIONSHIPEntry.PERSON);

      SearchByCaseKey searchByCaseKey = new SearchByCaseKey();
      searchByCaseKey.caseID = caseHeaderDtls.caseID;
      DeliveryTypeRelatedIDKey deliveryTypeRelatedIDKey =
        new DeliveryTypeRelatedIDKey();
      deliveryTypeRelatedIDKey.deliveryTypeRelatedID = caseHeaderDtls.caseID;
      NotFoundIndicator nfIndicator = new NotFoundIndicator();
      // Looks for a service delivery whose related ID is this case; a miss is recorded in the
      // indicator instead of being thrown.
      SearchByServiceDeliveryKey searchByServiceDeliveryKey =
        ServiceDeliveryFactory.newInstance().readByDeliveryTypeRelatedID(
          nfIndicator, deliveryTypeRelatedIDKey);

      // Check if the nominee should be marked as default
      if (!nfIndicator.isNotFound()) {

        // The service delivery's offering supplies the delivery type and, through its delivery
        // configuration, the nominee type.
        ServiceDelivery serviceDelivery = serviceDeliveryDAO.get(
          searchByServiceDeliveryKey.serviceDeliveryID);
        ServiceDeliveryConfiguration serviceDeliveryConfig =

          serviceDeliveryConfigDAO.get(serviceDelivery.
            getServiceOffering().getServiceDeliveryConfiguration().getID());

        // The payee becomes the default nominee only when the offering is a product delivery with
        // invoicing and is configured for invoice nominees; any other combination leaves the
        // default unchanged.
        if ((SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
          serviceDelivery.getServiceOffering().getDeliveryType().getCode())) &&
          (serviceDeliveryConfig.getNomineeType().getCode().equals(
            PDNOMINEETYPE.INVOICENOMINEES))) {
          SetDefaultNomineeKey setDefaultNomineeKey = new SetDefaultNomineeKey();
          setDefaultNomineeKey.caseID = caseHeaderDtls.caseID;
          setDefaultNomineeKey.caseNomineeID = payeeCaseNomineeDtls.caseNomineeID;
          norvora.core.sl.fact.CaseNomineeFactory.newInstance().
            setDefaultNominee(setDefaultNomineeKey);
        }
      }
    }
    return payeeCaseNomineeDtls;

  }

  /**
   * Create Case Nominee of type Provider Group.
   *
   * @param productDeliveryCaseID PD Case ID.
   *
   * @param providerGroupAssociate Provider group membership of the provider.
   *
   * @return Created Case Nominee.
   */
  protected CaseNomineeDtls createCaseNomineeForPG(long productDeliveryCaseID,
    ProviderGroupAssociate providerGroupAssociate)
    throws AppException, InformationalException {

    CaseNomineeDtls providerGroupCaseNomineeDtls = null;

    // Get Case nominee details for providerGroup
    providerGroupCaseNomineeDtls =
      getCaseNomineeDetails(productDeliveryCaseID,
        providerGroupAssociate.getProviderGroup().getID());

    // The group nominee is created only when the case has none for the group. It starts on the
    // group's start date and uses the group's currency, unlike payee nominees, which start the day
    // after the case start.
    if (null == providerGroupCaseNomineeDtls) {
      // Create Case Nominee
      providerGroupCaseNomineeDtls =
        createCaseNominee(productDeliveryCaseID,
          providerGroupAssociate.getProviderGroup().getID(),
          providerGroupAssociate.getProviderGroup().getStartDate(),
          providerGroupAssociate.getProviderGroup().getCurrencyType(),
          NOMINEERELATIONSHIPEntry.PROVIDERGROUP);
    }
    return providerGroupCaseNomineeDtls;
  }

  /**
   * Assign Objectives to Case Nominee based on Provider Group.
   *
   * @param providerGroupAssociate Provider group membership.
   * @param providerNominationDtls Case nominee of the provider.
   * @param providerGroupNominationDetails Case nominee of the provider group.
   * @param caseHeaderDtls Case header details.
   * @param contractFrequency Contract frequency, may be null.
   */
  protected void createCaseNomineeObjective(
    ProviderGroupAssociate providerGroupAssociate,
    CaseNomineeDtls providerNominationDtls,
    CaseNomineeDtls providerGroupNominationDetails, CaseHeaderDtls caseHeaderDtls,
    ContractFrequencyEntry contractFrequency)
    throws AppException, InformationalException {

    // Only the membership's normal-status configurations take part; each one gives a from date and
    // a recipient.
    List<ProviderGroupAssociatePaymentConfiguration> providerGroupAssociatePaymentConfigList =
      providerGroupAssociatePaymentConfigurationDAO
        .searchByProviderGroupAssociate(providerGroupAssociate,
          RECORDSTATUSEntry.NORMAL);

    // Get objectives
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID = caseHeaderDtls.caseID;

    // The objective list is fetched once and reused for every configuration.
    List<String> ruleObjectiveIDs =
      getRuleObjective(caseNomineeCaseIDKey, contractFrequency);

    AssignObjectiveKey assignObjectiveKey = null;

    for (ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration : providerGroupAssociatePaymentConfigList) {

      for (String ruleObjectiveID : ruleObjectiveIDs) {

        // A configuration counts only if its effective date falls inside the membership's date
        // range. The test does not depend on the objective, so a configuration assigns either all
        // objectives or none. For a membership from 1 Jan to 30 June, with configurations on 1 Feb
        // (group pays) and 1 Aug, only 1 Feb assigns, from 1 Feb, to the group nominee.
        if (providerGroupAssociate.getDateRange().contains(
          providerGroupAssociatePaymentConfiguration.getEffectiveDate())) {
          assignObjectiveKey = new AssignObjectiveKey();
          assignObjectiveKey.caseID = caseHeaderDtls.caseID;
          assignObjectiveKey.rulesObjectiveID = ruleObjectiveID;
          assignObjectiveKey.fromDate =
            providerGroupAssociatePaymentConfiguration.getEffectiveDate();
          // The indicator picks the recipient: true sends the objective to the provider group
          // nominee, false to the provider nominee.
          if (providerGroupAssociatePaymentConfiguration.
            getGroupToReceivePaymentsInd()) {
            assignObjectiveKey.caseNomineeID =
              providerGroupNominationDetails.caseNomineeID;
          } else {
            assignObjectiveKey.caseNomineeID =
              providerNominationDtls.caseNomineeID;
          }
          assignObjective(assignObjectiveKey);
        }
      }
    }

    // After a membership with an end date, objectives go back to the provider from the next day;
    // for an end of 30 June, the provider takes over on 1 July. Open-ended memberships, marked by
    // the zero date, skip this step.
    if (!Date.kZeroDate.equals(providerGroupAssociate.getDateRange().end())) {
      assignObjectiveKey = new AssignObjectiveKey();
      assignObjectiveKey.caseID = caseHeaderDtls.caseID;

      assignObjectiveKey.fromDate =
        providerGroupAssociate.getDateRange().end().addDays(1);

      CaseHeaderConcernRoleDetails caseHeaderConcernRoleDetails =
        new CaseHeaderConcernRoleDetails();
      caseHeaderConcernRoleDetails.caseID = caseHeaderDtls.caseID;

      // assignToProvider fills in the provider's nominee and each objective ID on this key.
      assignToProvider(providerGroupAssociate.getProvider(),
        assignObjectiveKey, contractFrequency);

    }
  }

  /**
   * Get Case Nominee Details specific to a case and concern role.
   *
   * @param productDeliveryCaseID Case ID.
   *
   * @param concernRoleID concern role ID.
   *
   * @return Case Nominee details matching case and concern role ID.
   */
  protected CaseNomineeDtls getCaseNomineeDetails(long productDeliveryCaseID,
    long concernRoleID)
    throws AppException, InformationalException {

    // New service and entity objects are created here; these locals shadow the fields of the same
    // names.
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();

    CaseNominee caseNominee = CaseNomineeFactory.newInstance();
    norvora.core.sl.entity.intf.CaseNominee caseNomineeObj =
      norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance();

    CaseNomineeDtls caseNomineeDtls = null;

    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID = productDeliveryCaseID;

    // Get all Nominees of a Case
    CaseNomineeDetailsList caseNomineeDetailsList =
      caseNominee.listCaseNominee(caseNomineeCaseIDKey);

    for (CaseNomineeDetails caseNomineeDetails : caseNomineeDetailsList.caseNomineeDetailsList
      .items()) {

      // The first nominee whose concern role matches is read in full and returned, and any later
      // matches are ignored. When nothing matches, including when the case has no nominees, the
      // method returns null, which callers treat as the signal to create one.
      if (caseNomineeDetails.concernRoleID == concernRoleID) {
        CaseNomineeKey caseNomineeKey = new CaseNomineeKey();
        caseNomineeKey.caseNomineeID = caseNomineeDetails.caseNomineeID;

        caseNomineeDtls = caseNomineeObj.read(caseNomineeKey);
        return caseNomineeDtls;
      }
    }
    return caseNomineeDtls;
  }

  /**
   * Get Contract Frequency type.
   *
   * @param caseHeaderConcernRoleDetails - Case details of Product Delivery Case
   *
   * @return Associated contract Frequency type.
   **/
  protected ContractFrequencyEntry getContractFrequency(
    CaseHeaderConcernRoleDetails1 caseHeaderConcernRoleDetails)
    throws AppException, InformationalException {
    // Only the first flat-rate contract link of the case is used, so a provider contract case must
    // have at least one link.
    FlatRateContractCaseLink flatRateContractCaseLink =
      FlatRateContractCaseLinkFactory.newInstance();
    CaseIDKey caseIDKey = new CaseIDKey();
    caseIDKey.caseID = caseHeaderConcernRoleDetails.caseID;

    FlatRateContractCaseLinkDtlsList flatRateContractCaseLinkDtlsList =
      flatRateContractCaseLink.searchByCaseID(caseIDKey);

    FlatRateContractCaseLinkDtls flatRateContractCaseLinkDtls =
      flatRateContractCaseLinkDtlsList.dtls.get(0);

    // The link's contract version ID is the key for the flat-rate contract read, and the
    // contract's frequency is returned.
    FlatRateContract flatRateContract =
      flatRateContractDAO.get(flatRateContractCaseLinkDtls.contractVersionID);
    ContractFrequencyEntry contractFrequencyEntry =
      flatRateContract.getFrequency();
    return contractFrequencyEntry;
  }

  /**
   * Get next effective payment configuration details for provider group.
   *
   * @param currentPGAssociatePaymentConfiguration  PG payment configuration
   *
   * @return Next payment configuration record
   **/
  protected ProviderGroupAssociatePaymentConfiguration getNextPGPaymentConfiguration(
    ProviderGroupAssociatePaymentConfiguration currentPGAssociatePaymentConfiguration)
    throws AppException, InformationalException {
    // Scans every normal-status configuration of the same membership for the earliest effective
    // date after the current one. For configurations on 1 Jan, 1 Mar and 1 Jun, with 1 Mar as
    // current, the result is 1 Jun.
    ProviderGroupAssociatePaymentConfiguration nextPGAssociatePaymentConfiguration =
      null;

    List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigurations =
      providerGroupAssociatePaymentConfigurationDAO
        .searchByProviderGroupAssociate(currentPGAssociatePaymentConfiguration.
          getProviderGroupAssociate(), RECORDSTATUSEntry.NORMAL);

    for (ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfiguration : pgAssociatePaymentConfigurations) {

      if (pgAssociatePaymentConfiguration.getEffectiveDate().after(
        currentPGAssociatePaymentConfiguration.getEffectiveDate())) {

        if (null == nextPGAssociatePaymentConfiguration) {
          nextPGAssociatePaymentConfiguration = pgAssociatePaymentConfiguration;
        } else {

          // Keeps whichever candidate is earlier, replacing it only when the new one's date comes
          // before it.
          if (nextPGAssociatePaymentConfiguration.getEffectiveDate().after(
            pgAssociatePaymentConfiguration.getEffectiveDate())) {
            nextPGAssociatePaymentConfiguration = pgAssociatePaymentConfiguration;
          }
        }
      }
    }
    // If there is no effective record after the passed in
    // configuration then return the passed in configuration record
    if (null == nextPGAssociatePaymentConfiguration) {
      // Returning the current configuration instead of null lets callers use the result as a range
      // end without a null check; the range then ends on the current effective date.
      return currentPGAssociatePaymentConfiguration;
    }
    return nextPGAssociatePaymentConfiguration;
  }

  /**
   * Get previous effective payment configuration details for provider group.
   *
   * @param currentPGAssociatePaymentConfiguration  PG payment configuration
   *
   * @return Previous payment configuration record, or null if none
   **/
  protected ProviderGroupAssociatePaymentConfiguration getPreviousPGPaymentConfiguration(
    ProviderGroupAssociatePaymentConfiguration currentPGAssociatePaymentConfiguration)
    throws AppException, InformationalException {
    // Mirrors getNextPGPaymentConfiguration but picks the latest effective date before the current
    // one, such as 1 Jan from configurations on 1 Jan, 1 Mar and 1 Jun with 1 Mar as current; it
    // returns null when nothing is earlier.
    ProviderGroupAssociatePaymentConfiguration previousPGAssociatePaymentConfiguration =
      null;

    List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigurations =
      providerGroupAssociatePaymentConfigurationDAO
        .searchByProviderGroupAssociate(currentPGAssociatePaymentConfiguration.
          getProviderGroupAssociate(), RECORDSTATUSEntry.NORMAL);

    for (ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfiguration : pgAssociatePaymentConfigurations) {

      if (pgAssociatePaymentConfiguration.getEffectiveDate().before(
        currentPGAssociatePaymentConfiguration.getEffectiveDate())) {

        if (null == previousPGAssociatePaymentConfiguration) {
          previousPGAssociatePaymentConfiguration = pgAssociatePaymentConfiguration;
        } else {

          // The candidate is replaced only when the new date comes after it, so the latest earlier
          // configuration wins.
          if (previousPGAssociatePaymentConfiguration.getEffectiveDate().
            before(pgAssociatePaymentConfiguration.getEffectiveDate())) {
            previousPGAssociatePaymentConfiguration = pgAssociatePaymentConfiguration;
          }
        }
      }
    }
    return previousPGAssociatePaymentConfiguration;
  }

  /**
   * Get objectives on case nominee.
   *
   * @param caseNomineeCaseIDKey case ID key.
   * @param contractFrequency contract frequency, may be null.
   *
   * @return List of Objectives.
   */
  protected List<String> getRuleObjective(
    CaseNomineeCaseIDKey caseNomineeCaseIDKey,
    ContractFrequencyEntry contractFrequency)
    throws AppException, InformationalException {
    List<String> applicableRules = new ArrayList<String>();
    // Lists the objectives recorded against the case's nominees through a new service object; the
    // returned ID list is built fresh on each call.
    CaseNominee caseNomineeObj = CaseNomineeFactory.newInstance();
    CaseNomineeObjectiveNameDetailsList caseNomineeObjectiveNameDetailsList =
      caseNomineeObj.listObjective(caseNomineeCaseIDKey);
    HashSet<String> ruleIDs;

    // Filter out duplicate objectives
    if (caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList
      .size() > 1) {

      // With more than one entry, all IDs are collected and passed through a HashSet to drop
      // duplicates, so the returned order follows the set, not the listing; entries A, B, A give A
      // and B once each.
      for (CaseNomineeObjectiveNameDetails caseNomineeObjectiveNameDetails : caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList) {
        applicableRules.add(
          caseNomineeObjectiveNameDetails.rulesObjectiveID);
      }
      ruleIDs = new HashSet<String>(applicableRules);
      applicableRules.clear();
      applicableRules.addAll(ruleIDs);
    } else {
      // With a single entry, its ID is taken directly; item(0) is read without a size check, so
      // the case must have at least one objective.
      applicableRules.add(
        caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList
          .item(0).rulesObjectiveID);
    }
    return applicableRules;
  }

  /**
   * Re-assess objectives for a date range.
   *
   * @param dateRange - date range for which objectives are to be re-assessed
   * @param providerGroupAssociatePaymentConfiguration - payment configuration
   * @param isGroupToReceivePaymentsInd - whether objectives go to the provider
   * group rather than the provider
   **/
  protected void reassessCaseNomineeObjectives(DateRange dateRange,
    ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration,
    boolean isGroupToReceivePaymentsInd)
    throws AppException, InformationalException {

    // One key is reused for every case: the loop overwrites the case ID and from date, and the
    // assign helpers overwrite the nominee and objective ID.
    AssignObjectiveKey assignObjectiveKey = new AssignObjectiveKey();

    // Case List
    CasesByConcernRoleIDKey casesByConcernRoleIDKey =
      new CasesByConcernRoleIDKey();
    casesByConcernRoleIDKey.concernRoleID =
      (Long) providerGroupAssociatePaymentConfiguration.
        getProviderGroupAssociate().getProvider().getID();
    // Cases are found by the provider's concern role, and both ends of the window bound the case
    // start date, so only active cases that started inside the window are reassessed.
    casesByConcernRoleIDKey.startDateFrom = dateRange.start();
    casesByConcernRoleIDKey.startDateTo = dateRange.end();
    casesByConcernRoleIDKey.statusCode = CASESTATUSSEARCH.ACTIVE;

    MaintainCase maintainCaseObj = MaintainCaseFactory.newInstance();

    // Get the active cases of the provider in the date range
    CaseHeaderConcernRoleDetailsList1 caseHeaderConcernRoleDetailsList =
      maintainCaseObj.getCasesByConcernRoleID1(casesByConcernRoleIDKey);

    // Cases are read by index from the returned list; an empty list means nothing is reassessed.
    for (int i = 0; i < caseHeaderConcernRoleDetailsList.dtls.size(); i++) {
      CaseHeaderConcernRoleDetails1 caseHeaderConcernRoleDetails =
        (CaseHeaderConcernRoleDetails1) caseHeaderConcernRoleDetailsList.dtls
          .item(i);
      assignObjectiveKey.caseID =
        caseHeaderConcernRoleDetails.caseID;
      // Each case is reassigned from the day after its own start, not from the start of the
      // window.
      assignObjectiveKey.fromDate =
        caseHeaderConcernRoleDetails.startDate.addDays(1);

      // For contract cases get the contract frequency
      ContractFrequencyEntry contractFrequencyEntry = null;
      if (PRODUCTTYPEEntry.PROVIDERCONTRACT.getCode().equals(
        caseHeaderConcernRoleDetails.productType)) {
        contractFrequencyEntry =
          getContractFrequency(caseHeaderConcernRoleDetails);
      }

      // The caller's indicator applies to every case in the window.
      if (isGroupToReceivePaymentsInd) {
        assignToProviderGroup(
          providerGroupAssociatePaymentConfiguration.getProviderGroupAssociate().
            getProviderGroup(), assignObjectiveKey, contractFrequencyEntry);
      } else {
        assignToProvider(
          providerGroupAssociatePaymentConfiguration.getProviderGroupAssociate().
            getProvider(), assignObjectiveKey, contractFrequencyEntry);
      }
    }
  }

  /**
   * Re-assess objectives for a date range.
   *
   * @param effectiveDateRange - date range for which objectives are to be
   * re-assessed
   * @param providerGroupAssociate - provider group membership
   **/
  protected void reassessCaseNomineeObjectivesForDateRange(DateRange effectiveDateRange,
    ProviderGroupAssociate providerGroupAssociate) throws AppException, InformationalException {

    // Works like reassessCaseNomineeObjectives for the membership's provider, but decides the
    // recipient case by case instead of applying one indicator to all cases.
    AssignObjectiveKey assignObjectiveKey = new AssignObjectiveKey();

    // Case List
    CasesByConcernRoleIDKey casesByConcernRoleIDKey =
      new CasesByConcernRoleIDKey();
    casesByConcernRoleIDKey.concernRoleID =
      (Long) providerGroupAssociate.getProvider().getID();
    casesByConcernRoleIDKey.startDateFrom = effectiveDateRange.start();
    casesByConcernRoleIDKey.startDateTo = effectiveDateRange.end();
    casesByConcernRoleIDKey.statusCode = CASESTATUSSEARCH.ACTIVE;

    MaintainCase maintainCaseObj = MaintainCaseFactory.newInstance();

    // Get the active cases of the provider in the date range
    CaseHeaderConcernRoleDetailsList1 caseHeaderConcernRoleDetailsList =
      maintainCaseObj.getCasesByConcernRoleID1(casesByConcernRoleIDKey);

    for (int i = 0; i < caseHeaderConcernRoleDetailsList.dtls.size(); i++) {
      CaseHeaderConcernRoleDetails1 caseHeaderConcernRoleDetails =
        (CaseHeaderConcernRoleDetails1) caseHeaderConcernRoleDetailsList.dtls
          .item(i);
      assignObjectiveKey.caseID =
        caseHeaderConcernRoleDetails.caseID;
      assignObjectiveKey.fromDate =
        caseHeaderConcernRoleDetails.startDate.addDays(1);

      // For contract cases get the contract frequency
      ContractFrequencyEntry contractFrequencyEntry = null;
      if (PRODUCTTYPEEntry.PROVIDERCONTRACT.getCode().equals(
        caseHeaderConcernRoleDetails.productType)) {
        contractFrequencyEntry =
          getContractFrequency(caseHeaderConcernRoleDetails);
      }

      // The membership reports whether the group receives payments on the case's from date, so
      // cases in the same window can go to different nominees.
      boolean isGroupToReceivePaymentsInd = providerGroupAssociate.isProviderGroupToRecievePayments(
          assignObjectiveKey.fromDate);
        if (isGroupToReceivePaymentsInd) {
        assignToProviderGroup(
          providerGroupAssociate.getProviderGroup(), assignObjectiveKey, contractFrequencyEntry);
      } else {
        assignToProvider(
          providerGroupAssociate.getProvider(),
          assignObjectiveKey, contractFrequencyEntry);
      }
    }
  }

  /**
   * Re-assign objectives for case nominees when payee changes.
   *
   * @param productDeliveryCaseID - Product Delivery case ID
   * @param newPayeeID - New Payee Concern Role ID
   * @param oldPayeeID - Old Payee Concern Role ID
   *
   **/
  @Override
  public void reAssignCaseNomineeObjectiveOnPayeeModification(
    long productDeliveryCaseID, long newPayeeID, long oldPayeeID)
    throws AppException, InformationalException {

    // Event Start
    reAssignCaseNomineeObjectiveOnPayeeModificationEventsDispatcherFactory
      .get(
        ProcessCaseNominee.ProcessCaseNomineeReAssignCaseNomineeObjectiveOnPayeeModificationEvents.class)
      .preReAssignCaseNomineeObjectiveOnPayeeModification(this,
        productDeliveryCaseID, newPayeeID, oldPayeeID);

    // Get start date of the case
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = productDeliveryCaseID;

    // The case start date supplies the from date for both a newly created nominee and its
    // objectives.
    CaseStartDate caseStartDate =
      caseHeaderObj.readStartDate(caseHeaderKey);

    // If old payee is same as new payee
    // then do nothing and return
    if (oldPayeeID == newPayeeID) {
      // An unchanged payee returns before any nominee or objective work, and without the post
      // event.
      return;
    }

    ProductDeliveryPattern pdPattern =
      ProductDeliveryPatternFactory.newInstance();

    ProductDeliveryPatternByCaseIDKey productDeliveryPatternByCaseIDKey =
      new ProductDeliveryPatternByCaseIDKey();
    productDeliveryPatternByCaseIDKey.caseID = productDeliveryCaseID;

    // All delivery patterns of the case are loaded so that the one current today can be recorded
    // on a new nominee.
    ProductDeliveryPatternDtlsList pdPatternDtlsList =
      pdPattern.searchByCaseID(productDeliveryPatternByCaseIDKey);
    CaseNomineeDtls caseNomineeDtls = null;

    // Get Case nominee details for new concern role id
    caseNomineeDtls =
      getCaseNomineeDetails(productDeliveryCaseID, newPayeeID);

    CURRENCYEntry currencyType =
      CURRENCYEntry.get(Configuration.getProperty(EnvVars.ENV_BASECURRENCY));

    long productDeliveryPatternID = 0;
    PDPIByProdDelPatIDStatusAndDateKey pdPatternInfoKey =
      new PDPIByProdDelPatIDStatusAndDateKey();
    pdPatternInfoKey.effectiveDate = Date.getCurrentDate();
    pdPatternInfoKey.recordStatus = RECORDSTATUS.NORMAL;
    // Walks every pattern of the case and keeps the last one with active details in effect today.
    // If no such pattern exists, or the case has no patterns, the ID stays 0.
    for (ProductDeliveryPatternDtls pdPatternDtls : pdPatternDtlsList.dtls
      .items()) {
      // Use the pattern of the case whose active details cover the current date
      pdPatternInfoKey.productDeliveryPatternID =
        pdPatternDtls.productDeliveryPatternID;
      try {
        CachedProductDeliveryPatternInfoFactory.newInstance()
          .readNearestProdDelPatInfo(pdPatternInfoKey);
        productDeliveryPatternID = pdPatternDtls.productDeliveryPatternID;
      } catch (RecordNotFoundException rnfe) {
        // No active details in effect today, so the pattern is not current
      }
    }
    // Create a new nominee if it does not exist
    if (null == caseNomineeDtls) {

      // Unlike createCaseNomineeForPayee, this path records the current delivery pattern on the
      // nominee and never marks it as the case default.
      CreateCaseNomineeResult createCaseNomineeResult = null;
      // Create Case Nominee
      CaseNomineeCreationDetails caseNomineeCreationDetails =
        new CaseNomineeCreationDetails();
      caseNomineeCreationDetails.caseNomineeCreationDetails.caseID =
        productDeliveryCaseID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.concernRoleID =
        newPayeeID;
      caseNomineeCreationDetails.caseNomineeCreationDetails.fromDate =
        caseStartDate.startDate.addDays(1);
      caseNomineeCreationDetails.caseNomineeCreationDetails.nomineeStatus =
        CASENOMINEESTATUS.DEFAULTCODE;
      caseNomineeCreationDetails.caseNomineeCreationDetails.productDeliveryPatternID =
        productDeliveryPatternID;

      caseNomineeCreationDetails.caseNomineeDtls.currencyType =
        currencyType.getCode();
      caseNomineeCreationDetails.caseNomineeDtls.nomineeRelationship =
        NOMINEERELATIONSHIPEntry.PERSON.getCode();
      caseNomineeCreationDetails.caseNomineeDtls.nomineeStatus =
        CASENOMINEESTATUS.DEFAULTCODE;
      caseNomineeCreationDetails.caseNomineeDtls.defaultNomInd = false;

      createCaseNomineeResult =
        caseNominee.createCaseNominee(caseNomineeCreationDetails);

      CaseNomineeKey caseNomineeKey = new CaseNomineeKey();
      caseNomineeKey.caseNomineeID = createCaseNomineeResult.caseNomineeID;

      // The nominee is read back so its ID is available for the assignments below.
      caseNomineeDtls = caseNomineeObj.read(caseNomineeKey);
    }

    // Assign Case Nominee
    AssignObjectiveKey assignObjectiveKey = new AssignObjectiveKey();

    // Objectives move to the new payee's nominee, whether it already existed or was just created;
    // the old payee's nominee record is left as it is, and assignObjective skips objectives the
    // new nominee already holds.
    assignObjectiveKey.caseNomineeID = caseNomineeDtls.caseNomineeID;

    // Effective from date should be from the day after the case was started
    assignObjectiveKey.fromDate = caseStartDate.startDate.addDays(1);

    assignObjectiveKey.caseID = productDeliveryCaseID;
    CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID =
      assignObjectiveKey.caseID;

    List<String> ruleIDs =
      getRuleObjective(caseNomineeCaseIDKey, null);

    // Each distinct objective is reassigned from the day after the case start, as in the
    // two-argument createCaseNominee.
    for (String ruleID : ruleIDs) {
      assignObjectiveKey.rulesObjectiveID = ruleID;
      assignObjective(assignObjectiveKey);
    }
    // Event End
    reAssignCaseNomineeObjectiveOnPayeeModificationEventsDispatcherFactory.get(
      ProcessCaseNominee.ProcessCaseNomineeReAssignCaseNomineeObjectiveOnPayeeModificationEvents.class)
      .postReAssignCaseNomineeObjectiveOnPayeeModification(this,
        productDeliveryCaseID, newPayeeID, oldPayeeID);
  }
}
