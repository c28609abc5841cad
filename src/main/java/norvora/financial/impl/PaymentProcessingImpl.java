/*
 * Pays approved or reassessed service invoice line items. For each line item it picks a payee,
 * finds or creates that payee's provider-invoice product delivery case, and then inserts, amends
 * or removes the invoice payment evidence on that case and applies the changes. Creating a case
 * also creates its delivery pattern, roles, approval and activation. Separate methods split a
 * service period between provider groups that receive payments and the provider itself. Submitting
 * for approval runs security, status and nominee bank-account checks, then either approves the
 * case automatically or hands it to a supervisor, partly by a random draw against configured case
 * approval checks.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.codetable.APPROVALOUTCOMECODE;
import norvora.codetable.CASEAPPROVALMETHODCODE;
import norvora.codetable.CASEAPPROVALSTATUS;
import norvora.codetable.CASEAPPROVALTYPECODE;
import norvora.codetable.CASEAPPROVERREQUIREDTYPE;
import norvora.codetable.CASEEVENTSTATUS;
import norvora.codetable.CASEEVENTTYPE;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASESTATUS;
import norvora.codetable.CASETRANSACTIONEVENTS;
import norvora.codetable.CASE_APPROVAL_CHECK;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.EVIDENCESTATUS;
import norvora.codetable.LOCATIONACCESSTYPE;
import norvora.codetable.METHODOFDELIVERY;
import norvora.codetable.PRODUCTNAME;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.RULESTAGTYPE;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.CaseFactory;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.intf.Case;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.ActivateCaseKey_fo;
import norvora.core.facade.struct.CaseNomineeCaseIDKey;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.facade.struct.StandardManualTaskDtls;
import norvora.core.fact.AdminDeliveryMethodFactory;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.CaseApprovalFactory;
import norvora.core.fact.CaseEventFactory;
import norvora.core.fact.CaseEvidenceFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.CaseRulesLinkFactory;
import norvora.core.fact.CaseStatusFactory;
import norvora.core.fact.ClearCachedRecordsFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.LocationBasedSecurityFactory;
import norvora.core.fact.MaintainCaseFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.fact.PreReleaseEligibilityFactory;
import norvora.core.fact.ProductDeliveryApprovalFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductDeliveryPatternInfoFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.fact.ProviderLocationFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.impl.DataBasedSecurity;
import norvora.core.impl.EnvVars;
import norvora.core.impl.RulesTagResultList;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.AdminDeliveryMethod;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.CaseApproval;
import norvora.core.intf.CaseEvent;
import norvora.core.intf.CaseEvidence;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.CaseRulesLink;
import norvora.core.intf.CaseStatus;
import norvora.core.intf.ClearCachedRecords;
import norvora.core.intf.LocationBasedSecurity;
import norvora.core.intf.MaintainCase;
import norvora.core.intf.Notification;
import norvora.core.intf.PreReleaseEligibility;
import norvora.core.intf.Product;
import norvora.core.intf.ProductDeliveryApproval;
import norvora.core.intf.ProductDeliveryPattern;
import norvora.core.intf.ProductDeliveryPatternInfo;
import norvora.core.intf.ProviderLocation;
import norvora.core.intf.Users;
import norvora.core.sl.entity.fact.CaseApprovalCheckFactory;
import norvora.core.sl.entity.intf.CaseApprovalCheck;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveNameDetails;
import norvora.core.sl.entity.struct.EstimatedCostPercentageDetails;
import norvora.core.sl.entity.struct.PercentageDetails;
import norvora.core.sl.entity.struct.ReadOrgUnitCheckKey;
import norvora.core.sl.entity.struct.ReadOrgUnitProductCheckKey;
import norvora.core.sl.entity.struct.ReadProductCheckKey;
import norvora.core.sl.entity.struct.ReadUserCheckKey;
import norvora.core.sl.entity.struct.ReadUserProductCheckKey;
import norvora.core.sl.fact.CaseNomineeFactory;
import norvora.core.sl.fact.CaseParticipantRoleFactory;
import norvora.core.sl.fact.CaseTransactionLogFactory;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.fact.UserRecentActionFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceInsertDtls;
import norvora.core.sl.infrastructure.impl.EIEvidenceModifyDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.intf.CaseNominee;
import norvora.core.sl.intf.CaseParticipantRole;
import norvora.core.sl.intf.CaseTransactionLog;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.sl.intf.UserRecentAction;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseIDNomineeIDKey;
import norvora.core.sl.struct.CaseNomineeObjectiveNameDetailsList;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.sl.struct.GetNomineeForObjectiveKey;
import norvora.core.sl.struct.GetNomineeForObjectiveResult;
import norvora.core.sl.struct.GetObjectiveDetails;
import norvora.core.sl.struct.InsertTransactionLogDetails;
import norvora.core.sl.struct.UserRecentActionDetails;
import norvora.core.struct.AdminDeliveryMethodIDKey;
import norvora.core.struct.ApprovalMessageList;
import norvora.core.struct.ApprovalMessageText;
import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseClientSecurityResult;
import norvora.core.struct.CaseEventDtls;
import norvora.core.struct.CaseEvidenceDtls;
import norvora.core.struct.CaseEvidenceReadNearestEvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseSecurityCheckKey;
import norvora.core.struct.CaseSecurityKey;
import norvora.core.struct.CaseStartDateDetails;
import norvora.core.struct.CaseStatusDtls;
import norvora.core.struct.CaseStatusKey;
import norvora.core.struct.CheckCaseForAutomaticApprovalDtls;
import norvora.core.struct.CheckForAutomaticApprovalKey;
import norvora.core.struct.CheckForManualApprovalKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.CurrentCaseStatusKey;
import norvora.core.struct.DataBasedSecurityResult;
import norvora.core.struct.DeliveryMethodDetails;
import norvora.core.struct.EndDateAndAssignTaskTo;
import norvora.core.struct.EvaluateCaseForGivenDateResult;
import norvora.core.struct.EvidenceStruct;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.LookupRulesForCaseDetails;
import norvora.core.struct.LookupRulesForCaseKey;
import norvora.core.struct.PDPIByProdDelPatIDKey;
import norvora.core.struct.PreReleaseForGivenDateKey;
import norvora.core.struct.ProductDeliveryApprovalKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.core.struct.RouteProductDeliveryApprovalTicketDtls;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.core.struct.VersionNumberDetails;
import norvora.cpm.sl.entity.fact.PlacementFactory;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.struct.PayeeDetails;
import norvora.cpm.sl.entity.struct.PlacementIDDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.ReadByServiceAuthorizationKey;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.message.BPOPRODUCTDELIVERYAPPROVAL;
import norvora.message.BPOROUTEPRODUCTDELIVERYAPPROVAL;
import norvora.message.GENERALCASE;
import norvora.message.PAYMENTPROCESSING;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderDeduction;
import norvora.provider.impl.ProviderDeductionDAO;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfigurationDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.serviceoffering.PDNOMINEETYPE;
import norvora.serviceoffering.SODELIVERYTYPE;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.rules.Interrule;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.UniqueID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Provider Payment Process.
 */
public class PaymentProcessingImpl implements PaymentProcessing {

  /**
   * Loads providers by ID; both determinePayee and determinePayeeDetails cast the result to
   * Provider before searching its group associations.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reloads the chosen payee, provider or group, by ID so callers receive a ProviderOrganization,
   * and loads the provider whose payment settings feed a new delivery case.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Finds a provider's group associations; their date ranges and receive-payments tests decide
   * whether a group takes the provider's place as payee.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Read in processPaymentForSILI: a group association with exactly one NORMAL payment
   * configuration makes its group the payee on an existing invoicing case.
   */
  @Inject
  protected ProviderGroupAssociatePaymentConfigurationDAO providerGroupAssociatePaymentConfigurationDAO;

  /**
   * Source of the ACTIVE PAID line item transactions whose amounts are summed into the payment
   * amount.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  /**
   * Finds the payment evidence already held for a line item and creates the new evidence instances
   * handed to the evidence controller.
   */
  @Inject
  protected InvoicePaymentEvidenceDAO invoicePaymentEvidenceDAO;

  /**
   * Sets the payee on the line item; both processing methods call it first because the case search
   * is keyed on that payee.
   */
  @Inject
  protected ServiceInvoicePaymentStrategy serviceInvoicePaymentStrategy;

  /**
   * Supplies the provider's deductions, filtered to NORMAL records, that are checked against the
   * payment case.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;

  /**
   * Creates a case nominee for the resolved payee when an invoicing case already exists.
   */
  @Inject
  protected ProcessCaseNominee processCaseNominee;

  /**
   * Validates that determined rates cover the service period; its failures are tolerated in
   * getDailyRateForPlacementPayment.
   */
  @Inject
  protected RateValidator rateValidator;

  /**
   * Determines the rates for a period from placement delivery evidence.
   */
  @Inject
  protected RateDetermination rateDetermination;

  /**
   * Read in full by getDailyRateForPlacementPayment to find the matching placement.
   */
  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Receives a decision date, one day after the invoice creation date, whenever new payment
   * evidence is inserted.
   */
  @Inject
  protected AssessmentEngine assessmentEngine;

  /**
   * Holds earlier snapshots of a line item; the newest one is compared with the current service
   * dates to detect a date change.
   */
  @Inject
  protected ServiceInvoiceLineItemHistoryDAO siliHistoryDAO;

  /**
   * Data access for service invoice line items.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO siliDAO;

  /**
   * Read for the nominee type when an invoicing delivery case already exists.
   */
  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigDAO;

  /**
   * Turns the final payee ID back into a concern role before it is set on the line item.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Decides the cover pattern code of the new pattern info record from the line item.
   */
  @Inject
  protected InvoicePaymentCoverPattern invoicePaymentCoverPattern;

  /**
   * Decides the offset of the new pattern info record from the line item.
   */
  @Inject
  protected InvoicePaymentPatternInfoOffset invoicePaymentPatternInfoOffset;

  /**
   * Dispatches the pre and post hooks around processPaymentForSILI, including the nested call made
   * after a payee change.
   */
  @Inject
  protected EventDispatcherFactory<PaymentProcessingProcessPaymentForSILIEvents>
    processPaymentForSILIEventsDispatcherFactory;

  /**
   * Dispatches the pre and post hooks around processPaymentForReassessment.
   */
  @Inject
  protected EventDispatcherFactory<
    PaymentProcessingProcessPaymentForReassessmentEvents>
    processPaymentForReassessmentEventsDispatcherFactory;

  /**
   * Dispatches the pre and post hooks around approveAndActivateCPMCase.
   */
  @Inject
  protected EventDispatcherFactory<
    PaymentProcessingApproveAndActivateCPMCaseEvents>
    approveAndActivateCPMCaseEventsDispatcherFactory;

  /**
   * Dispatches the pre and post hooks around submitForApproval.
   */
  @Inject
  protected EventDispatcherFactory<
    PaymentProcessingSubmitForApprovalEvents>
    submitForApprovalEventsDispatcherFactory;

  /**
   * Hooks for the overload of determinePayeeDetails that takes a provider ID.
   */
  @Inject
  protected EventDispatcherFactory<
    PaymentProcessingDeterminePayeeDetailsEvents>
    determinePayeeDetailsEventsDispatcherFactory;

  /**
   * Hooks for the overload of determinePayeeDetails that takes a Provider; this event type is
   * separate from the one used by the ID overload.
   */
  @Inject
  protected EventDispatcherFactory<
    PaymentProcessingDeterminePayeDetailsEvents>
    determinePayeDetailsEventsDispatcherFactory;

  /**
   * Instantiate a PaymentProcessingImpl object
   */
  protected PaymentProcessingImpl() {

    // Fills every @Inject field of this object from the shared injector. The constructor is
    // protected, so outside callers go through newInstance.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  public static PaymentProcessingImpl newInstance() {

    // Each call builds a fresh object with its own injection pass; insertNewEvidence uses this to
    // compute the payment amount.
    return new PaymentProcessingImpl();
  }

  @Override
  public Money getPaymentAmountForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Adds up the amounts of the line item's ACTIVE PAID transactions as doubles and wraps the
    // total in Money. With no such transactions the result is zero; transactions of 10.50 and 4.25
    // give 14.75.
    double value = 0.0;
    final Set<ServiceInvoiceLineItemTransaction> siliTransactions = siliTransactionDAO
      .searchBySILIAndTransactionTypeAndStatus(serviceInvoiceLineItem,
        ServiceInvoiceLineItemTransactionTypeEntry.PAID,
        ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);

    for (ServiceInvoiceLineItemTransaction siliTransaction : siliTransactions) {
      value += siliTransaction.getAmount().getValue();
    }

    final Money amount = new Money(value);
    return amount;
  }

  /**
   *
   * @param providerID
   * @param serviceDates
   *
   * @return the payee
   */
  @Override
  @Deprecated
  public ProviderOrganization
    determinePayee(final long providerID, final DateRange serviceDates) {

    // Takes the first group association, in the set's iteration order, whose range contains the
    // whole service period and which is flagged to receive payments. That group becomes the payee,
    // otherwise the provider does. Unlike determinePayeeDetails, the receive-payments flag is read
    // without a date.
    boolean payeeExist = false;
    long providerGroupID = 0l;
    ProviderOrganization providerOrganization;

    // The cast requires the loaded record to be a Provider, since it is used to search group
    // associations.
    final Provider provider = (Provider) providerDAO.get(providerID);

    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO
      .searchProviderGroupsForProvider(provider);

    for (ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

      // Containment needs the full service period inside the association's range; a partial
      // overlap leaves the provider as payee.
      if (providerGroupAssociate.getDateRange().contains(serviceDates)
        && providerGroupAssociate.isGroupToReceivePayments()) {
        payeeExist = true;
        providerGroupID = providerGroupAssociate.getProviderGroup().getID();
        break;
      }
    }

    // Either branch holds a group or provider entity; the code below reloads it by ID through the
    // ProviderOrganization DAO so the return type is the same for both.
    if (payeeExist) {
      providerOrganization = providerGroupDAO.get(providerGroupID);
    } else {
      providerOrganization = provider;
    }

    // Convert to a ProviderOrganization
    providerOrganization = providerOrganizationDAO.get(providerOrganization
      .getID());

    return providerOrganization;
  }

  /**
   *
   * @param provider
   * @param serviceDates
   *
   * @return Set of PayeeDetails
   */
  @Override
  @Deprecated
  public Set<PayeeDetails> determinePayee(Provider provider,
    DateRange serviceDates) {

    // Splits the service period into payee spans. Each overlapping group association that receives
    // payments yields a span with the group as payee, and days before, between or after those
    // spans go to the provider. For service days 1 to 31 and one group span from day 10 to 20, the
    // provider gets days 1 to 9 and 21 to 31. The result is a HashSet, so the sorted order used
    // for the walk is not kept.
    final Set<PayeeDetails> payeeDetailsList = new HashSet<PayeeDetails>();
    final Set<PayeeDetails> providerAsPayeeDetailsList = new HashSet<PayeeDetails>();
    Set<PayeeDetails> providerGroupAsPayeeDetailsList = new HashSet<PayeeDetails>();
    long providerGroupID = 0l;

    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO
      .searchProviderGroupsForProvider(provider);

    // With no group associations at all, the else branch gives the whole period to the provider.
    if (!providerGroupAssociates.isEmpty()) {
      // Insert active ProviderGroupAssociates as Payees
      for (ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

        // Overlap is enough here, and the group span keeps the association's own start and end,
        // which may reach outside the service period.
        if (providerGroupAssociate.getDateRange().overlapsWith(serviceDates)
          && providerGroupAssociate.isGroupToReceivePayments()) {
          providerGroupID = providerGroupAssociate.getProviderGroup().getID();

          final PayeeDetails payeeDetails = new PayeeDetails();
          payeeDetails.payeeID = providerGroupID;
          payeeDetails.startDate = providerGroupAssociate.getDateRange()
            .start();
          payeeDetails.endDate = providerGroupAssociate.getDateRange().end();

          providerGroupAsPayeeDetailsList.add(payeeDetails);
        }
      }

      // Order the ProviderGroupAssociates
      providerGroupAsPayeeDetailsList = sortPayeeDetails(providerGroupAsPayeeDetailsList);

      // Insert any gaps in the list of PayeeDetails with the Provider as Payee
      Date startDate = serviceDates.start();
      // The walk relies on start-date order. startDate is a cursor at the first day not yet
      // covered, and after each group span it jumps to the day after that span ends.
      for (PayeeDetails payeeDtls : providerGroupAsPayeeDetailsList) {

        // Check if there is a gap to fill
        if (startDate.before(payeeDtls.startDate)) {
          // A gap exists when the cursor is before the next group span starts; the provider covers
          // it up to the day before that start.
          final PayeeDetails payeeDetails = new PayeeDetails();
          payeeDetails.payeeID = provider.getID();
          payeeDetails.startDate = startDate;
          payeeDetails.endDate = payeeDtls.startDate.addDays(-1);

          providerAsPayeeDetailsList.add(payeeDetails);
        }

        // Move on to the next possible gap
        startDate = payeeDtls.endDate.addDays(1);
      }

      // Check if the last gap can be filled
      if (startDate.before(serviceDates.end())) {
        // A trailing provider span is added only when the cursor is strictly before the service
        // end, and it ends on the service end date.
        final PayeeDetails payeeDetails = new PayeeDetails();
        payeeDetails.payeeID = provider.getID();
        payeeDetails.startDate = startDate;
        payeeDetails.endDate = serviceDates.end();

        providerAsPayeeDetailsList.add(payeeDetails);
      }

      // Add the ProviderGroup-Provider pairs
      payeeDetailsList.addAll(providerGroupAsPayeeDetailsList);
      // Group spans are added before provider spans, but the HashSet does not preserve that order
      // for the caller.
      payeeDetailsList.addAll(providerAsPayeeDetailsList);
    } else {
      // Add a default Provider as Payee
      final PayeeDetails payeeDetails = new PayeeDetails();
      // No associations: a single span with the provider as payee over the full service period.
      payeeDetails.payeeID = provider.getID();
      payeeDetails.startDate = serviceDates.start();
      payeeDetails.endDate = serviceDates.end();

      payeeDetailsList.add(payeeDetails);
    }

    return payeeDetailsList;
  }

  /**
   *
   * @param placement
   * @return InstructionLineItemDtlsList
   */
  @Override
  public InstructionLineItemDtlsList getILIforPlacement(Placement placement)
    throws AppException, InformationalException {

    // Searches instruction line items through the placement entity, using the placement ID
    // converted to a string as the key. The list is returned as is and may be empty.
    norvora.cpm.sl.entity.intf.Placement placementEntity = PlacementFactory.newInstance();
    PlacementIDDetails placementIDDetails = new PlacementIDDetails();
    placementIDDetails.placementID = placement.getID().toString();
    InstructionLineItemDtlsList iliDtlsList = placementEntity
      .searchILIsByPlacement(placementIDDetails);
    return iliDtlsList;
  }

  /**
   *
   * @param serviceInvoiceLineItem
   * @return InstructionLineItemDtls
   */
  @Override
  public InstructionLineItemDtls getILIforSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
    InformationalException {

    // Starts with empty details, so a line item with no instruction line items yields a blank
    // struct rather than null. When several exist, only the first in list order is returned.
    InstructionLineItemDtls iliDtls = new InstructionLineItemDtls();
    norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem sili = ServiceInvoiceLineItemFactory.newInstance();
    ServiceInvoiceLineItemIDDetails serviceInvoiceLineItemIdDetails = new ServiceInvoiceLineItemIDDetails();
    serviceInvoiceLineItemIdDetails.serviceInvoiceLineItemID = (serviceInvoiceLineItem
      .getID()).toString();
    InstructionLineItemDtlsList instructionLineItemDtlsList = sili
      .searchILIsBySILI(serviceInvoiceLineItemIdDetails);
    if (instructionLineItemDtlsList.dtls.size() > 0)
      iliDtls = instructionLineItemDtlsList.dtls.item(0);
    return iliDtls;
  }

  /**
   * This method retrieves the daily rates of the placement matching the given
   * client, provider, case and service offering in a given time period.
   *
   * @param clientID the client ID
   * @param providerID the provider ID
   * @param caseID the case ID
   * @param serviceOffering the service offering
   * @param serviceDateRange the date range
   *
   * @return the set of DailyRateReader records
   */
  @Override
  public Set<DailyRateReader> getDailyRateForPlacementPayment(
    final Long clientID, final Long providerID, final Long caseID,
    final ServiceOffering serviceOffering, final DateRange serviceDateRange) {

    // Filled with one daily rate reader per applicable rate. It is returned empty when the rates
    // cannot be determined.
    final Set<DailyRateReader> dailyRateList = new HashSet<DailyRateReader>();
    // Stays 0 when no placement matches, and the rate lookup then runs with placement ID 0.
    long placementID = 0;

    // assume it exists
    final Set<Placement> placements = placementDAO.readAll();

    // Every placement is read and tested, with no break. When several match the client, case,
    // provider and service offering, the last one in iteration order is used.
    for (final Placement placement : placements) {

      // caseID is unboxed and so must not be null; the client and provider IDs are compared
      // null-tolerantly with Objects.equals.
      if (Objects.equals(clientID, placement.getClient().getID())
        && caseID.longValue() == placement.getCaseID()
        && Objects.equals(placement.getProviderOffering().getProvider().getID(),
          providerID)
        && placement.getProviderOffering().getServiceOffering().equals(
          serviceOffering)) {
        placementID = placement.getID();
      }
    }

    // Set delivery evidence information
    final DeliveryEvidenceInformation deliveryEvidenceInformation = new DeliveryEvidenceInformation(
      placementID, CPMEVIDENCETYPEEntry.PLACEMENT);

    // Stays null if getRatesForPeriod throws. The catch blocks use this to tell a failed lookup
    // from a failed validation.
    Set<RateReader> applicableRates = null;

    try {
      // Determine the rates
      applicableRates = rateDetermination.getRatesForPeriod(serviceDateRange,
        deliveryEvidenceInformation);

      // Validate the rates to ensure they cover the complete service
      // date range
      rateValidator.validateRates(applicableRates);
    } catch (final AppException e) {
      // Rate validation errors are ignored here. A failure to determine the
      // rates is recorded as a validation error.
      if (null == applicableRates) {
        // Lookup failed: the error is recorded through the validation helper and an empty set is
        // returned. If only validateRates threw, the rates already determined are still used
        // below.
        ValidationHelper.addValidationError(e);
        return dailyRateList;
      }
    } catch (final InformationalException e) {
      // Rate informationals are ignored here
      if (null == applicableRates) {
        // Same split for informational exceptions, but nothing is recorded.
        return dailyRateList;
      }
    }

    // Amount precedence per rate is a non-zero fixed amount, then a non-zero maximum, then the
    // minimum. For example, fixed 0, maximum 50 and minimum 20 give a reader of 50 over the rate's
    // applicable period.
    for (final RateReader rateReader : applicableRates) {

      DailyRateReader dailyRateReader;

      // A non-zero fixed unit rate is spread over the whole requested service range instead of the
      // rate's own applicable period.
      if (!Money.kZeroMoney.equals(rateReader.getFixedAmount())
        && RATETYPEEntry.UNITRATE.equals(rateReader.getRateType())) {
        dailyRateReader = new DailyRateReaderImpl(rateReader.getFixedAmount(),
          serviceDateRange);
      } else if (!Money.kZeroMoney.equals(rateReader.getFixedAmount())) {
        dailyRateReader = new DailyRateReaderImpl(rateReader.getFixedAmount(),
          rateReader.getApplicablePeriod());
      } else if (!Money.kZeroMoney.equals(rateReader.getMaximumAmount())) {
        dailyRateReader = new DailyRateReaderImpl(
          rateReader.getMaximumAmount(), rateReader.getApplicablePeriod());
      } else {
        // Reached when both the fixed and maximum amounts are zero; the minimum is used even if it
        // is zero too.
        dailyRateReader = new DailyRateReaderImpl(
          rateReader.getMinimumAmount(), rateReader.getApplicablePeriod());
      }

      // add DailyRateReader to the list
      dailyRateList.add(dailyRateReader);
    }

    return dailyRateList;
  }

  /**
   * Sorts the payee details by start date.
   *
   * @param unsortedPayeeDetails the payee details to sort
   *
   * @return the payee details ordered by start date
   */
  protected Set<PayeeDetails> sortPayeeDetails(
    Set<PayeeDetails> unsortedPayeeDetails) {

    // A LinkedHashSet keeps insertion order, so the sorted list order survives the copy back into
    // a set.
    final Set<PayeeDetails> sortedPayeeDetails = new LinkedHashSet<PayeeDetails>();

    final ArrayList<PayeeDetails> payeeDetails = new ArrayList<PayeeDetails>(
      unsortedPayeeDetails);

    // Collections.sort is stable, so spans with equal start dates keep the order in which they
    // were copied out of the input set.
    Collections.sort(payeeDetails, new Comparator<PayeeDetails>() {

      @Override
      public int compare(PayeeDetails lhs, PayeeDetails rhs) {

        return lhs.startDate.compareTo(rhs.startDate);
      }
    });

    sortedPayeeDetails.addAll(payeeDetails);

    return sortedPayeeDetails;
  }

  /**
   * Insert a payment case for a ProviderInvoiceProduct if a payment case
   * doesn't already exist for this provider, and create or update the payment
   * evidence.
   *
   * @param serviceInvoiceLineItem
   *          A ServiceInvoiceLineItem that is being approved and is ready for
   *          payment processing.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void processPaymentForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Extension hook before any work. The post hook runs at the very end, and it also runs inside
    // the nested call made when the payee changed.
    processPaymentForSILIEventsDispatcherFactory
      .get(PaymentProcessingProcessPaymentForSILIEvents.class)
      .preProcessPaymentForSILI(this, serviceInvoiceLineItem);

    // Determine any Payees for the ServiceInvoiceLineItem
    serviceInvoicePaymentStrategy.determinePayeeForSILI(serviceInvoiceLineItem);

    // The lookup depends on the payee just set. Null means the payee has no provider-invoice case
    // yet, so one is created, approved and activated.
    ProductDeliveryDtls deliveryDtls = getProductDeliveryForSILI(serviceInvoiceLineItem);
    CreatedCaseIDKey caseIDKey = null;

    if (null == deliveryDtls) {
      caseIDKey = createDeliveryCase(serviceInvoiceLineItem);
    } else {
      caseIDKey = new CreatedCaseIDKey();
      caseIDKey.caseID = deliveryDtls.caseID;

      // Only invoicing deliveries whose configuration asks for invoice nominees create a nominee
      // for the payee on an existing case.
      if (serviceInvoiceLineItem.getServiceOffering().getDeliveryType()
        .getCode().equals(SODELIVERYTYPE.PDWITHINVOICING)) {
        final ServiceDeliveryConfiguration serviceDeliveryConfig = serviceDeliveryConfigDAO
          .get(serviceInvoiceLineItem.getServiceOffering()
            .getServiceDeliveryConfiguration().getID());

        if (serviceDeliveryConfig.getNomineeType().getCode()
          .equals(PDNOMINEETYPE.INVOICENOMINEES)) {
          // If a case exists and the nominee type of the service delivery
          // configuration is set as invoice nominees, a case nominee is
          // created for the payee (the payee may be changed from the Provider
          // to the ProviderGroup)
          long payeeID = serviceInvoiceLineItem.getPayee().getID();
          // Only a provider payee can be redirected. The loop moves the payee to any group whose
          // association has exactly one NORMAL payment configuration; if several qualify, the last
          // one visited wins.
          if (serviceInvoiceLineItem.getPayee().getConcernRoleType().getCode()
            .equals(CONCERNROLETYPE.PROVIDER)) {
            Provider provider = serviceInvoiceLineItem.getProvider();
            for (final ProviderGroupAssociate providerGroupAssociate : providerGroupAssociateDAO
              .searchProviderGroupsForProvider(provider)) {
              final List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigurations = providerGroupAssociatePaymentConfigurationDAO
                .searchByProviderGroupAssociate(providerGroupAssociate,
                  RECORDSTATUSEntry.NORMAL);
              if (pgAssociatePaymentConfigurations.size() == 1) {
                payeeID = providerGroupAssociate.getProviderGroup().getID();
              }
            }
            // The line item's payee is replaced before the nominee is created, so the evidence
            // steps below record the redirected payee.
            serviceInvoiceLineItem.setPayee(concernRoleDAO.get(payeeID));
            processCaseNominee.createCaseNominee(caseIDKey.caseID, payeeID);
          }
        }
      }
    }

    // Evidence is searched by the line item's ID; an empty result means this line item has never
    // been processed.
    final ServiceInvoiceLineItemKey lineItemKey = new ServiceInvoiceLineItemKey();

    lineItemKey.serviceInvoiceLineItemID = serviceInvoiceLineItem.getID();

    final Set<InvoicePaymentEvidence> invoicePaymentEvidenceList = invoicePaymentEvidenceDAO
      .searchByServiceInvoiceLineItem(lineItemKey);

    // Extend the end date of the product delivery if necessary so
    // that it doesn't terminate before the invoice service dates.
    adjustCaseExpectedEndDate(caseIDKey, serviceInvoiceLineItem);

    // Only NORMAL deductions of the provider are checked, each against this case and the current
    // payee.
    final Set<ProviderDeduction> providerDeductions = LifecycleHelper.filter(
      (providerDeductionDAO.searchByProvider(serviceInvoiceLineItem
        .getProvider())), RECORDSTATUSEntry.NORMAL);

    for (final ProviderDeduction providerDeduction : providerDeductions) {

      providerDeduction.verifyAndCreateDeductionForExistingCases(
        caseIDKey.caseID, PRODUCTTYPEEntry.PROVIDERINVOICE,
        serviceInvoiceLineItem.getPayee());
    }

    // A payee change is detected only when an old payee ID is set, is non-zero, and differs from
    // the current payee's ID.
    if (serviceInvoiceLineItem.getOldPayeeID() != null
      && !serviceInvoiceLineItem.getOldPayeeID().equals(0L)
      && !serviceInvoiceLineItem.getOldPayeeID().equals(
        serviceInvoiceLineItem.getPayee().getID())) {

      // Payee for SILI is modified. The changes to the same SILI must apply
      // to the new payee and the cases of both payees get their changes
      // applied

      // 1. Store the previous payee ID in variable
      final Long oldPayeeID = serviceInvoiceLineItem.getOldPayeeID();

      // 2. Process the payment again for the new payee
      // Payee has been already updated in serviceInvoiceLineItem
      serviceInvoiceLineItem.setOldPayeeID(null);
      // The old payee ID is cleared first so that the nested call skips this branch and goes on to
      // the evidence branches for the new payee; otherwise the method would keep recursing. The
      // nested call also fires its own pre and post hooks.
      processPaymentForSILI(serviceInvoiceLineItem);

      // 3. Apply changes to the previous payee's case, if any, and to the
      // changed payee's case
      if (oldPayeeID != null) {
        // applyCaseChanges does nothing for a payee that has no provider-invoice case.
        applyCaseChanges(oldPayeeID);
      }
      // The new payee's case gets its pending changes applied after the nested call has recorded
      // its evidence.
      applyCaseChanges(serviceInvoiceLineItem.getPayee().getID());
    }
    // Create the payment evidence for the ServiceInvoiceLineItem
    else if (invoicePaymentEvidenceList.size() == 0) {
      // First processing of this line item: new evidence is recorded on the payee's case.
      insertNewEvidence(caseIDKey, serviceInvoiceLineItem);
    } else {
      // Both flags start true before the loop and are only ever cleared inside it. If no
      // descriptor is ACTIVE they stay true, and new evidence is inserted after the loop.
      boolean bPayeeModified = true;
      boolean isDateModified = true;

      // update the existing evidence.
      for (final InvoicePaymentEvidence invoicePaymentEvidence : invoicePaymentEvidenceList) {

        final RelatedIDAndEvidenceTypeKey evidenceTypeKey = new RelatedIDAndEvidenceTypeKey();

        evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
        evidenceTypeKey.relatedID = invoicePaymentEvidence.getID();

        final EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
          .newInstance();

        // The descriptor carries the evidence status and the participant the evidence was recorded
        // for.
        final EvidenceDescriptorDtls descriptorDtls = evidenceDescriptor
          .readByRelatedIDAndType(evidenceTypeKey);

        // For active evidence, insert a new amendment if payee
        // is modified or service dates are changed or amount is changed
        if (EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(descriptorDtls.statusCode)) {

          // If the included participant is same, just modify
          // Otherwise remove and insert new

          // Check if payee has been modified
          if (descriptorDtls.participantID == serviceInvoiceLineItem.getPayee()
            .getID()) {
            // The evidence was recorded for the current payee, so the payee counts as unchanged.
            bPayeeModified = false;
          }

          // check if dates are modified
          if (!bPayeeModified) {
            // The date check runs only when the payee is unchanged; a payee change already forces
            // removal and reinsertion.
            final Set<ServiceInvoiceLineItemHistory> siliHistories = siliHistoryDAO
              .searchByServiceInvoiceLineItem(serviceInvoiceLineItem);

            Date siliFromDate = Date.kZeroDate;
            Date siliToDate = Date.kZeroDate;
            DateTime latestDateTime = DateTime.kZeroDateTime;
            ServiceInvoiceLineItemHistory latestSiliHistory = null;

            // Keeps the history entry with the latest change time; because the comparison is
            // strict, a tie keeps the entry seen first.
            for (final ServiceInvoiceLineItemHistory siliHistory : siliHistories) {
              if (latestSiliHistory == null
                || latestDateTime.before(siliHistory.getDateTimeChanged())) {
                latestDateTime = siliHistory.getDateTimeChanged();
                latestSiliHistory = siliHistory;
              }
            }
            // Needs at least one history entry for the line item, because the latest entry is
            // dereferenced directly.
            siliFromDate = latestSiliHistory.getServiceDateFrom();
            siliToDate = latestSiliHistory.getServiceDateTo();

            // Dates count as unchanged only when both the from and to dates equal those in the
            // latest history entry.
            if (siliFromDate.equals(serviceInvoiceLineItem.getServiceDateFrom())
              && siliToDate.equals(serviceInvoiceLineItem.getServiceDateTo())) {
              isDateModified = false;
            }
          }

          final EvidenceControllerInterface evidenceControllerObj = EvidenceControllerFactory
            .newInstance();

          // Same payee and same dates: only the amount can differ, so the evidence is amended in
          // place rather than replaced.
          if (!bPayeeModified && !isDateModified) {
            // check if the bill amount has changed
            if (invoicePaymentEvidence.getPaymentAmount().getValue() != getPaymentAmountForSILI(
              serviceInvoiceLineItem).getValue()) {
              // The amendment is a new evidence object with the recomputed total and the same line
              // item, received today. A stored 100.00 against a recomputed 120.00 triggers it;
              // equal double values do not.
              final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
              final EIEvidenceModifyDtls eiEvidenceModifyDtls = new EIEvidenceModifyDtls();
              eiEvidenceKey.evidenceID = invoicePaymentEvidence.getID();
              eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;

              final InvoicePaymentEvidence newPaymentEvidence = invoicePaymentEvidenceDAO
                .newInstance();

              newPaymentEvidence.setPaymentAmount(getPaymentAmountForSILI(
                serviceInvoiceLineItem));
              newPaymentEvidence
                .setSILI(invoicePaymentEvidence.getSILI());

              eiEvidenceModifyDtls.descriptor.receivedDate = Date
                .getCurrentDate();

              eiEvidenceModifyDtls.evidenceObject = newPaymentEvidence;

              evidenceControllerObj.modifyEvidence(eiEvidenceKey,
                eiEvidenceModifyDtls);

              // Apply changes
              final CaseKey caseKey = new CaseKey();
              caseKey.caseID = caseIDKey.caseID;
              // Changes are applied to the case at once, so the amended amount reaches the case
              // before the loop moves on.
              evidenceControllerObj.applyAllChanges(caseKey);

              // Pull the informational obtained
              final InformationalManager informationalManager = TransactionInfo
                .getInformationalManager();

              // When the applied changes leave two or fewer informational messages, the manager is
              // replaced with a new one and those messages are dropped. With three or more, all
              // are kept for the caller. The same test follows each evidence change in this class.
              if (informationalManager.operationHasInformationals()) {
                final String[] informationMessages = informationalManager
                  .obtainInformationalAsString();

                // Set the informational manager to new instance, if the
                // obtained informational are non-consequential, i.e.
                // obtained only the default information (provider
                // informational)
                if (null != informationMessages) {
                  if (informationMessages.length <= 2) {
                    TransactionInfo.setInformationalManager();
                  }
                }
              }
            }

            // This record skips removal and reinsertion, whether or not its amount changed.
            continue;
          }

          // Remove current evidence - payee or date is modified
          final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

          // Payee or dates changed: the active evidence is removed here, and its replacement is
          // inserted once after the loop.
          evidenceDescriptorKey.evidenceDescriptorID = descriptorDtls.evidenceDescriptorID;

          evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

          // Pull the informational obtained
          final InformationalManager informationalManager = TransactionInfo
            .getInformationalManager();

          // Same two-message rule as above.
          if (informationalManager.operationHasInformationals()) {
            final String[] informationMessages = informationalManager
              .obtainInformationalAsString();

            // Set the informational manager to new instance, if the
            // obtained informational are non-consequential, i.e.
            // obtained only the default information (provider
            // informational)
            if (null != informationMessages) {
              if (informationMessages.length <= 2) {
                TransactionInfo.setInformationalManager();
              }
            }
          }
        }
      }

      // Runs once after the loop, not once per evidence record.
      if (bPayeeModified || isDateModified) {
        // Insert New Evidence
        insertNewEvidence(caseIDKey, serviceInvoiceLineItem);
      }
    }

    // Pull the informational obtained
    final InformationalManager informationalManager = TransactionInfo
      .getInformationalManager();

    // A final pass over informationals raised by any earlier step, using the same two-message
    // limit.
    if (informationalManager.operationHasInformationals()) {
      final String[] informationMessages = informationalManager
        .obtainInformationalAsString();

      // Set the informational manager to new instance, if the obtained
      // informational are non-consequential, i.e. obtained only the default
      // information (provider informational)
      if (null != informationMessages) {
        if (informationMessages.length <= 2) {
          TransactionInfo.setInformationalManager();
        }
      }
    }

    // Runs after the evidence work; on a payee change it runs after the nested call has already
    // run its own.
    processPaymentForSILIEventsDispatcherFactory
      .get(PaymentProcessingProcessPaymentForSILIEvents.class)
      .postProcessPaymentForSILI(this, serviceInvoiceLineItem);
  }

  /**
   * Insert a payment case for a ProviderInvoiceProduct if a payment case
   * doesn't already exist for this provider, and update the payment evidence
   * amount after a reassessment.
   *
   * @param serviceInvoiceLineItem
   *          A ServiceInvoiceLineItem that has been reassessed.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void processPaymentForReassessment(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Resolves the payee and case the same way as processPaymentForSILI, but without nominee
    // handling, deductions or the payee-change recursion.
    processPaymentForReassessmentEventsDispatcherFactory
      .get(PaymentProcessingProcessPaymentForReassessmentEvents.class)
      .preProcessPaymentForReassessment(this, serviceInvoiceLineItem);

    // Determine any Payees for the ServiceInvoiceLineItem
    serviceInvoicePaymentStrategy.determinePayeeForSILI(serviceInvoiceLineItem);

    ProductDeliveryDtls deliveryDtls = getProductDeliveryForSILI(serviceInvoiceLineItem);
    CreatedCaseIDKey caseIDKey = null;

    if (deliveryDtls == null) {
      caseIDKey = createDeliveryCase(serviceInvoiceLineItem);
    } else {
      caseIDKey = new CreatedCaseIDKey();
      caseIDKey.caseID = deliveryDtls.caseID;
    }

    final ServiceInvoiceLineItemKey lineItemKey = new ServiceInvoiceLineItemKey();

    lineItemKey.serviceInvoiceLineItemID = serviceInvoiceLineItem.getID();

    // An empty set leaves nothing to amend; the case end date is still adjusted and the event is
    // still raised.
    final Set<InvoicePaymentEvidence> invoicePaymentEvidenceList = invoicePaymentEvidenceDAO
      .searchByServiceInvoiceLineItem(lineItemKey);

    // Extend the end date of the product delivery if necessary so
    // that it doesn't terminate before the invoice service dates.
    adjustCaseExpectedEndDate(caseIDKey, serviceInvoiceLineItem);

    for (final InvoicePaymentEvidence invoicePaymentEvidence : invoicePaymentEvidenceList) {

      // Only evidence with a non-zero stored amount that differs from the recomputed total is
      // considered. Zero-amount evidence is left untouched, e.g. evidence zeroed for a former
      // payee.
      if (!invoicePaymentEvidence.getPaymentAmount().isZero()
        && invoicePaymentEvidence.getPaymentAmount().getValue() != getPaymentAmountForSILI(
          serviceInvoiceLineItem).getValue()) {

        final RelatedIDAndEvidenceTypeKey evidenceTypeKey = new RelatedIDAndEvidenceTypeKey();

        evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
        evidenceTypeKey.relatedID = invoicePaymentEvidence.getID();

        final EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
          .newInstance();

        final EvidenceDescriptorDtls descriptorDtls = evidenceDescriptor
          .readByRelatedIDAndType(evidenceTypeKey);

        // For active evidence, insert a new amendment if
        // amount is changed
        if (descriptorDtls.statusCode.equals(EVIDENCEDESCRIPTORSTATUS.ACTIVE)
          && descriptorDtls.participantID == serviceInvoiceLineItem.getPayee()
            .getID()) {

          // Amended only when the descriptor is ACTIVE and was recorded for the current payee;
          // evidence under another participant is not touched here.
          final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
          final EIEvidenceModifyDtls eiEvidenceModifyDtls = new EIEvidenceModifyDtls();
          eiEvidenceKey.evidenceID = invoicePaymentEvidence.getID();
          eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;

          final InvoicePaymentEvidence newPaymentEvidence = invoicePaymentEvidenceDAO
            .newInstance();

          newPaymentEvidence.setPaymentAmount(getPaymentAmountForSILI(
            serviceInvoiceLineItem));
          newPaymentEvidence.setSILI(invoicePaymentEvidence.getSILI());

          eiEvidenceModifyDtls.descriptor.receivedDate = Date.getCurrentDate();

          eiEvidenceModifyDtls.evidenceObject = newPaymentEvidence;

          final EvidenceControllerInterface evidenceControllerObj = EvidenceControllerFactory
            .newInstance();

          evidenceControllerObj.modifyEvidence(eiEvidenceKey,
            eiEvidenceModifyDtls);

          // Apply changes
          final CaseKey caseKey = new CaseKey();
          caseKey.caseID = caseIDKey.caseID;
          // Each amended record triggers its own applyAllChanges on the case.
          evidenceControllerObj.applyAllChanges(caseKey);

          // Pull the informational obtained
          final InformationalManager informationalManager = TransactionInfo
            .getInformationalManager();

          if (informationalManager.operationHasInformationals()) {
            final String[] informationMessages = informationalManager
              .obtainInformationalAsString();

            // Set the informational manager to new instance, if the
            // obtained informational are non-consequential, i.e.
            // obtained only the default information (provider
            // informational)
            if (null != informationMessages) {
              if (informationMessages.length <= 2) {
                TransactionInfo.setInformationalManager();
              }
            }
          }
        }
      }
    }

    // Raised whether or not any evidence was amended, with the line item ID as the primary data.
    final Event event = new Event();

    event.eventKey = PROVIDERMANAGEMENT.SILIREASSESSED;
    event.primaryEventData = serviceInvoiceLineItem.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      // A failure to raise the event is recorded as a validation error instead of being thrown
      // from here.
      ValidationHelper.addValidationError(ex);
    }

    processPaymentForReassessmentEventsDispatcherFactory
      .get(PaymentProcessingProcessPaymentForReassessmentEvents.class)
      .postProcessPaymentForReassessment(this, serviceInvoiceLineItem);
  }

  // This method applies changes to the supplied payee ID's case
  protected void applyCaseChanges(Long payeeID)
    throws AppException, InformationalException {

    // Looks up the payee's first provider-invoice delivery and, if it exists, applies all pending
    // evidence changes on that case. A payee with no such case is left alone.
    final EvidenceControllerInterface evidenceControllerObj = EvidenceControllerFactory
      .newInstance();

    // Retrieve product delivery from payee ID (checks if there is a case
    // for that payee)
    final ProductDeliveryDtls productDeliveryDtls = getProductDeliveryForProvider(
      payeeID);

    // If there is, apply all changes to the payee's case
    // If not, do nothing
    if (productDeliveryDtls != null) {
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = productDeliveryDtls.caseID;
      evidenceControllerObj.applyAllChanges(caseKey);

      // Pull the informational obtained
      final InformationalManager informationalManager = TransactionInfo
        .getInformationalManager();

      // Same two-message informational rule as the evidence steps.
      if (informationalManager.operationHasInformationals()) {
        final String[] informationMessages = informationalManager
          .obtainInformationalAsString();

        // Set the informational manager to new instance, if the obtained
        // informational are non-consequential, i.e. obtained only the default
        // information (provider informational)
        if (null != informationMessages) {
          if (informationMessages.length <= 2) {
            TransactionInfo.setInformationalManager();
          }
        }
      }
    }
  }

  /**
   * Inserts evidence corresponding to service invoice line item by
   * calling EvidenceController.
   *
   * @param caseIDKey
   *          the case id key
   * @param serviceInvoiceLineItem
   *          the service invoice line item
   * @throws InformationalException
   * @throws AppException
   */
  protected void insertNewEvidence(CreatedCaseIDKey caseIDKey,
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Create the InvoicePaymentEvidence
    final InvoicePaymentEvidence paymentEvidence = invoicePaymentEvidenceDAO
      .newInstance();

    // A fresh instance computes the amount. newInstance always builds this class, so the total is
    // the same sum of ACTIVE PAID transactions that getPaymentAmountForSILI gives.
    final PaymentProcessing paymentProcessing = newInstance();

    paymentEvidence.setPaymentAmount(paymentProcessing
      .getPaymentAmountForSILI(serviceInvoiceLineItem));

    paymentEvidence.setSILI(serviceInvoiceLineItem);

    // Insert the InvoicePaymentEvidence
    final EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls = new EvidenceDescriptorInsertDtls();

    // Evidence is recorded against the current payee; later runs compare this participant to
    // detect a payee change.
    evidenceDescriptorInsertDtls.participantID = serviceInvoiceLineItem
      .getPayee().getID();

    evidenceDescriptorInsertDtls.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;

    // The received date is the invoice creation date, not today.
    evidenceDescriptorInsertDtls.receivedDate = serviceInvoiceLineItem
      .getServiceInvoice().getCreationDate();

    evidenceDescriptorInsertDtls.caseID = caseIDKey.caseID;

    final EvidenceControllerInterface evidenceControllerObj = EvidenceControllerFactory
      .newInstance();

    final EIEvidenceInsertDtls eiEvidenceInsertDtls = new EIEvidenceInsertDtls();

    eiEvidenceInsertDtls.evidenceObject = paymentEvidence;

    eiEvidenceInsertDtls.descriptor.assign(evidenceDescriptorInsertDtls);

    // Insertion goes through the evidence controller, which pairs the evidence object with the
    // descriptor assigned just above.
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);

    // Add a decision date the day after the invoice creation date.
    final DecisionDateDetails decisionDateDetails = new DecisionDateDetails();
    decisionDateDetails.caseID = caseIDKey.caseID;

    // An invoice created on day 10 gives a decision date of day 11.
    decisionDateDetails.decisionDate = serviceInvoiceLineItem
      .getServiceInvoice().getCreationDate().addDays(1);

    assessmentEngine.addDecisionDate(decisionDateDetails);
  }

  /**
   * Adjust the expected end for the invoice case to accommodate any invoice
   * dates that might go past expected end date.
   *
   * @param caseIDKey
   *          the key of the invoice case
   * @param serviceInvoiceLineItem
   *          the service invoice line item
   */
  protected void adjustCaseExpectedEndDate(CreatedCaseIDKey caseIDKey,
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Reads through the cached case header and writes back only when the expected end date has to
    // move later.
    final CachedCaseHeader caseHeaderObj = CachedCaseHeaderFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;

    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    // Extend the end date of the product delivery if necessary so
    // that it doesn't terminate before the invoice service dates.
    if (caseHeaderDtls.expectedEndDate.before(
      serviceInvoiceLineItem.getServiceDateTo())) {

      // The expected end becomes the service end date, but on this branch never earlier than
      // today. With an expected end of day 5, a service end of day 12 and today as day 20, the
      // result is day 20; a service end of day 25 gives day 25. An expected end already on or
      // after the service end is not modified.
      caseHeaderDtls.expectedEndDate = serviceInvoiceLineItem
        .getServiceDateTo();
      // Force the expected end date to be the current date if it is in the past
      if (caseHeaderDtls.expectedEndDate.before(Date.getCurrentDate())) {
        caseHeaderDtls.expectedEndDate = Date.getCurrentDate();
      }

      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

  protected CreatedCaseIDKey createDeliveryCase(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // The case is built for the line item's provider, reloaded as a ProviderOrganization so its
    // payment frequency and method are available, under the first matching provider-invoice
    // product.
    final ProviderOrganization provider = providerOrganizationDAO
      .get(serviceInvoiceLineItem.getProvider().getID());

    final ProductDtls productDtls = getProduct();

    // Create the product delivery viz the payment case.

    final CreatedCaseIDKey caseIDKey = createAndSubmitProductDeliveryCase(
      provider, productDtls, serviceInvoiceLineItem);

    return caseIDKey;
  }

  protected CreatedCaseIDKey createAndSubmitProductDeliveryCase(
    ProviderOrganization provider,
    ProductDtls productDtls, ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // The delivery pattern is created first because its ID goes into the case details.
    final ProductDeliveryPatternDtls patternDtls = createProductDeliveryPatternForProvider(
      provider, productDtls, serviceInvoiceLineItem);

    // First we create the case
    final CreateCaseDetails caseDetails = new CreateCaseDetails();

    // The case starts the day before the service start when that start is before today, otherwise
    // the day before the system date. With today as day 10, a service start of day 3 gives day 2;
    // a service start of day 15 gives the system date minus one.
    if (serviceInvoiceLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      caseDetails.caseStartDate = serviceInvoiceLineItem.getServiceDateFrom()
        .addDays(-1);
    } else {
      caseDetails.caseStartDate = TransactionInfo.getSystemDate().addDays(-1);
    }
    // The payee, which may be a provider group, is the case's client; the provider is added as a
    // participant below when the two differ.
    caseDetails.clientID = serviceInvoiceLineItem.getPayee().getID();
    caseDetails.currencyType = Configuration
      .getProperty(EnvVars.ENV_BASECURRENCY);

    caseDetails.productDeliveryPatternID = patternDtls.productDeliveryPatternID;
    caseDetails.productID = productDtls.productID;

    // Long.valueOf throws NumberFormatException if the configured product provider ID is missing
    // or not numeric.
    caseDetails.productProviderID = Long.valueOf(Configuration
      .getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));

    // get the provider location id
    final ProviderLocation providerLocationObj = ProviderLocationFactory
      .newInstance();
    final ProductProviderKeyRef productProviderKeyRef = new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;
    final ProviderLocationSummaryStructRefList locationDtls = providerLocationObj
      .searchByProductProviderID(productProviderKeyRef);
    // Takes the first location of that product provider; at least one must exist, or item(0)
    // fails.
    caseDetails.providerLocationID = locationDtls.dtls.item(0).providerLocationID;

    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    final ProductDelivery delivery = ProductDeliveryFactory.newInstance();
    // createCase returns the new case ID that every later step keys on.
    final CreatedCaseIDKey caseIDKey = delivery.createCase(caseDetails);

    // Create and add case supervisor role to the case
    createCaseSupervisorRole(caseIDKey);

    // Set the case start date to the day before the service start date, or
    // the day before the system date.
    final CaseHeader caseHeader = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;
    // The version number is read so it can be passed with the start date update.
    final VersionNumberDetails versionNumberDetails = caseHeader
      .readVersionNumber(caseHeaderKey);

    // Repeats the start-date rule used for the case details and writes it to the header after
    // creation.
    final CaseStartDateDetails caseStartDateDetails = new CaseStartDateDetails();
    if (serviceInvoiceLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      caseStartDateDetails.startDate = serviceInvoiceLineItem.getServiceDateFrom()
        .addDays(-1);
    } else {
      caseStartDateDetails.startDate = TransactionInfo.getSystemDate()
        .addDays(-1);
    }
    caseStartDateDetails.versionNo = versionNumberDetails.versionNo;

    caseHeader.updateCaseStartDate(caseHeaderKey, caseStartDateDetails);

    // Create case participant role for provider in event that primary
    // concern role is ProviderGroup.
    if (!serviceInvoiceLineItem.getPayee().getID().equals(provider.getID())) {
      // Runs only when the payee is not the provider itself, meaning a group is the client. The
      // provider's participant role starts the day before the system date.
      final CaseParticipantRole caseParticipantRoleObj = CaseParticipantRoleFactory
        .newInstance();

      final CaseParticipantRoleDetails caseParticipantRoleDetails = new CaseParticipantRoleDetails();

      caseParticipantRoleDetails.dtls.typeCode = CONCERNROLETYPEEntry.PROVIDER
        .getCode();

      caseParticipantRoleDetails.dtls.caseID = caseIDKey.caseID;

      caseParticipantRoleDetails.dtls.fromDate = TransactionInfo
        .getSystemDate().addDays(-1);

      caseParticipantRoleDetails.dtls.participantRoleID = provider.getID();

      caseParticipantRoleObj
        .insertCaseParticipantRole(caseParticipantRoleDetails);
    }

    // Approval and activation run before the owner and supervisor are switched to the configured
    // administrator.
    approveAndActivateCPMCase(caseIDKey, delivery);

    // Modify the case owner and case supervisor
    modifyCaseOwnerAndSupervisor(caseIDKey);
    return caseIDKey;
  }

  /**
   *
   * Approve and activate a CPM case.
   *
   * @param caseIDKey the key of the case
   * @param delivery the product delivery corresponding to the case
   */
  @Override
  public void approveAndActivateCPMCase(CreatedCaseIDKey caseIDKey,
    ProductDelivery delivery) throws AppException, InformationalException {

    // Extension hook. After it, non-internal users submit under the configured external case owner
    // reference and internal users submit as themselves. Activation happens only if
    // submitForApproval returns without throwing.
    approveAndActivateCPMCaseEventsDispatcherFactory
      .get(PaymentProcessingApproveAndActivateCPMCaseEvents.class)
      .preApproveAndActivateCPMCase(this, caseIDKey, delivery);

    // Submit Case for Approval
    final String userType = TransactionInfo.getProgramUserType();

    if (!userType.equals("INTERNAL")) {
      submitForApproval(caseIDKey.caseID, Configuration.getProperty(
        EnvVars.ENV_CASE_OWNER_FOR_EXTERNAL_USER_REFERENCE));

    } else {
      submitForApproval(caseIDKey.caseID, TransactionInfo.getProgramUser());

    }

    // Activate the case
    final ActivateCaseKey_fo caseKey_fo = new ActivateCaseKey_fo();
    caseKey_fo.caseID = caseIDKey.caseID;
    delivery.activate(caseKey_fo);

    approveAndActivateCPMCaseEventsDispatcherFactory
      .get(PaymentProcessingApproveAndActivateCPMCaseEvents.class)
      .postApproveAndActivateCPMCase(this, caseIDKey, delivery);

  }

  protected void createCaseSupervisorRole(CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Makes the current program user the case supervisor; modifyCaseOwnerAndSupervisor later
    // assigns the configured administrator.
    final Case caseObj = CaseFactory.newInstance();

    final CreateCaseSupervisorDetails createCaseSupervisorDetails = new CreateCaseSupervisorDetails();

    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;

    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName = TransactionInfo
      .getProgramUser();

    caseObj.createCaseSupervisor(createCaseSupervisorDetails);
  }

  protected ProductDeliveryPatternDtls createProductDeliveryPatternForProvider(
    ProviderOrganization provider, ProductDtls productDtls,
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Inserts a new pattern for the product and one NORMAL pattern info record under it at version
    // 1. The pattern details are returned so the caller can use the new pattern ID.
    final ProductDeliveryPattern deliveryPattern = ProductDeliveryPatternFactory
      .newInstance();

    final ProductDeliveryPatternDtls deliveryPatternDtls = new ProductDeliveryPatternDtls();
    deliveryPatternDtls.productDeliveryPatternID = UniqueID.nextUniqueID();
    deliveryPatternDtls.productID = productDtls.productID;

    deliveryPattern.insert(deliveryPatternDtls);

    // insert product delivery pattern info
    final ProductDeliveryPatternInfo deliveryPatternInfo = ProductDeliveryPatternInfoFactory
      .newInstance();

    final ProductDeliveryPatternInfoDtls patternInfoDtls = new ProductDeliveryPatternInfoDtls();

    // Determine the cover pattern
    patternInfoDtls.coverPattern = invoicePaymentCoverPattern
      .determineCoverPattern(serviceInvoiceLineItem).getCode();

    // Set the pattern delivery frequency and delivery method with that
    // which defined for a provider.
    patternInfoDtls.deliveryFrequency = provider.getPaymentFrequency();
    // Frequency and method come from the provider's payment settings.
    patternInfoDtls.deliveryMethodID = provider.getMethodOfPayment();

    // Set from date as the service date of the invoice minus one day to allow
    // time for assessment.
    if (serviceInvoiceLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      // The from date follows the same day-before rule as the case start date, so the pattern
      // covers the case's first day.
      patternInfoDtls.fromDate = serviceInvoiceLineItem.getServiceDateFrom()
        .addDays(-1);
    } else {
      patternInfoDtls.fromDate = TransactionInfo.getSystemDate().addDays(-1);
    }

    final String serverLocale = ProgramLocale.getDefaultServerLocale();

    // Boolean.parseBoolean is true only for the text true in any letter case. A missing or other
    // value keeps the 100000.0 cap on the maximum amount.
    final boolean unlimitedAmountRequired = Boolean.parseBoolean(Configuration
      .getProperty("norvora.financial.cpm.UnlimitedAmountRequired"));

    if (!unlimitedAmountRequired) {
      patternInfoDtls.maximumAmount = new Money(100000.0);
    }

    // Set the name of the provider invoice delivery pattern
    patternInfoDtls.name = PAYMENTPROCESSING.PROVIDER_INVOICE_DELIVERY_PATTERN
      .getMessageText(serverLocale);

    // Determine the pattern info offset
    patternInfoDtls.offset = invoicePaymentPatternInfoOffset
      .determinePatternInfoOffset(serviceInvoiceLineItem);

    // Links the info record to the pattern inserted above; both IDs come from
    // UniqueID.nextUniqueID.
    patternInfoDtls.productDeliveryPatternID = deliveryPatternDtls.productDeliveryPatternID;
    patternInfoDtls.productDeliveryPatternInfoID = UniqueID.nextUniqueID();
    patternInfoDtls.recordStatus = RECORDSTATUS.NORMAL;
    patternInfoDtls.versionNo = 1;

    deliveryPatternInfo.insert(patternInfoDtls);

    return deliveryPatternDtls;
  }

  /**
   *
   * @param providerID
   * @return the first provider invoice product delivery of the provider, or
   * null if there is none
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ProductDeliveryDtls getProductDeliveryForProvider(final Long providerID)
    throws AppException, InformationalException {

    // Searches provider-invoice deliveries where the given ID is the recipient concern role, and
    // returns the first in list order or null when there are none.
    final norvora.core.intf.ProductDelivery productDelivery = norvora.core.fact.ProductDeliveryFactory
      .newInstance();

    final ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

    clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;

    clientIDIn.recipConcernRoleID = providerID;

    final ProductDeliveryDtlsList deliveryDtlsList = productDelivery
      .searchByTypeClientID(clientIDIn);

    // We only would assume only one product delivery exists per provider
    // so return the first such product delivery.
    if (deliveryDtlsList.dtls.size() > 0) {
      return deliveryDtlsList.dtls.item(0);
    } else {
      return null;
    }
  }

  /**
   *
   * @return the provider invoice product
   * @throws InformationalException
   * @throws AppException
   */
  protected ProductDtls getProduct() throws AppException,
    InformationalException {

    // Takes the first NORMAL benefit product of the provider-invoice type; item(0) needs at least
    // one such product to exist.
    final Product product = ProductFactory.newInstance();

    final ProductTypeCodeIn codeIn = new ProductTypeCodeIn();

    codeIn.benefitInd = true;
    codeIn.statusCode = RECORDSTATUS.NORMAL;
    codeIn.typeCode = PRODUCTTYPE.PROVIDERINVOICE;

    final ProductDtls productDtls = product.searchByType(codeIn).dtls.item(0);

    return productDtls;
  }

  /**
   * Sets the amount to zero on each ACTIVE payment evidence recorded for the line item's old
   * payee, without applying the changes. The old payee ID is unboxed, so it must be set.
   */
  protected void payeeCorrectedForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Get the InvoicePaymentEvidence corresponding to the SILI and
    // mark it as invalid at the old payee - to zero amount
    final ServiceInvoiceLineItemKey lineItemKey = new ServiceInvoiceLineItemKey();

    lineItemKey.serviceInvoiceLineItemID = serviceInvoiceLineItem.getID();

    final Set<InvoicePaymentEvidence> invoicePaymentEvidenceList = invoicePaymentEvidenceDAO
      .searchByServiceInvoiceLineItem(lineItemKey);

    for (final InvoicePaymentEvidence invoicePaymentEvidence : invoicePaymentEvidenceList) {

      final RelatedIDAndEvidenceTypeKey evidenceTypeKey = new RelatedIDAndEvidenceTypeKey();

      evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
      evidenceTypeKey.relatedID = invoicePaymentEvidence.getID();

      final EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
        .newInstance();

      final EvidenceDescriptorDtls descriptorDtls = evidenceDescriptor
        .readByRelatedIDAndType(evidenceTypeKey);

      // For active evidence of the old payee, set the amount to zero
      if (descriptorDtls.statusCode.equals(EVIDENCEDESCRIPTORSTATUS.ACTIVE)
        && descriptorDtls.participantID == serviceInvoiceLineItem
          .getOldPayeeID().longValue()) {

        final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
        final EIEvidenceModifyDtls eiEvidenceModifyDtls = new EIEvidenceModifyDtls();
        eiEvidenceKey.evidenceID = invoicePaymentEvidence.getID();
        eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;

        final InvoicePaymentEvidence newPaymentEvidence = invoicePaymentEvidenceDAO
          .newInstance();

        newPaymentEvidence.setPaymentAmount(new Money(0.0));
        newPaymentEvidence.setSILI(invoicePaymentEvidence.getSILI());

        eiEvidenceModifyDtls.descriptor.receivedDate = Date.getCurrentDate();

        eiEvidenceModifyDtls.evidenceObject = newPaymentEvidence;

        final EvidenceControllerInterface evidenceControllerObj = EvidenceControllerFactory
          .newInstance();

        evidenceControllerObj.modifyEvidence(eiEvidenceKey,
          eiEvidenceModifyDtls);
      }
    }
  }

  /**
   * @param caseID the Case ID
   * @param userName the user submitting the case
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void submitForApproval(long caseID, String userName)
    throws AppException, InformationalException {

    // Extension hook before any check; the post hook runs only if every step below completes
    // without throwing.
    submitForApprovalEventsDispatcherFactory.get(
      PaymentProcessingSubmitForApprovalEvents.class).preSubmitForApproval(
      this, caseID, userName);

    ApprovalMessageList approvalMessageList = new ApprovalMessageList();

    final CaseStatus caseStatusObj = CaseStatusFactory.newInstance();
    final CaseStatusKey caseStatusKey = new CaseStatusKey();
    CurrentCaseStatusKey currentCaseStatusKey = new CurrentCaseStatusKey();
    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    CaseHeaderDtls caseHeaderDtls;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    final CaseSecurityCheckKey caseSecurityCheckKey = new CaseSecurityCheckKey();
    final DataBasedSecurity dataBasedSecurity = SecurityImplementationFactory
      .get();
    final CaseEvidence caseEvidenceObj = CaseEvidenceFactory.newInstance();
    CaseEvidenceDtls caseEvidenceDtls;
    final CaseEvidenceReadNearestEvidenceKey caseEvidenceReadNearestEvidenceKey = new CaseEvidenceReadNearestEvidenceKey();
    final norvora.core.intf.UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final ProductDeliveryPatternInfo productDeliveryPatternInfoObj = ProductDeliveryPatternInfoFactory
      .newInstance();
    final AdminDeliveryMethod adminDeliveryMethodObj = AdminDeliveryMethodFactory
      .newInstance();
    DeliveryMethodDetails deliveryMethodDetails = new DeliveryMethodDetails();
    final AdminDeliveryMethodIDKey adminDeliveryMethodIDKey = new AdminDeliveryMethodIDKey();
    final CaseIDNomineeIDKey caseIDNomineeIDKey = new CaseIDNomineeIDKey();
    final CaseNominee caseNomObj = CaseNomineeFactory.newInstance();
    final CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
    CaseNomineeObjectiveNameDetailsList caseNomineeObjectiveNameDetailsList = new CaseNomineeObjectiveNameDetailsList();
    final GetNomineeForObjectiveKey getNomineeForObjectiveKey = new GetNomineeForObjectiveKey();
    final Users usersObj = UsersFactory.newInstance();
    final UserNameKey userNameKey = new UserNameKey();
    EndDateAndAssignTaskTo endDateAndAssignTaskTo = new EndDateAndAssignTaskTo();

    {
      // Location security requires maintain access; read-only access and no access raise different
      // errors.
      final LocationBasedSecurity locationBasedSecurity = LocationBasedSecurityFactory
        .newInstance();
      final CaseSecurityKey caseSecurityKey = new CaseSecurityKey();
      CaseClientSecurityResult caseClientSecurityResult = new CaseClientSecurityResult();

      caseSecurityKey.caseID = caseID;
      caseSecurityKey.type = LOCATIONACCESSTYPE.MAINTAIN;
      caseClientSecurityResult = locationBasedSecurity
        .checkCaseSecurity(caseSecurityKey);

      if (!caseClientSecurityResult.result) {

        if (caseClientSecurityResult.readOnly) {

          throw new AppException(
            GENERALCASE.ERR_CASESECURITY_CHECK_READONLY_RIGHTS);
        }
        throw new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_ACCESS_RIGHTS);

      }
    }

    // Check the security of case
    caseSecurityCheckKey.caseID = caseID;
    caseSecurityCheckKey.type = 1;
    // Data-based case security; a failed check stops the submission with a rights error.
    final DataBasedSecurityResult securityResult = dataBasedSecurity
      .checkCaseSecurity1(caseSecurityCheckKey);

    if (!securityResult.result) {
      throw new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_RIGHTS);

    }

    final String userType = TransactionInfo.getProgramUserType();

    // Non-internal users are looked up by the configured external case owner reference instead of
    // the given name.
    if (!userType.equals("INTERNAL")) {
      userNameKey.userName = Configuration.getProperty(
        EnvVars.ENV_CASE_OWNER_FOR_EXTERNAL_USER_REFERENCE);

    } else {
      userNameKey.userName = userName;
    }
    endDateAndAssignTaskTo = usersObj.readEndDateAndAssignTaskTo(userNameKey);
    currentCaseStatusKey.caseID = caseID;
    currentCaseStatusKey.nullDate = Date.kZeroDate;
    // read nearest evidence
    caseEvidenceReadNearestEvidenceKey.caseID = caseID;
    caseEvidenceReadNearestEvidenceKey.effectiveFrom = Date.getCurrentDate();
    caseEvidenceReadNearestEvidenceKey.statusCode = EVIDENCESTATUS.UNAPPROVED;
    // Looks for the nearest UNAPPROVED evidence from today. RecordNotFoundException means there is
    // none and the submission continues; any UNAPPROVED evidence found blocks it.
    try {
      caseEvidenceDtls = caseEvidenceObj
        .readNearestEvidence(caseEvidenceReadNearestEvidenceKey);
      if (caseEvidenceDtls.statusCode.equals(EVIDENCESTATUS.UNAPPROVED)) {
        ValidationManagerFactory.getManager().throwWithLookup(
          new AppException(
            BPOPRODUCTDELIVERYAPPROVAL.ERR_APPROVALELIGIBILITY_XRV_UNAPPROVEDEVIDENCE),
          "b", 0);

      }
    } catch (final RecordNotFoundException e) {
    }
    // read current status
    CaseStatusDtls caseStatusDtls = caseStatusObj
      .readCurrentStatusByCaseID1(currentCaseStatusKey);
    // Status gate: an APPROVED case and any other non-OPEN case get different errors, so only OPEN
    // cases go on.
    if (caseStatusDtls.statusCode.equals(CASESTATUS.APPROVED)) {
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOPRODUCTDELIVERYAPPROVAL.ERR_APPROVE_CASE_FV_APPROVED),
        "b", 0);
    }
    if (!caseStatusDtls.statusCode.equals(CASESTATUS.OPEN)) {
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOPRODUCTDELIVERYAPPROVAL.ERR_APPROVE_CASE_FV_ACTIVE),
        "b", 0);
    }
    // Three writes move the case on: the current status is end-dated today, a COMPLETED status is
    // inserted that starts and ends today, and then an open-ended DELAYEDPROC status is inserted.
    // The same struct is reused, so fields not reset here carry over from the status read.
    caseStatusKey.caseStatusID = caseStatusDtls.caseStatusID;
    caseStatusDtls.endDate = TransactionInfo.getSystemDate();
    caseStatusObj.modify(caseStatusKey, caseStatusDtls);
    caseStatusDtls.caseID = caseID;
    caseStatusDtls.statusCode = CASESTATUS.COMPLETED;
    caseStatusDtls.startDate = TransactionInfo.getSystemDate();
    caseStatusDtls.endDate = TransactionInfo.getSystemDate();
    caseStatusDtls.caseStatusID = uniqueIDObj.getNextID();
    caseStatusObj.insert(caseStatusDtls);

    caseStatusDtls.caseID = caseID;
    caseStatusDtls.statusCode = CASESTATUS.DELAYEDPROC;
    caseStatusDtls.startDate = TransactionInfo.getSystemDate();
    caseStatusDtls.endDate = Date.kZeroDate;
    caseStatusDtls.caseStatusID = uniqueIDObj.getNextID();
    caseStatusObj.insert(caseStatusDtls);

    caseHeaderKey.caseID = caseID;
    // The header status is set to DELAYEDPROC to match the new current status.
    caseHeaderDtls = caseHeaderObj.read(caseHeaderKey, true);
    caseHeaderDtls.statusCode = CASESTATUS.DELAYEDPROC;
    caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);

    caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseNomineeCaseIDKey.caseID = caseHeaderDtls.caseID;
    // Lists the case's nominee objectives for the bank account check below.
    caseNomineeObjectiveNameDetailsList = caseNomObj
      .listObjective(caseNomineeCaseIDKey.caseNomineeCaseIDKey);

    final CaseRulesLink caseRulesLinkObj = CaseRulesLinkFactory.newInstance();
    final LookupRulesForCaseKey lookupRulesForCaseKey = new LookupRulesForCaseKey();
    LookupRulesForCaseDetails lookupRulesForCaseDetails = new LookupRulesForCaseDetails();
    lookupRulesForCaseKey.date = Date.getCurrentDate();
    lookupRulesForCaseKey.caseID = caseHeaderDtls.caseID;
    // Rule set in force today for the case, used to look up each objective's tags.
    lookupRulesForCaseDetails = caseRulesLinkObj
      .lookupRulesForCase(lookupRulesForCaseKey);

    final CaseNomineeObjectiveNameDetailsList caseNomineeObjectiveNameDetailsListFiltered = new CaseNomineeObjectiveNameDetailsList();
    // Keeps only objectives that have at least one MONEY or DOUBLE tag. The inner break stops at
    // the first such tag, so each objective is added at most once.
    for (int r = 0; r < caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList.size(); r++) {
      final RulesTagResultList rulesTagResultList = new RulesTagResultList(
        Interrule.getDynamicTagInformation(
          lookupRulesForCaseDetails.ruleSetID,
          caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList
            .item(r).rulesObjectiveID));
      if (!rulesTagResultList.isEmpty()) {
        for (int j = 0; j < rulesTagResultList.size(); j++) {
          if (rulesTagResultList.item(j).getType()
            .equals(RULESTAGTYPE.MONEY)
            || rulesTagResultList.item(j).getType()
              .equals(RULESTAGTYPE.DOUBLE)) {
            caseNomineeObjectiveNameDetailsListFiltered.caseNomineeObjectiveNameDetailsList
              .addRef(caseNomineeObjectiveNameDetailsList.caseNomineeObjectiveNameDetailsList
                .item(r));
            break;
          }
        }
      }
    }

    Date nextFromDate = new Date();
    GetNomineeForObjectiveResult getNomineeForObjectiveResult;
    for (int i = 0; i < caseNomineeObjectiveNameDetailsListFiltered.caseNomineeObjectiveNameDetailsList
      .size(); i++) {
      final CaseNomineeObjectiveNameDetails caseNomineeObjectiveNameDetails = caseNomineeObjectiveNameDetailsListFiltered.caseNomineeObjectiveNameDetailsList
        .item(i);
      getNomineeForObjectiveKey.concernRoleID = caseNomineeObjectiveNameDetails.concernRoleID;
      getNomineeForObjectiveKey.caseID = caseHeaderDtls.caseID;
      getNomineeForObjectiveKey.rulesObjectiveID = caseNomineeObjectiveNameDetails.rulesObjectiveID;
      // Nominee details are requested for the span from the case start date to its expected end
      // date.
      getNomineeForObjectiveKey.fromDate = caseHeaderDtls.startDate;
      getNomineeForObjectiveKey.toDate = caseHeaderDtls.expectedEndDate;
      getNomineeForObjectiveResult = caseNomObj
        .getNomineeForObjective(getNomineeForObjectiveKey);

      GetObjectiveDetails getObjectiveDetails;
      for (int j = 0; j < getNomineeForObjectiveResult.getObjectiveDetailsList.size(); j++) {
        getObjectiveDetails = getNomineeForObjectiveResult.getObjectiveDetailsList
          .item(j);
        final PDPIByProdDelPatIDKey pDPIByProdDelPatIDKey = new PDPIByProdDelPatIDKey();
        pDPIByProdDelPatIDKey.productDeliveryPatternID = getObjectiveDetails.productDeliveryPatternID;
        final ProductDeliveryPatternInfoDtlsList productDeliveryPatternInfoDtlsList = productDeliveryPatternInfoObj
          .searchByProdDelPatID(pDPIByProdDelPatIDKey);

        ProductDeliveryPatternInfoDtls currentProductDeliveryPatternInfoDtls;
        // For each NORMAL pattern info record that starts before the objective ends, this finds
        // the start of the next later NORMAL record, or zero if there is none. The record applies
        // when that next start is on or after the objective's start, or when it has no successor.
        // With records from days 1 and 15 and an objective from day 10 to 20, both records apply.
        for (int k = 0; k < productDeliveryPatternInfoDtlsList.dtls.size(); k++) {
          currentProductDeliveryPatternInfoDtls = productDeliveryPatternInfoDtlsList.dtls
            .item(k);
          // Reset for each record so the search for its successor starts fresh.
          nextFromDate = Date.kZeroDate;
          if (currentProductDeliveryPatternInfoDtls.recordStatus
            .equals(RECORDSTATUS.NORMAL)
            && currentProductDeliveryPatternInfoDtls.fromDate
              .before(getObjectiveDetails.toDate)) {
            for (int l = 0; l < productDeliveryPatternInfoDtlsList.dtls
              .size(); l++) {
              if (productDeliveryPatternInfoDtlsList.dtls.item(l).recordStatus
                .equals(RECORDSTATUS.NORMAL)
                && productDeliveryPatternInfoDtlsList.dtls.item(l).fromDate
                  .after(currentProductDeliveryPatternInfoDtls.fromDate)
                && (productDeliveryPatternInfoDtlsList.dtls.item(l).fromDate
                  .before(nextFromDate)
                  || nextFromDate.isZero())) {
                nextFromDate = productDeliveryPatternInfoDtlsList.dtls
                  .item(l).fromDate;
              }
            }
            if (!nextFromDate.before(getObjectiveDetails.fromDate)
              || nextFromDate.isZero()) {
              final ProductDeliveryPatternInfoDtls newProductDeliveryPatternInfoDtls = new ProductDeliveryPatternInfoDtls();
              newProductDeliveryPatternInfoDtls.productDeliveryPatternID = getObjectiveDetails.productDeliveryPatternID;
              if (currentProductDeliveryPatternInfoDtls.fromDate
                .after(getObjectiveDetails.fromDate)) {
                newProductDeliveryPatternInfoDtls.fromDate = currentProductDeliveryPatternInfoDtls.fromDate;
              } else {
                newProductDeliveryPatternInfoDtls.fromDate = getObjectiveDetails.fromDate;
              }
              newProductDeliveryPatternInfoDtls.deliveryMethodID = currentProductDeliveryPatternInfoDtls.deliveryMethodID;
              adminDeliveryMethodIDKey.deliveryMethodID = newProductDeliveryPatternInfoDtls.deliveryMethodID;
              deliveryMethodDetails = adminDeliveryMethodObj
                .readDeliveryMethod(adminDeliveryMethodIDKey);
              // Only a delivery method named EFT needs a bank account; a nominee without one
              // raises an error that names the nominee.
              if (deliveryMethodDetails.name
                .equals(METHODOFDELIVERY.EFT)) {
                caseIDNomineeIDKey.caseID = caseHeaderDtls.caseID;
                caseIDNomineeIDKey.caseNomineeID = getNomineeForObjectiveResult.getObjectiveDetailsList
                  .item(j).caseNomineeID;

                if (!caseNomObj
                  .checkIfNomineeHasBankAcc(caseIDNomineeIDKey).bankAccountExists) {
                  final AppException e = new AppException(
                    BPOPRODUCTDELIVERYAPPROVAL.ERR_APPROVE_CASE_FV_NOMINEE_NO_BANK_ACC);
                  e.arg(getNomineeForObjectiveResult.getObjectiveDetailsList
                    .item(j).nomineeName);
                  // Nominee does not have a bank account
                  ValidationManagerFactory.getManager()
                    .throwWithLookup(e, "b", 0);
                }
              }
            }
          }
        }
      }
    }

    // Approval Message
    final ApprovalMessageText approvalMessageText = new ApprovalMessageText();
    final String clientLocale = TransactionInfo.getProgramLocale();
    approvalMessageText.message = BPOPRODUCTDELIVERYAPPROVAL.INF_SUBMITTED_FOR_APPROVAL
      .getMessageText(clientLocale);

    approvalMessageList.dtls.addRef(approvalMessageText);

    // A transaction log entry is written only for a non-zero case ID.
    if (caseID != 0) {
      final InsertTransactionLogDetails insertTransactionLogDetails = new InsertTransactionLogDetails();
      final CaseTransactionLog caseTransactionLog = CaseTransactionLogFactory
        .newInstance();
      insertTransactionLogDetails.caseID = caseID;
      insertTransactionLogDetails.eventTypeCode = CASETRANSACTIONEVENTS.PRODUCTDELIVERY_SUBMIT;
      caseTransactionLog
        .insertTransactionLog(insertTransactionLogDetails);
    }

    final ProductDeliveryApproval productDeliveryApprovalObj = ProductDeliveryApprovalFactory
      .newInstance();
    final ProductDeliveryApprovalKey productDeliveryApprovalKey = new ProductDeliveryApprovalKey();

    final CaseApproval caseApprovalObj = CaseApprovalFactory.newInstance();
    final CaseApprovalDtls caseApprovalDtls = new CaseApprovalDtls();

    final CaseEvent caseEventObj = CaseEventFactory.newInstance();
    final CaseEventDtls caseEventDtls = new CaseEventDtls();

    final ClearCachedRecords clearCachedRecordsObj = ClearCachedRecordsFactory
      .newInstance();

    final PreReleaseEligibility preReleaseEligibilityObj = PreReleaseEligibilityFactory
      .newInstance();
    final EvidenceStruct evidenceStructIn = new EvidenceStruct();

    final PreReleaseForGivenDateKey preReleaseForGivenDateKey = new PreReleaseForGivenDateKey();
    EvaluateCaseForGivenDateResult evaluateCaseForGivenDateResult;

    final Notification notificationObj = NotificationFactory.newInstance();
    final StandardManualTaskDtls standardManualDtls = new StandardManualTaskDtls();

    final norvora.core.intf.ProductDelivery productDeliveryObj = norvora.core.fact.ProductDeliveryFactory
      .newInstance();
    final ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();
    ProductDeliveryDtls productDeliveryDtls;

    final Product productObj = ProductFactory.newInstance();
    final ProductKey productKey = new ProductKey();
    ProductDtls productDtls;

    final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory
      .newInstance();
    ConcernRoleDtls concernRoleDtls;
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    final CheckForAutomaticApprovalKey chkForAutoApprovalKey = new CheckForAutomaticApprovalKey();
    CheckCaseForAutomaticApprovalDtls chkForAutoApprovalDtls;

    final CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();

    final UserRecentAction userRecentActionObj = UserRecentActionFactory
      .newInstance();
    final UserRecentActionDetails userRecentActionDetails = new UserRecentActionDetails();

    // Re-register the Security Algorithm implementation.
    SecurityImplementationFactory.register();

    clearCachedRecordsObj.clearAllCaches();

    // Evaluate the case eligibility
    preReleaseForGivenDateKey.caseID = caseID;
    // Eligibility is evaluated as at the case start date; its decision ID is stored on a manual
    // approval.
    preReleaseForGivenDateKey.forCaseStartDateInd = true;
    preReleaseForGivenDateKey.dontDecodeRulesTree = true;
    evaluateCaseForGivenDateResult = preReleaseEligibilityObj
      .evaluateCaseForGivenDate(preReleaseForGivenDateKey, evidenceStructIn);

    // Check whether the case can be automatically approved
    chkForAutoApprovalKey.caseID = caseID;
    // Product ID 0 is passed because checkCaseForAutomaticApproval reads the product from the
    // delivery itself.
    chkForAutoApprovalKey.productID = 0L;
    chkForAutoApprovalKey.submittedByUser = userName;

    chkForAutoApprovalDtls = checkCaseForAutomaticApproval(
      chkForAutoApprovalKey);

    // Add caseApproval record
    caseApprovalDtls.caseApprovalID = uniqueIDObj.getNextID();
    caseApprovalDtls.typeCode = CASEAPPROVALTYPECODE.DEFAULTCODE;
    caseApprovalDtls.caseID = caseID;
    caseApprovalDtls.requestedDate = Date.getCurrentDate();
    caseApprovalDtls.approvalDate = Date.kZeroDate;
    caseApprovalDtls.outcomeCode = APPROVALOUTCOMECODE.DECISIONAPPROVED;

    // Add caseEvent record
    caseEventDtls.statusCode = CASEEVENTSTATUS.ACTIVE;
    caseEventDtls.caseEventID = uniqueIDObj.getNextID();
    caseEventDtls.relatedID = caseApprovalDtls.caseApprovalID;
    caseEventDtls.startDate = caseApprovalDtls.requestedDate;
    caseEventDtls.caseID = caseID;
    caseEventDtls.recordStatus = RECORDSTATUS.DEFAULTCODE;

    // if case is automatically approved or not
    if (chkForAutoApprovalDtls.caseAutomaticallyApproved) {

      // Automatic: the submitter approves at once with an APPROVED status and a CASEAPPROVAL
      // event, and the approval is logged as the user's recent action.
      caseApprovalDtls.approverTypeCode = CASEAPPROVERREQUIREDTYPE.DEFAULTCODE;
      caseApprovalDtls.userName = userName;
      caseApprovalDtls.methodCode = CASEAPPROVALMETHODCODE.AUTOMATED;
      caseApprovalDtls.approvalStatus = CASEAPPROVALSTATUS.APPROVED;
      caseEventDtls.eventTypeCode = CASEEVENTTYPE.CASEAPPROVAL;

      // Record the user's recent claim approve action.
      userRecentActionDetails.dtls.referenceNo = caseID;
      userRecentActionObj.createCaseActionApprove(userRecentActionDetails);

    } else {

      // Manual: the supervisor becomes the approver of an ACTIVE approval raised by a
      // SUBMITFORAPPROVAL event, and the eligibility decision is attached.
      caseApprovalDtls.decisionId = evaluateCaseForGivenDateResult.evaluateClaimResults.decisionID;
      caseApprovalDtls.approverTypeCode = CASEAPPROVERREQUIREDTYPE.SUPERVISOR;
      caseApprovalDtls.userName = chkForAutoApprovalDtls.currentSupervisor;
      caseApprovalDtls.methodCode = CASEAPPROVALMETHODCODE.MANUAL;
      caseApprovalDtls.approvalDate = Date.getCurrentDate();
      caseApprovalDtls.approvalStatus = CASEAPPROVALSTATUS.ACTIVE;
      caseEventDtls.eventTypeCode = CASEEVENTTYPE.SUBMITFORAPPROVAL;
    }
    caseApprovalObj.insert(caseApprovalDtls);
    caseEventObj.insert(caseEventDtls);

    if (chkForAutoApprovalDtls.caseAutomaticallyApproved) {

      productDeliveryApprovalKey.caseID = caseID;
      productDeliveryApprovalKey.caseApprovalID = caseApprovalDtls.caseApprovalID;
      // Automatic path: the delivery approval is carried out, then the header, client and product
      // are read to build the notice.
      productDeliveryApprovalObj.approve(productDeliveryApprovalKey);

      caseHeaderKey.caseID = caseID;
      caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

      concernRoleKey.concernRoleID = caseHeaderDtls.concernRoleID;
      concernRoleDtls = concernRoleObj.read(concernRoleKey);

      productDeliveryKey.caseID = caseID;
      productDeliveryDtls = productDeliveryObj.read(productDeliveryKey);

      productKey.productID = productDeliveryDtls.productID;
      productDtls = productObj.read(productKey);

      String strSendNotification = Configuration
        .getProperty(EnvVars.ENV_CASESUBMITTEDFORAUTOAPPROVALNOTIFICATION);

      // An unset notification property is treated as YES.
      if (strSendNotification == null) {
        strSendNotification = "YES";

      }

      userNameKey.userName = userName;

      // A notice goes out only when the submitter is not the case supervisor, which means the
      // automatic approval came from a case approval check, and the property matches yes ignoring
      // case.
      if ((!caseUserRoleObj.isUserSupervisor(caseHeaderKey, userNameKey).isUserSupervisor)
        && strSendNotification.equalsIgnoreCase(EnvVars.ENV_VALUE_YES)) {
        // Send worklist
        final AppException subjectMsg = new AppException(
          BPOROUTEPRODUCTDELIVERYAPPROVAL.INF_CASE_SUBMITTED_SUBJECT_AUTOMATIC);
        subjectMsg.arg(caseHeaderDtls.caseReference);
        // The subject arguments are, in order, the case reference, the product name decoded from
        // the product name code table, and the client name.
        final String productName = CodeTable.getOneItem(
          PRODUCTNAME.TABLENAME, productDtls.name);
        subjectMsg.arg(productName);
        subjectMsg.arg(concernRoleDtls.concernRoleName);
        standardManualDtls.dtls.taskDtls.subject = subjectMsg.getMessage();

        standardManualDtls.dtls.taskDtls.taskDefinitionID = "CASESUBMITTEDFORAUTOAPPROVALNOTIFICATION";
        standardManualDtls.dtls.concerningDtls.caseID = caseHeaderDtls.caseID;

        // Creates a work allocation notification carrying that subject and the case it concerns.
        notificationObj.createWorkAllocationNotification(standardManualDtls);
      }

    } else {

      // set current status
      currentCaseStatusKey.caseID = caseID;
      // Manual path: the current DELAYEDPROC status is end-dated, and an open-ended COMPLETED
      // status linked to the approval is inserted.
      currentCaseStatusKey.nullDate = Date.kZeroDate;
      caseStatusDtls = caseStatusObj
        .readCurrentStatusByCaseID1(currentCaseStatusKey);
      caseStatusKey.caseStatusID = caseStatusDtls.caseStatusID;
      caseStatusDtls.endDate = TransactionInfo.getSystemDate();
      caseStatusObj.modify(caseStatusKey, caseStatusDtls);

      caseStatusDtls.caseID = caseID;
      caseStatusDtls.statusCode = CASESTATUS.COMPLETED;
      caseStatusDtls.startDate = TransactionInfo.getSystemDate();
      caseStatusDtls.endDate = Date.kZeroDate;
      caseStatusDtls.caseStatusID = uniqueIDObj.getNextID();
      caseStatusDtls.relatedID = caseApprovalDtls.caseApprovalID;
      caseStatusObj.insert(caseStatusDtls);

      // Read and update the header
      caseHeaderKey.caseID = caseID;
      caseHeaderDtls = caseHeaderObj.read(caseHeaderKey, true);

      // The header status is set to COMPLETED to match the new current status.
      caseHeaderDtls.statusCode = CASESTATUS.COMPLETED;

      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);

      // Build the supervisor routing details
      final RouteProductDeliveryApprovalTicketDtls routeProductDeliveryApprovalTicketDtls = new RouteProductDeliveryApprovalTicketDtls();
      routeProductDeliveryApprovalTicketDtls.caseID = caseID;
      routeProductDeliveryApprovalTicketDtls.submittedByUser = userName;
      routeProductDeliveryApprovalTicketDtls.concernRoleID = caseHeaderDtls.concernRoleID;
      routeProductDeliveryApprovalTicketDtls.caseSupervisor = chkForAutoApprovalDtls.currentSupervisor;

    }

    submitForApprovalEventsDispatcherFactory.get(
      PaymentProcessingSubmitForApprovalEvents.class).postSubmitForApproval(
      this, caseID, userName);

  }

  /**
   * receives the method call and based on its input, it decides
   * whether the case qualifies for auto-approval.
   *
   * @param key the case ID and the submitting user
   * @return CheckCaseForAutomaticApprovalDtls- returns current supervisor and if
   * the case can be automatically approved or not
   */
  public CheckCaseForAutomaticApprovalDtls checkCaseForAutomaticApproval(
    CheckForAutomaticApprovalKey key)
    throws AppException, InformationalException {

    // Returns the case's current supervisor in both outcomes, together with the decision; the
    // manual submit path makes that supervisor the approver.
    final CheckCaseForAutomaticApprovalDtls checkCaseForAutomaticApprovalDtls = new CheckCaseForAutomaticApprovalDtls();

    final Users usersObj = UsersFactory.newInstance();
    final UsersKey usersKey = new UsersKey();

    final norvora.core.intf.ProductDelivery productDeliveryObj = norvora.core.fact.ProductDeliveryFactory
      .newInstance();
    final ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();
    ProductDeliveryDtls productDeliveryDtls;

    final CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();
    final MaintainCase maintainCaseObj = MaintainCaseFactory.newInstance();

    final CaseIDKey caseIDKey = new CaseIDKey();
    caseIDKey.caseID = key.caseID;
    maintainCaseObj.readCaseReferenceConcernRoleNameProductNameByCaseID(
      caseIDKey);

    // Find current supervisor of case
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;

    final UserNameKey userNameKey = caseUserRoleObj
      .readSupervisorForCaseOwner(caseHeaderKey);
    // The supervisor is read for the case owner through the case user roles.
    checkCaseForAutomaticApprovalDtls.currentSupervisor = userNameKey.userName;

    // Get product delivery details
    productDeliveryKey.caseID = key.caseID;
    // The delivery supplies the product and estimated cost used by the case approval checks below.
    productDeliveryDtls = productDeliveryObj.read(productDeliveryKey);

    // Get user details
    usersKey.userName = key.submittedByUser;
    final UsersDtls usersDtls = usersObj.read(usersKey);

    // Get configured flag for automatic approval of case
    String strAutomaticApproval = Configuration
      .getProperty(EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL);
    // An unset property is treated as YES.
    if (strAutomaticApproval == null) {
      strAutomaticApproval = "YES";

    }

    // If flag is set to YES and the case is being submitted by the
    // supervisor then case can be automatically approved
    if (strAutomaticApproval.equalsIgnoreCase(EnvVars.ENV_VALUE_YES)) {
      // With the flag on, a submitter who is the case supervisor is approved automatically;
      // otherwise the checks below decide.
      userNameKey.userName = key.submittedByUser;

      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved = caseUserRoleObj
        .isUserSupervisor(caseHeaderKey, userNameKey).isUserSupervisor;
    } else {
      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved = false;

    }

    // If case cannot be automatically approved the check for
    // automatic approval through case approval check setup
    if (!checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved) {

      // Falls back to the configured case approval checks, using the submitter, the delivery's
      // product and its estimated cost. The temporary struct starts false and takes the outcome of
      // the check.
      final CheckForManualApprovalKey checkForManualApprovalKey = new CheckForManualApprovalKey();
      final CheckCaseForAutomaticApprovalDtls checkCaseForAutomaticApprovalDtlsTmp = new CheckCaseForAutomaticApprovalDtls();

      checkForManualApprovalKey.userName = usersDtls.userName;
      checkForManualApprovalKey.productID = productDeliveryDtls.productID;
      checkForManualApprovalKey.estDeliveryCost = productDeliveryDtls.estDeliveryCost;
      checkCaseForAutomaticApprovalDtlsTmp.caseAutomaticallyApproved = checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved;
      checkForManualApproval(checkForManualApprovalKey,
        checkCaseForAutomaticApprovalDtlsTmp);
      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved = checkCaseForAutomaticApprovalDtlsTmp.caseAutomaticallyApproved;
    }

    return checkCaseForAutomaticApprovalDtls;
  }

  /**
   * Method to check if the case has to be approved automatically or not.
   *
   * The case approval checks are read in the following order, stopping at the
   * first one that is found: user and product, user, organization unit and
   * product, organization unit, product. For each level, the estimated cost
   * check is read first and then the percentage check.
   *
   * If an applicable check is found, the case is automatically approved when
   * the configured percentage does not exceed a random number between 0 and
   * 100.
   */
  public void checkForManualApproval(CheckForManualApprovalKey key,
    CheckCaseForAutomaticApprovalDtls approvalDetails)
    throws AppException, InformationalException {

    // The lookup stops at the first level and kind that has a record, even when that record does
    // not trigger a check. For example, a user-and-product cost record whose estimated cost does
    // not compare greater than the delivery's cost leaves no check, and no other level is read.
    final int kMaxPercentageValue = 100;
    boolean checkForManualApproval = false;
    final CaseApprovalCheck caseApprovalCheckObj = CaseApprovalCheckFactory
      .newInstance();
    final ReadUserProductCheckKey readUserProductCheckKey = new ReadUserProductCheckKey();
    final ReadOrgUnitProductCheckKey readOrgUnitProductCheckKey = new ReadOrgUnitProductCheckKey();
    EstimatedCostPercentageDetails estimatedCostPercentageDetails = new EstimatedCostPercentageDetails();
    PercentageDetails percentageDetails = new PercentageDetails();
    final PercentageDetails caseApprovalCheckPercentage = new PercentageDetails();

    // check user product pi
    readUserProductCheckKey.userName = key.userName;
    readUserProductCheckKey.productID = key.productID;
    readUserProductCheckKey.typeCode = CASE_APPROVAL_CHECK.USER_PRODUCT;
    readUserProductCheckKey.statusCode = RECORDSTATUS.NORMAL;
    readUserProductCheckKey.estimatedCost = Money.kZeroMoney;

    try {
      estimatedCostPercentageDetails = caseApprovalCheckObj
        .readUserProductCheckForEstCost(readUserProductCheckKey);
      // A cost record triggers the check only when compareTo returns exactly 1 against the
      // delivery's estimated cost.
      if (estimatedCostPercentageDetails.estimatedCost
        .compareTo(key.estDeliveryCost) == 1) {
        checkForManualApproval = true;
        caseApprovalCheckPercentage.percentage = estimatedCostPercentageDetails.percentage;
      }
    } catch (final RecordNotFoundException e) {
      try {
        percentageDetails = caseApprovalCheckObj
          .readUserProductCheckForPercentage(readUserProductCheckKey);
        // A percentage record with any non-negative percentage triggers the check.
        if (percentageDetails.percentage >= 0) {
          checkForManualApproval = true;
          caseApprovalCheckPercentage.percentage = percentageDetails.percentage;
        }
      } catch (final RecordNotFoundException e1) {

        // Neither kind of record exists for the user and product together, so the user level is
        // tried next.
        final ReadUserCheckKey readUserCheckKey = new ReadUserCheckKey();
        // check user pi
        readUserCheckKey.userName = key.userName;
        readUserCheckKey.statusCode = RECORDSTATUS.NORMAL;
        readUserCheckKey.typeCode = CASE_APPROVAL_CHECK.USER;
        readUserCheckKey.estimatedCost = Money.kZeroMoney;

        try {
          estimatedCostPercentageDetails = caseApprovalCheckObj
            .readUserCheckForEstCost(readUserCheckKey);
          if (estimatedCostPercentageDetails.estimatedCost
            .compareTo(key.estDeliveryCost) == 1) {
            checkForManualApproval = true;
            caseApprovalCheckPercentage.percentage = estimatedCostPercentageDetails.percentage;

          }
        } catch (final RecordNotFoundException e2) {
          try {
            percentageDetails = caseApprovalCheckObj
              .readUserCheckForPercentage(readUserCheckKey);
            if (percentageDetails.percentage >= 0) {
              checkForManualApproval = true;
              caseApprovalCheckPercentage.percentage = percentageDetails.percentage;
            }
          } catch (final RecordNotFoundException e3) {

            // Neither kind of record exists at user level; the organisation unit and product level
            // is keyed by the user name together with the product.
            readOrgUnitProductCheckKey.userName = key.userName;
            readOrgUnitProductCheckKey.productID = key.productID;
            readOrgUnitProductCheckKey.statusCode = RECORDSTATUS.NORMAL;
            readOrgUnitProductCheckKey.typeCode = CASE_APPROVAL_CHECK.ORGUNIT_PRODUCT;
            readOrgUnitProductCheckKey.estimatedCost = Money.kZeroMoney;
            // check orgunit product pi
            try {
              estimatedCostPercentageDetails = caseApprovalCheckObj
                .readOrgUnitProductCheckForEstCost(readOrgUnitProductCheckKey);
              if (estimatedCostPercentageDetails.estimatedCost
                .compareTo(key.estDeliveryCost) == 1) {
                checkForManualApproval = true;
                caseApprovalCheckPercentage.percentage = estimatedCostPercentageDetails.percentage;
              }
            } catch (final RecordNotFoundException e4) {
              try {
                percentageDetails = caseApprovalCheckObj
                  .readOrgUnitProductCheckForPercentage(
                    readOrgUnitProductCheckKey);
                if (percentageDetails.percentage >= 0) {
                  checkForManualApproval = true;
                  caseApprovalCheckPercentage.percentage = percentageDetails.percentage;
                }
              } catch (final RecordNotFoundException e5) {

                // Next comes the organisation unit level on its own, keyed by the user name.
                final ReadOrgUnitCheckKey readOrgUnitCheckKey = new ReadOrgUnitCheckKey();
                // check orgunit pi
                readOrgUnitCheckKey.userName = key.userName;
                readOrgUnitCheckKey.statusCode = RECORDSTATUS.NORMAL;
                readOrgUnitCheckKey.typeCode = CASE_APPROVAL_CHECK.ORGUNIT;
                readOrgUnitCheckKey.estimatedCost = Money.kZeroMoney;
                try {
                  estimatedCostPercentageDetails = caseApprovalCheckObj
                    .readOrgUnitCheckForEstCost(readOrgUnitCheckKey);
                  if (estimatedCostPercentageDetails.estimatedCost
                    .compareTo(key.estDeliveryCost) == 1) {
                    checkForManualApproval = true;
                    caseApprovalCheckPercentage.percentage = estimatedCostPercentageDetails.percentage;
                  }
                } catch (final RecordNotFoundException e6) {
                  try {
                    percentageDetails = caseApprovalCheckObj
                      .readOrgUnitCheckForPercentage(readOrgUnitCheckKey);
                    if (percentageDetails.percentage >= 0) {
                      checkForManualApproval = true;
                      caseApprovalCheckPercentage.percentage = percentageDetails.percentage;
                    }
                  } catch (final RecordNotFoundException e7) {

                    // The product level comes last and is not keyed by user. With no record here,
                    // no check applies.
                    final ReadProductCheckKey readProductCheckKey = new ReadProductCheckKey();
                    // check product pi
                    readProductCheckKey.productID = key.productID;
                    readProductCheckKey.statusCode = RECORDSTATUS.NORMAL;
                    readProductCheckKey.typeCode = CASE_APPROVAL_CHECK.PRODUCT;
                    readProductCheckKey.estimatedCost = Money.kZeroMoney;
                    try {
                      estimatedCostPercentageDetails = caseApprovalCheckObj
                        .readProductCheckForEstCost(readProductCheckKey);
                      if (estimatedCostPercentageDetails.estimatedCost
                        .compareTo(key.estDeliveryCost) == 1) {
                        checkForManualApproval = true;
                        caseApprovalCheckPercentage.percentage = estimatedCostPercentageDetails.percentage;
                      }
                    } catch (final RecordNotFoundException e8) {
                      try {
                        percentageDetails = caseApprovalCheckObj
                          .readProductCheckForPercentage(
                            readProductCheckKey);
                        if (percentageDetails.percentage >= 0) {
                          checkForManualApproval = true;
                          caseApprovalCheckPercentage.percentage = percentageDetails.percentage;
                        }
                      } catch (final RecordNotFoundException e9) {
                      }
                    }

                  }
                }

              }

            }

          }

        }
      }

    }

    // With no triggering record at any level, the outcome passed in is left as it was.
    if (checkForManualApproval) {
      // randNum is a whole number from 0 to 99, and the case is approved when the percentage is at
      // most that number. A percentage of 30 approves on draws 30 to 99, 70 of 100 possible draws;
      // 0 always approves, and 100 or more never does.
      final int randNum = (Double.valueOf(Math.random() * kMaxPercentageValue)).intValue();
      approvalDetails.caseAutomaticallyApproved = (caseApprovalCheckPercentage.percentage <= randNum);
    }
  }

  /**
   * This method is used to find ILI for a providerRosterLineItem record.
   *
   * @param providerRosterLineItem The ProviderRosterLineItem instance
   * @return InstructionLineItemDtls dtls
   */
  @Override
  public InstructionLineItemDtls getILIforProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // The roster line item is cast to its accessor to read the ID, so it must implement
    // ProviderRosterLineItemAccessor. Returns the first instruction line item, or empty details
    // when there are none.
    InstructionLineItemDtls instructionLineItemDtls = new InstructionLineItemDtls();
    norvora.cpm.sl.entity.intf.ProviderRosterLineItem providerRosterLineItemObj = ProviderRosterLineItemFactory
      .newInstance();
    ProviderRosterLineItemIDDetails providerRosterLineItemIDDetails = new ProviderRosterLineItemIDDetails();
    providerRosterLineItemIDDetails.providerRosterLineItemIDString = ((ProviderRosterLineItemAccessor) providerRosterLineItem)
      .getID().toString();
    InstructionLineItemDtlsList instructionLineItemDtlsList = providerRosterLineItemObj
      .searchILIByProviderRosterLineItem(providerRosterLineItemIDDetails);

    if (instructionLineItemDtlsList.dtls.size() > 0) {
      instructionLineItemDtls = instructionLineItemDtlsList.dtls.item(0);
    }

    return instructionLineItemDtls;
  }

  /**
   * @param providerID provider
   * @param serviceDates Date range
   * @return a ProviderOrganization
   */
  @Override
  public ProviderOrganization determinePayeeDetails(final long providerID,
    final DateRange serviceDates)
    throws AppException, InformationalException {

    // Extension hook; this overload uses a different dispatcher from the Provider overload.
    determinePayeeDetailsEventsDispatcherFactory
      .get(PaymentProcessingDeterminePayeeDetailsEvents.class)
      .preDeterminePayeeDetails(this, providerID, serviceDates);

    // Same choice as the deprecated determinePayee with a provider ID, except that receipt of
    // payments is tested as at today's date.
    boolean payeeExist = false;
    long providerGroupID = 0l;
    ProviderOrganization providerOrganization;

    final Provider provider = (Provider) providerDAO.get(providerID);

    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO
      .searchProviderGroupsForProvider(provider);

    for (final ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

      // The service range must be fully contained, and receipt of payments is tested for today
      // even when the service dates are in the past.
      if (providerGroupAssociate.getDateRange().contains(serviceDates)
        && providerGroupAssociate.isProviderGroupToRecievePayments(Date
          .getCurrentDate())) {
        payeeExist = true;
        providerGroupID = providerGroupAssociate.getProviderGroup().getID();
        break;
      }
    }

    // The group or provider is reloaded by ID through the ProviderOrganization DAO before the post
    // hook runs.
    if (payeeExist) {
      providerOrganization = providerGroupDAO.get(providerGroupID);
    } else {
      providerOrganization = provider;
    }

    // Convert to a ProviderOrganization
    providerOrganization = providerOrganizationDAO.get(providerOrganization
      .getID());

    determinePayeeDetailsEventsDispatcherFactory
      .get(PaymentProcessingDeterminePayeeDetailsEvents.class)
      .postDeterminePayeeDetails(this, providerID, serviceDates);

    return providerOrganization;
  }

  /**
   * @param provider
   * @param serviceDates Date range
   * @return a set of PayeeDetails
   */
  @Override
  public Set<PayeeDetails> determinePayeeDetails(final Provider provider,
    final DateRange serviceDates)
    throws AppException, InformationalException {

    // Extension hook for the Provider overload.
    determinePayeDetailsEventsDispatcherFactory
      .get(PaymentProcessingDeterminePayeDetailsEvents.class)
      .preDeterminePayeeDetails(this, provider, serviceDates);

    // Same span splitting as the deprecated determinePayee that takes a Provider, but receipt of
    // payments is tested for today's date. For service days 1 to 31 and a group span from day 25
    // to 40, the provider gets days 1 to 24 and the group keeps days 25 to 40.
    final Set<PayeeDetails> payeeDetailsList = new HashSet<PayeeDetails>();
    final Set<PayeeDetails> providerAsPayeeDetailsList = new HashSet<PayeeDetails>();
    Set<PayeeDetails> providerGroupAsPayeeDetailsList = new HashSet<PayeeDetails>();
    long providerGroupID = 0l;

    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO
      .searchProviderGroupsForProvider(provider);

    if (!providerGroupAssociates.isEmpty()) {
      // Insert active ProviderGroupAssociates as Payees
      for (final ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

        // Overlap is enough to include a group span, unlike the containment rule of the ID
        // overload.
        if (providerGroupAssociate.getDateRange().overlapsWith(serviceDates)
          && providerGroupAssociate
            .isProviderGroupToRecievePayments(Date.getCurrentDate())) {
          providerGroupID = providerGroupAssociate.getProviderGroup().getID();

          final PayeeDetails payeeDetails = new PayeeDetails();
          payeeDetails.payeeID = providerGroupID;
          payeeDetails.startDate = providerGroupAssociate.getDateRange()
            .start();
          payeeDetails.endDate = providerGroupAssociate.getDateRange().end();

          providerGroupAsPayeeDetailsList.add(payeeDetails);
        }
      }

      // Order the ProviderGroupAssociates
      providerGroupAsPayeeDetailsList = sortPayeeDetails(providerGroupAsPayeeDetailsList);

      // Insert any gaps in the list of PayeeDetails with the Provider as Payee
      Date startDate = serviceDates.start();
      // The walk runs in start-date order and fills each gap before the next group span with the
      // provider.
      for (final PayeeDetails payeeDtls : providerGroupAsPayeeDetailsList) {

        // Check if there is a gap to fill
        if (startDate.before(payeeDtls.startDate)) {
          final PayeeDetails payeeDetails = new PayeeDetails();
          payeeDetails.payeeID = provider.getID();
          payeeDetails.startDate = startDate;
          payeeDetails.endDate = payeeDtls.startDate.addDays(-1);

          providerAsPayeeDetailsList.add(payeeDetails);
        }

        // Move on to the next possible gap
        startDate = payeeDtls.endDate.addDays(1);
      }

      // Check if the last gap can be filled
      if (startDate.before(serviceDates.end())) {
        // The trailing provider span is added only when the cursor is strictly before the service
        // end.
        final PayeeDetails payeeDetails = new PayeeDetails();
        payeeDetails.payeeID = provider.getID();
        payeeDetails.startDate = startDate;
        payeeDetails.endDate = serviceDates.end();

        providerAsPayeeDetailsList.add(payeeDetails);
      }

      // Add the ProviderGroup-Provider pairs
      payeeDetailsList.addAll(providerGroupAsPayeeDetailsList);
      payeeDetailsList.addAll(providerAsPayeeDetailsList);
    } else {
      // Add a default Provider as Payee
      final PayeeDetails payeeDetails = new PayeeDetails();
      // No associations: one provider span over the whole period.
      payeeDetails.payeeID = provider.getID();
      payeeDetails.startDate = serviceDates.start();
      payeeDetails.endDate = serviceDates.end();

      payeeDetailsList.add(payeeDetails);
    }

    determinePayeDetailsEventsDispatcherFactory
      .get(PaymentProcessingDeterminePayeDetailsEvents.class)
      .postDeterminePayeeDetails(this, provider, serviceDates);

    return payeeDetailsList;
  }

  /**
   * Retrieves the product delivery details for a service invoice line item.
   *
   * @param serviceInvoiceLineItem
   *          for which the invoice product delivery is to be fetched.
   * @return the product delivery details
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public ProductDeliveryDtls
    getProductDeliveryForSILI(final ServiceInvoiceLineItem serviceInvoiceLineItem)
      throws AppException, InformationalException {

    // Uses one of two lookups depending on the delivery type. Invoicing deliveries go through the
    // line item's service authorization to its service delivery, and that read is returned
    // directly. Other types search the payee's provider-invoice deliveries and return the first,
    // or null when there are none.
    final norvora.core.intf.ProductDelivery productDeliveryObj = norvora.core.fact.ProductDeliveryFactory
      .newInstance();

    final ProductDeliveryDtls productDeliveryDtls = null;
    final ServiceOffering serviceOffering = serviceInvoiceLineItem
      .getServiceOffering();

    // Search for product delivery differently
    // when the delivery type is product delivery with invoicing
    if (SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
      serviceOffering.getDeliveryType().getCode())) {
      final ReadByServiceAuthorizationKey readByServiceAuthorizationKey = new ReadByServiceAuthorizationKey();

      readByServiceAuthorizationKey.serviceAuthorizationID = serviceInvoiceLineItem
        .getServiceAuthorizationLineItem().getServiceAuthorization().getID();

      final ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();

      // The service delivery's deliveryTypeRelatedID is used as the product delivery's case ID.
      productDeliveryKey.caseID = ServiceDeliveryFactory.newInstance()
        .readByServiceAuthorization(readByServiceAuthorizationKey).deliveryTypeRelatedID;
      return productDeliveryObj.read(productDeliveryKey);
    } else {
      // General cases
      final ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;
      // Keyed on the current payee, so determinePayeeForSILI must run first for the right case to
      // be found.
      clientIDIn.recipConcernRoleID = serviceInvoiceLineItem.getPayee().getID();

      final ProductDeliveryDtlsList deliveryDtlsList = productDeliveryObj
        .searchByTypeClientID(clientIDIn);

      if (!deliveryDtlsList.dtls.isEmpty()) {
        return deliveryDtlsList.dtls.item(0);
      }
    }
    // Reached only when the general search finds nothing; the variable is null.
    return productDeliveryDtls;
  }

  /**
   * Modifies case owner and case supervisor of a service invoice case.
   *
   * @param caseIDKey
   *          the key of the case for which case owner and supervisor roles have
   *          been created already.
   */
  protected void modifyCaseOwnerAndSupervisor(CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Both roles go to the user named by the CPM system administrator property; the supervisor is
    // replaced before the owner.
    final Case caseObj = CaseFactory.newInstance();

    // 1. Modify case supervisor
    final CreateCaseSupervisorDetails createCaseSupervisorDetails = new CreateCaseSupervisorDetails();

    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;

    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName = Configuration
      .getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);

    caseObj.createCaseSupervisor(createCaseSupervisorDetails);

    // 2. Modify case owner
    final CreateCaseOwnerDetails createCaseOwnerDetails = new CreateCaseOwnerDetails();
    createCaseOwnerDetails.caseHeaderKey.caseID = caseIDKey.caseID;
    // The owner is linked as a USER organisation object, named by the same property as the
    // supervisor.
    createCaseOwnerDetails.linkDtls.orgObjectType = ORGOBJECTTYPEEntry.USER
      .getCode();
    createCaseOwnerDetails.caseOwnerName = Configuration
      .getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);

    caseObj.createCaseOwner(createCaseOwnerDetails);
  }

}
