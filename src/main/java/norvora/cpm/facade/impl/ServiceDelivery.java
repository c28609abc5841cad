/*
 * Serves the case pages of service deliveries. It turns page keys and structs into calls on the
 * delivery entity and the DAOs injected below, then copies the results back into page structs.
 * Most reads go through viewableDelivery, which checks the user's view rights before any field is
 * copied out. Most changes pass the version number the page read to the entity's own method.
 * Approval requests are not a stored table here: they are the APPROVALREQUESTTASK workflow
 * processes found for a delivery, paired by their order with the delivery's moves to submitted in
 * its status history. Where the entity's own modify would derive the status again,
 * modifyStoredDetails writes the stored row directly instead.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import norvora.approvalrequest.impl.ApprovalRequestHandlerDAO;
import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.attachmentlink.impl.AttachmentLink;
import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.DailyAttendanceDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.ILISTATUS;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.ListCaseFinancialsKey;
import norvora.core.facade.struct.UnprocessedILIDetails;
import norvora.core.facade.struct.UnprocessedILIDetailsList;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.facade.struct.ViewCaseFinancialInstructionList;
import norvora.core.sl.struct.ApprovalRequestKey;
import norvora.core.sl.struct.RejectionDetails;
import norvora.core.struct.CaseID;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.CaseSecurityCheckKey;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.ApprovalRequestTaskDetail;
import norvora.cpm.facade.struct.CaseClientNameDetails;
import norvora.cpm.facade.struct.ContextPanelDetails;
import norvora.cpm.facade.struct.EvaluationCriteriaData;
import norvora.cpm.facade.struct.FederalAllowableComponentDetails;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.NoteHistoryDetails;
import norvora.cpm.facade.struct.ParticipantsCaseRolesServiceConfigurationsList;
import norvora.cpm.facade.struct.PaymentInformationDetails;
import norvora.cpm.facade.struct.PaymentInformationDetailsList;
import norvora.cpm.facade.struct.ProviderSearchCriteriaDetails;
import norvora.cpm.facade.struct.ProviderSpecialtyDetail;
import norvora.cpm.facade.struct.ProviderTypeSelectionDetails;
import norvora.cpm.facade.struct.ReassessmentResultsList;
import norvora.cpm.facade.struct.ServiceConfigurations;
import norvora.cpm.facade.struct.ServiceCriterionEvaluationSummary;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestDetails;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestViewDetails;
import norvora.cpm.facade.struct.ServiceDeliveryAttendanceDetails;
import norvora.cpm.facade.struct.ServiceDeliveryAttendanceDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryCompleteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryCreateDetails;
import norvora.cpm.facade.struct.ServiceDeliveryCreateKey;
import norvora.cpm.facade.struct.ServiceDeliveryDetailsForModify;
import norvora.cpm.facade.struct.ServiceDeliveryListDetails;
import norvora.cpm.facade.struct.ServiceDeliveryListDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryModifyDetails;
import norvora.cpm.facade.struct.ServiceDeliveryNoteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryTypeAndNomineeType;
import norvora.cpm.facade.struct.ServiceDeliveryVersionKey;
import norvora.cpm.facade.struct.ServiceEvaluationDetails;
import norvora.cpm.facade.struct.ServiceEvaluationDetailsForModify;
import norvora.cpm.facade.struct.ServiceEvaluationOverviewDetails;
import norvora.cpm.facade.struct.ServiceEvaluationVersionNoKey;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceProviderDetails;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.facade.struct.ViewServiceDeliveryDetails;
import norvora.cpm.facade.struct.ViewServiceDeliveryStatusHistoryDetails;
import norvora.cpm.facade.struct.ViewServiceDeliveryStatusHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.cpm.util.impl.ServiceDeliveryFacadeHelper;
import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.impl.Attachment;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.financialmanager.impl.FinancialInstructionDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEREASONEntry;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSpecialty;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.servicedelivery.impl.ServiceDeliveryStatusHistory;
import norvora.servicedelivery.impl.ServiceDeliveryStatusHistoryDAO;
import norvora.serviceevaluationcriterion.SECRESPONSEVALUE;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO;
import norvora.servicedelivery.facade.fact.CreateServiceDeliveryWizardFactory;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;
import norvora.util.workflow.impl.WorkflowService;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The facade of service deliveries on a case: listing a case's deliveries, viewing and editing
 * one (its recipients, owner, dates, units, rate, nominee, provider or provider type), submitting
 * it and approving or rejecting its approval request, adding comments, completing or cancelling
 * it, its status history, evaluation, attachments, attendance, invoice line items, payments and
 * financial instructions.
 */
public abstract class ServiceDelivery extends norvora.cpm.facade.base.ServiceDelivery {

  /**
   * The workflow process that an approval request of a service delivery raises.
   */
  protected static final String kApprovalTaskProcess = "APPROVALREQUESTTASK";

  /**
   * The result of an approval task that keeps the reason its request was rejected with.
   */
  protected static final String kRejectionReason = "rejectionReason";

  /**
   * The result of an approval task that keeps the comments its request was rejected with.
   */
  protected static final String kRejectionComments = "rejectionComments";

  /**
   * The kind of record that attachments of a service delivery are linked to.
   */
  protected static final String kAttachmentObjectType = "ServiceDelivery";

  /**
   * Approval requests are decided only for a submitted delivery.
   */
  protected static final CatEntry kNotSubmitted = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_NOT_SUBMITTED",
    "The service delivery %1$s is not awaiting approval, so it cannot be approved or rejected.");

  /**
   * Only an open delivery is submitted for approval.
   */
  protected static final CatEntry kNotOpen = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_NOT_OPEN",
    "The service delivery %1$s is not open, so it cannot be submitted.");

  /**
   * The completion of the delivery is not allowed in its state or by its service.
   */
  protected static final CatEntry kCompletionNotAllowed = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_COMPLETION_NOT_ALLOWED",
    "The service delivery %1$s cannot be completed: it must be not started or in progress, and "
      + "its service must allow manual completion.");

  /**
   * Only a completed delivery's completion details are changed.
   */
  protected static final CatEntry kNotCompleted = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_NOT_COMPLETED",
    "The service delivery %1$s is not completed, so its completion details cannot be changed.");

  /**
   * A comment must have text.
   */
  protected static final CatEntry kCommentEmpty = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_FV_COMMENT_EMPTY", "The comment must be entered.");

  /**
   * The outcome of a completed delivery is required.
   */
  protected static final CatEntry kOutcomeEmpty = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_FV_OUTCOME_EMPTY", "The outcome must be entered.");

  /**
   * The provider type is required when one is added.
   */
  protected static final CatEntry kProviderTypeEmpty = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_FV_PROVIDER_TYPE_EMPTY", "The provider type must be entered.");

  /**
   * The delivery already has an evaluation.
   */
  protected static final CatEntry kAlreadyEvaluated = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_ALREADY_EVALUATED",
    "The service delivery %1$s has already been evaluated; change its evaluation instead.");

  /**
   * The delivery has no evaluation.
   */
  protected static final CatEntry kNotEvaluated = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_NOT_EVALUATED", "The service delivery %1$s has not been evaluated.");

  /**
   * A response given for a criterion is not one of the criterion's responses.
   */
  protected static final CatEntry kResponseInvalid = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XFV_EVALUATION_RESPONSE_INVALID",
    "The response %1$s is not a response of the evaluation criterion %2$s.");

  /**
   * The evaluation responses could not be read.
   */
  protected static final CatEntry kEvaluationUnreadable = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XFV_EVALUATION_UNREADABLE",
    "The evaluation responses could not be read.");

  /**
   * No approval request with the ID given was raised for a service delivery.
   */
  protected static final CatEntry kApprovalRequestNotFound = new CatEntry("SERVICEDELIVERY",
    "ERR_SERVICEDELIVERY_XRV_APPROVAL_REQUEST_NOT_FOUND",
    "The approval request of the service delivery could not be found.");

  /**
   * The separator of names in a list.
   */
  protected static final String kSeparator = ", ";

  /**
   * The service deliveries.
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * Reads the financial instructions of the delivery's payments.
   */
  @Inject
  protected FinancialInstructionDAO financialInstructionDAO;

  /**
   * The status history of the deliveries.
   */
  @Inject
  protected ServiceDeliveryStatusHistoryDAO serviceDeliveryStatusHistoryDAO;

  /**
   * The cases.
   */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  /**
   * The case participant roles.
   */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /**
   * The concern roles (nominees, providers' contact details).
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * The addresses (providers' contact details).
   */
  @Inject
  protected AddressDAO addressDAO;

  /**
   * The email addresses (providers' contact details).
   */
  @Inject
  protected EmailAddressDAO emailAddressDAO;

  /**
   * The providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * The offerings of providers.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * The service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * The federal allowable components.
   */
  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  /**
   * The page helpers of service deliveries (recipients, owners, configurations, evaluation XML).
   */
  @Inject
  protected ServiceDeliveryFacadeHelper serviceDeliveryFacadeHelper;

  /**
   * The handlers of approval requests, by the type of record.
   */
  @Inject
  protected ApprovalRequestHandlerDAO approvalRequestHandlerDAO;

  /**
   * The evaluations of deliveries.
   */
  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  /**
   * The evaluation criteria of service offerings.
   */
  @Inject
  protected SOEvaluationCriterionDAO soEvaluationCriterionDAO;

  /**
   * The links of attachments to records.
   */
  @Inject
  protected AttachmentLinkDAO attachmentLinkDAO;

  /**
   * The attachments.
   */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * The line items of service authorizations.
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * The roster line items of providers.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * The daily attendance of roster line items.
   */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * The service invoice line items.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * The users.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * The rights of users over the deliveries of a service.
   */
  @Inject
  protected ServiceOfferingSecurity serviceOfferingSecurity;

  /**
   * The payments and reassessments of authorizations.
   */
  @Inject
  protected FinancialAPI financialAPI;

  /**
   * Fills the injected fields.
   */
  public ServiceDelivery() {

    // Injection runs inside the constructor, so every @Inject field of this class and of any
    // subclass is filled from the shared injector before any facade method can reach a DAO or the
    // helper.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Listing and viewing

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDeliveryListDetailsList listServiceDeliveries(final CaseID caseID)
    throws AppException, InformationalException {

    // The case is resolved to its entity first because searchByCase takes the case header rather
    // than its ID.
    final CaseHeader caseHeader = caseHeaderDAO.get(caseID.caseID);
    // The search result is copied into a new list so that sorting it in place below does not touch
    // the collection the DAO returned.
    final List<norvora.servicedelivery.impl.ServiceDelivery> deliveries =
      new ArrayList<norvora.servicedelivery.impl.ServiceDelivery>(
        serviceDeliveryDAO.searchByCase(caseHeader));

    // Latest start first, then by name.
    Collections.sort(deliveries, new Comparator<norvora.servicedelivery.impl.ServiceDelivery>() {
      @Override
      public int compare(final norvora.servicedelivery.impl.ServiceDelivery lhs,
        final norvora.servicedelivery.impl.ServiceDelivery rhs) {

        // Comparing rhs to lhs puts later start dates first. For example, deliveries starting on
        // the 1st and on the 20th of a month list the 20th first. Two deliveries starting on the
        // same day fall back to ascending name order.
        final int byDate = rhs.getCoverPeriodStartDate().compareTo(
          lhs.getCoverPeriodStartDate());
        return byDate != 0 ? byDate : lhs.getName().compareTo(rhs.getName());
      }
    });

    final ServiceDeliveryListDetailsList result = new ServiceDeliveryListDetailsList();
    result.caseID = caseID.caseID;
    // Each delivery becomes one row in the sorted order, carrying its ID, service name, recipient
    // names, start date, status code, and the tab page ID and summary URI that the list row links
    // to.
    for (final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery : deliveries) {
      final ServiceDeliveryListDetails details = new ServiceDeliveryListDetails();
      details.serviceDeliveryID = serviceDelivery.getID();
      details.serviceOfferingName = serviceDelivery.getServiceOffering().getName();
      details.serviceRecipientList =
        serviceDeliveryFacadeHelper.listServiceRecipientNames(serviceDelivery);
      details.startDate = serviceDelivery.getCoverPeriodStartDate();
      details.status = serviceDelivery.getLifecycleState().getCode();
      details.tabPageID = serviceDelivery.getTabURI().getPageID();
      details.listSummaryPageURI = serviceDelivery.getListSummaryURI().toString();
      result.listDetails.addRef(details);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewServiceDeliveryDetails viewServiceDelivery(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    // viewableDelivery checks the user's view rights before anything is read, so a user without
    // them gets its exception and no details at all.
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ViewServiceDeliveryDetails details = new ViewServiceDeliveryDetails();
    // The stored struct is read separately by ID through the service-layer factory, next to the
    // entity fields copied below; the page takes both in one result.
    details.serviceDeliveryDtls = readDtls(key.serviceDeliveryID);
    details.serviceOfferingName = serviceDelivery.getServiceOffering().getName();
    details.serviceRecipientNames =
      serviceDeliveryFacadeHelper.listServiceRecipientNames(serviceDelivery);
    details.totalUnits = serviceDelivery.getTotalUnitsAuthorized();
    details.remainingUnits = serviceDelivery.getUnitsRemaining();
    // The consumed unit count is turned into text because the page field is a string, while total
    // and remaining units are copied as they come from the entity.
    details.unitsDelivered = String.valueOf(serviceDelivery.getUnitsConsumed());
    details.actualCost = serviceDelivery.getActualCost();

    final User owner = serviceDelivery.getOwner();
    if (owner != null) {
      details.ownerFullname = owner.getFullName();
    }
    final User supervisor = serviceDelivery.getSupervisor();
    if (supervisor != null) {
      details.supervisorFullname = supervisor.getFullName();
    }
    final User createdBy = serviceDelivery.getCreatedBy();
    // A missing creator gives an empty name rather than null. userAndDate then returns the date
    // alone, or the empty name when no date is set either.
    details.createByFullname = createdBy == null ? "" : createdBy.getFullName();
    details.createdByDate = userAndDate(details.createByFullname,
      serviceDelivery.getCreationDate());

    // The completed-by fields are filled only for a completed delivery. For any other status they
    // keep the struct's defaults.
    details.completedInd = SERVICEDELIVERYSTATUSEntry.COMPLETED.equals(
      serviceDelivery.getLifecycleState());
    if (details.completedInd) {
      final User completedBy = serviceDelivery.getCompletedBy();
      details.completedByUserFullname = completedBy == null ? "" : completedBy.getFullName();
      details.completedByDate = userAndDate(details.completedByUserFullname,
        serviceDelivery.getCompletionDate());
    }
    // statusOpenInd mirrors the check that submit makes: only an open delivery may be submitted.
    details.statusOpenInd = SERVICEDELIVERYSTATUSEntry.OPEN.equals(
      serviceDelivery.getLifecycleState());

    final Note note = serviceDelivery.getNote();
    if (note != null) {
      details.comments = note.getNotesText();
      // commentsInd is true only when the note holds non-empty text. With no note at all, both
      // comments fields keep their defaults.
      details.commentsInd = !StringHelper.isEmpty(details.comments);
    }

    final ConcernRole nominee = serviceDelivery.getNomineeConcernRole();
    // When a nominee is set, its name and concern role type code are shown. Without one, both
    // fields stay at their defaults.
    if (nominee != null) {
      details.nomineeConcernName = nominee.getName();
      details.nomineeTypeOpt = nominee.getConcernRoleType().getCode();
    }

    details.hoursDuration = serviceDelivery.getDurationHours();
    details.minsDuration = serviceDelivery.getDurationMinutes();
    details.participationFrequencyAndDuration = serviceDelivery.getFrequencyAndDuration();

    final FederalAllowableComponent federalAllowableComponent =
      serviceDelivery.getFederalAllowableComponent();
    // linkedFedComponentInd is set only when a component is linked, so it keeps its default
    // otherwise.
    if (federalAllowableComponent != null) {
      details.federalAllowableComponentName = federalAllowableComponent.getName();
      details.linkedFedComponentInd = true;
    }

    final CaseHeader caseHeader = serviceDelivery.getRelatedCase();
    // The context is the delivery name, then the recipient names and the case reference when
    // present, each joined by " - ". The same text is reused below for the participants section.
    details.context = contextDescription(serviceDelivery, caseHeader);

    final Provider provider = serviceDelivery.getProvider();
    if (provider != null) {
      details.providerDetails.providerName = provider.getName();
      // The provider's concern role is read with the provider's own ID. A primary address or email
      // ID of 0 means none is recorded, and that lookup is skipped.
      final ConcernRole providerRole = concernRoleDAO.get(provider.getID());
      if (providerRole.getPrimaryAddressID() != 0L) {
        details.providerDetails.address =
          addressDAO.get(providerRole.getPrimaryAddressID()).getAddressData();
      }
      if (providerRole.getPrimaryEmailAddressID() != 0L) {
        details.providerDetails.emailAddress =
          emailAddressDAO.get(providerRole.getPrimaryEmailAddressID()).getEmail();
      }
      // The phone parts are copied only when a primary phone number exists; otherwise all four
      // phone fields keep their defaults.
      final PhoneNumber phoneNumber = providerRole.getPrimaryPhoneNumber();
      if (phoneNumber != null) {
        details.providerDetails.phoneCountryCode = phoneNumber.getCountryCode();
        details.providerDetails.phoneAreaCode = phoneNumber.getAreaCode();
        details.providerDetails.phoneNumber = phoneNumber.getNumber();
        details.providerDetails.phoneExtension = phoneNumber.getExtension();
      }
    }

    // The potential recipients, case user roles and context are filled only when the delivery has
    // a case, because both helper calls need the case ID. The service configuration data after
    // this block is filled in every case.
    if (caseHeader != null) {
      final CaseID caseID = new CaseID();
      caseID.caseID = caseHeader.getID();
      details.participantsCaseRolesServiceConfigs.participantsList.assign(
        serviceDeliveryFacadeHelper.listPotentialRecipientsForCase(caseID));
      details.participantsCaseRolesServiceConfigs.caseUserRoleDetailsList.assign(
        serviceDeliveryFacadeHelper.getCaseUserRoles(caseID));
      details.participantsCaseRolesServiceConfigs.contextDescription = details.context;
    }
    details.participantsCaseRolesServiceConfigs.soConfigurations.assign(
      serviceDeliveryFacadeHelper.getServiceConfigurationData(
        serviceDelivery.getServiceOffering()));
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ParticipantsCaseRolesServiceConfigurationsList
    getParticipantsCaseRolesAndServiceConfigurations(final CaseID caseID,
      final ServiceOfferingKey serviceOfferingkey)
      throws AppException, InformationalException {

    // The case is read only for its reference in the context description; the recipients and roles
    // below are looked up by the case ID given.
    final CaseHeader caseHeader = caseHeaderDAO.get(caseID.caseID);
    final ServiceOffering serviceOffering = serviceOfferingDAO.get(
      serviceOfferingkey.key.key.serviceOfferingID);

    final ParticipantsCaseRolesServiceConfigurationsList result =
      new ParticipantsCaseRolesServiceConfigurationsList();
    result.participantsList.assign(
      serviceDeliveryFacadeHelper.listPotentialRecipientsForCase(caseID));
    result.caseUserRoleDetailsList.assign(serviceDeliveryFacadeHelper.getCaseUserRoles(caseID));
    result.soConfigurations.assign(
      serviceDeliveryFacadeHelper.getServiceConfigurationData(serviceOffering));
    // The context here is the service offering name and then the case reference, for example
    // "Counselling - C123", with no recipient names.
    result.contextDescription = serviceOffering.getName() + " - "
      + caseHeader.getCaseReference();
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContextPanelDetails readContextPanelDetails(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ContextPanelDetails details = new ContextPanelDetails();
    details.name = serviceDelivery.getName();
    details.clients = serviceDeliveryFacadeHelper.listServiceRecipientNames(serviceDelivery);

    // The panel XML is built as plain text, so every value passes through escape before it is
    // appended. The dates are written with String.valueOf.
    final StringBuilder xml = new StringBuilder("<PANEL>");
    xml.append("<NAME>").append(escape(details.name)).append("</NAME>");
    xml.append("<STATUS>").append(escape(serviceDelivery.getLifecycleState()
      .toUserLocaleString())).append("</STATUS>");
    xml.append("<START_DATE>").append(escape(String.valueOf(
      serviceDelivery.getCoverPeriodStartDate()))).append("</START_DATE>");
    xml.append("<END_DATE>").append(escape(String.valueOf(
      serviceDelivery.getCoverPeriodEndDate()))).append("</END_DATE>");
    final Provider provider = serviceDelivery.getProvider();
    if (provider != null) {
      xml.append("<PROVIDER>").append(escape(provider.getName())).append("</PROVIDER>");
    }
    // One CLIENT element is added per case participant role of the delivery, named by its concern
    // role, in the order listCaseParticipantRoles returns them.
    for (final CaseParticipantRole caseParticipantRole :
      serviceDelivery.listCaseParticipantRoles()) {
      xml.append("<CLIENT>").append(escape(caseParticipantRole.getConcernRole().getName()))
        .append("</CLIENT>");
    }
    xml.append("</PANEL>");
    details.xmlPanelData = xml.toString();
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public VersionNoKey getVersionNo(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final VersionNoKey versionNoKey = new VersionNoKey();
    // Only the version number is returned. Later calls pass it back as the version the page read.
    versionNoKey.versionNo = serviceDeliveryDAO.get(key.serviceDeliveryID).getVersionNo();
    return versionNoKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDeliveryTypeAndNomineeType getServiceDeliveryTypeAndNomineeType(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);
    final ServiceDeliveryTypeAndNomineeType result = new ServiceDeliveryTypeAndNomineeType();

    // The delivery type code comes from the delivery itself. The nominee type comes from its
    // service offering's delivery configuration; with no configuration, nomineeType keeps the
    // struct's default.
    result.serviceDeliveryType = serviceDelivery.getDeliveryType().getCode();
    final ServiceDeliveryConfigurationAccessor configuration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();
    if (configuration != null) {
      result.nomineeType = configuration.getNomineeType().getCode();
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewServiceDeliveryStatusHistoryDetailsList viewServiceDeliveryStatusHistory(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    // The history is copied into a new list so that the reverse and the sort below work on a list
    // of our own.
    final List<ServiceDeliveryStatusHistory> history =
      new ArrayList<ServiceDeliveryStatusHistory>(
        serviceDeliveryStatusHistoryDAO.listByServiceDelivery(serviceDelivery));

    // Most recent change first; rows of one day keep the order they were made in, reversed.
    Collections.reverse(history);
    // Collections.sort is stable, so the reverse done just before decides the order of rows
    // sharing an effective date. Rows A (day 1), B and C (both day 2), in the DAO's order, become
    // C, B, A after the reverse and stay C, B, A after sorting latest day first.
    Collections.sort(history, new Comparator<ServiceDeliveryStatusHistory>() {
      @Override
      public int compare(final ServiceDeliveryStatusHistory lhs,
        final ServiceDeliveryStatusHistory rhs) {

        return rhs.getEffectiveDate().compareTo(lhs.getEffectiveDate());
      }
    });

    final ViewServiceDeliveryStatusHistoryDetailsList result =
      new ViewServiceDeliveryStatusHistoryDetailsList();
    for (final ServiceDeliveryStatusHistory row : history) {
      final ViewServiceDeliveryStatusHistoryDetails details =
        new ViewServiceDeliveryStatusHistoryDetails();
      final norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryKey historyKey =
        new norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryKey();
      historyKey.serviceDeliveryStatusHistoryID = row.getID();
      // Each row's stored struct is read again through the service-layer factory by the row's ID.
      // The effective date and the creator's full name come from the entity row.
      details.dtls = norvora.cpm.sl.fact.ServiceDeliveryStatusHistoryFactory.newInstance().read(
        historyKey);
      details.effectiveDate = row.getEffectiveDate();
      final User createdBy = row.getCreatedBy();
      if (createdBy != null) {
        details.createdByFullName = createdBy.getFullName();
      }
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public NoteHistoryDetails viewNoteHistoryDetails(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    // Only the note text is returned. With no note, noteHistory keeps its default.
    final NoteHistoryDetails details = new NoteHistoryDetails();
    final Note note = serviceDelivery.getNote();
    if (note != null) {
      details.noteHistory = note.getNotesText();
    }
    return details;
  }

  // ___________________________________________________________________________
  // Editing

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDeliveryDetailsForModify readServiceDeliveryDetailsForEdit(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    // The delivery is read here without a rights check, but viewServiceDelivery on the same key
    // makes the view rights check before any details are returned.
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);
    final ServiceOffering serviceOffering = serviceDelivery.getServiceOffering();

    final ServiceDeliveryDetailsForModify details = new ServiceDeliveryDetailsForModify();
    // The full view details are nested in the result. The owner and recipient flags below are
    // derived from their case user roles and soConfigurations, so that call must come first.
    details.serviceDeliveryDetails = viewServiceDelivery(key);
    details.recipientIDString = serviceDeliveryFacadeHelper.listServiceRecipientIDs(
      serviceDelivery);

    final User owner = serviceDelivery.getOwner();
    if (owner != null) {
      details.ownerUsername = owner.getUsername();
      details.ownerName = owner.getFullName();
      // loggedOnUserOwnerInd is true when the owner's username equals the program user of the
      // current transaction.
      details.loggedOnUserOwnerInd = owner.getUsername().equals(
        TransactionInfo.getProgramUser());
      // caseRoleOwnerUsername is set only when the owner is also among the case's users with a
      // role. Otherwise it keeps its default, while ownerUsername is set in any case.
      for (final norvora.cpm.facade.struct.CaseRoleUserDetails caseUser :
        details.serviceDeliveryDetails.participantsCaseRolesServiceConfigs
          .caseUserRoleDetailsList.details.items()) {
        if (caseUser.username.equals(owner.getUsername())) {
          details.caseRoleOwnerUsername = owner.getUsername();
        }
      }
    }

    final ServiceConfigurations configurations =
      details.serviceDeliveryDetails.participantsCaseRolesServiceConfigs.soConfigurations;

    // The recipients change only while the delivery is open.
    details.serviceRecipientsModifiableInd = SERVICEDELIVERYSTATUSEntry.OPEN.equals(
      serviceDelivery.getLifecycleState());
    // For an open delivery whose service allows multiple clients, the multiple-clients flag is
    // true and the single-client flag false. For a delivery in any other status, both are false
    // whatever the configuration, because each also needs serviceRecipientsModifiableInd.
    details.serviceRecipientsModifiableMultipleClientsAllowedInd =
      details.serviceRecipientsModifiableInd && configurations.multipleClientsInd;
    details.serviceRecipientsModifiableSingleClientAllowedInd =
      details.serviceRecipientsModifiableInd && !configurations.multipleClientsInd;
    // These two flags ignore the status. They split the multiple-clients case by whether the owner
    // is selectable; both are false when multiple clients are not allowed.
    details.multipleClientsSelectableOwnerSelectableInd =
      configurations.multipleClientsInd && configurations.ownerSelectableInd;
    details.multipleClientsSelectableOwnerNotSelectableInd =
      configurations.multipleClientsInd && !configurations.ownerSelectableInd;
    details.servDelParticipationInd =
      configurations.serviceDeliveryConfigurations.servDelParticipationInd;

    // Only active federal allowable components related to the delivery's service offering are
    // offered, each as its ID and name. The display flag is false when there are none.
    final List<FederalAllowableComponent> components =
      federalAllowableComponentDAO.listActiveByRelatedRecord(serviceOffering.getID(),
        FEDALLOWCOMPRELATEDTYPEEntry.SERVICEOFFERING);
    details.displayFederalAllowableComponentsInd = !components.isEmpty();
    for (final FederalAllowableComponent component : components) {
      final FederalAllowableComponentDetails componentDetails =
        new FederalAllowableComponentDetails();
      componentDetails.federalAllowableComponentID = component.getID();
      componentDetails.name = component.getName();
      details.federalAllowableComponents.addRef(componentDetails);
    }
    return details;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The delivery is changed in place, so the key returned is that of the delivery changed, with
   * the warnings the change raised.
   */
  @Override
  public ServiceDeliveryCreateKey editServiceDelivery(final ServiceDeliveryModifyDetails details)
    throws AppException, InformationalException {

    // The modify details wrap a create details struct. Its serviceDeliveryDtls carries the ID of
    // the delivery that is changed in place.
    final ServiceDeliveryCreateDetails createDetails = details.details;
    final ServiceDeliveryDtls dtls = createDetails.serviceDeliveryDtls;
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(dtls.serviceDeliveryID);
    final ServiceOffering serviceOffering = serviceDelivery.getServiceOffering();
    final ServiceDeliveryConfigurationAccessor configuration =
      serviceOffering.getServiceDeliveryConfiguration();
    // With no delivery configuration, the owner rule falls back to the code table's default entry.
    final SERVICEDELIVERYOWNEREntry ownerToBeSpecified = configuration == null
      ? SERVICEDELIVERYOWNEREntry.DEFAULT() : configuration.getOwnerToBeSpecified();

    // The recipients and the owner as the page gave them.
    serviceDeliveryFacadeHelper.validateServiceRecipientSelected(
      createDetails.recipientIDString, createDetails.singleCaseParticipantRoleID,
      details.serviceRecipientsModifiable);
    // The owner fields are validated only when the service lets any user be named owner. The
    // recipient and schedule checks run in every case.
    if (ownerToBeSpecified.equals(SERVICEDELIVERYOWNEREntry.ANYUSER)) {
      serviceDeliveryFacadeHelper.validateOwnerFields(createDetails.loggedOnUserOwnerInd,
        createDetails.systemOwnerUsername, createDetails.caseRoleOwnerUsername);
    }
    serviceDeliveryFacadeHelper.validateScheduleDetails(details.hoursDuration,
      details.minsDuration, dtls.participationFrequency, serviceOffering);

    // With ANYUSER, the helper derives the owner from the three page fields. Otherwise the current
    // owner is kept, or the program user when there is none. An empty result leaves the owner
    // unchanged.
    final String owner = ownerToBeSpecified.equals(SERVICEDELIVERYOWNEREntry.ANYUSER)
      ? serviceDeliveryFacadeHelper.populateOwnerField(ownerToBeSpecified,
        createDetails.loggedOnUserOwnerInd, createDetails.systemOwnerUsername,
        createDetails.caseRoleOwnerUsername)
      : serviceDelivery.getOwner() == null ? TransactionInfo.getProgramUser()
        : serviceDelivery.getOwner().getUsername();
    if (!StringHelper.isEmpty(owner)) {
      serviceDelivery.setOwner(owner);
    }

    serviceDelivery.setCoverPeriodStartDate(dtls.coverPeriodStartDate);
    serviceDelivery.setCoverPeriodEndDate(dtls.coverPeriodEndDate);
    serviceDelivery.setUnitsAuthorized(dtls.unitsAuthorized);
    // A null authorized rate or frequency leaves the stored value as it is. A null participation
    // frequency or reason, by contrast, is written as an empty string and clears it.
    if (dtls.authorizedRate != null) {
      serviceDelivery.setAuthorizedRate(dtls.authorizedRate);
    }
    if (dtls.frequency != null) {
      serviceDelivery.setFrequencyPattern(dtls.frequency);
    }
    serviceDelivery.setParticipationFrequencyPattern(
      dtls.participationFrequency == null ? "" : dtls.participationFrequency);
    serviceDelivery.setDuration(details.hoursDuration, details.minsDuration);
    serviceDelivery.setReason(dtls.reason == null ? "" : dtls.reason);
    // An empty sensitivity code, or a nominee or federal allowable component ID of 0, leaves that
    // field as it was. This edit can change a nominee or component but never removes one.
    if (!StringHelper.isEmpty(dtls.sensitivity)) {
      serviceDelivery.setSensitivity(SENSITIVITYEntry.get(dtls.sensitivity));
    }
    if (0L != dtls.nomineeConcernRoleID) {
      serviceDelivery.setNomimeeConcernRole(concernRoleDAO.get(dtls.nomineeConcernRoleID));
    }
    if (0L != dtls.federalAllowableComponentID) {
      serviceDelivery.setFederalAllowableComponent(
        federalAllowableComponentDAO.get(dtls.federalAllowableComponentID));
    }
    // Any errors recorded by the validation calls above are raised here together, before
    // modifyParticipants writes anything with the page's version number.
    ValidationHelper.failIfErrorsExist();

    // The recipients change only when the page let them change.
    final List<CaseParticipantRole> recipients = new ArrayList<CaseParticipantRole>();
    // When recipients are modifiable, a non-empty recipientIDString gives the selected clients,
    // and otherwise the single case participant role chosen is used. When they are not modifiable,
    // the list passed below stays empty.
    if (details.serviceRecipientsModifiable) {
      if (!StringHelper.isEmpty(createDetails.recipientIDString)) {
        recipients.addAll(serviceDeliveryFacadeHelper.getSelectedClients(
          createDetails.recipientIDString));
      } else {
        recipients.add(caseParticipantRoleDAO.get(createDetails.singleCaseParticipantRoleID));
      }
    }
    // This is the one call in the method that is given the version number the page read, so a
    // delivery changed by someone else since the page was read fails here.
    serviceDelivery.modifyParticipants(recipients, dtls.versionNo);

    final ServiceDeliveryCreateKey result = new ServiceDeliveryCreateKey();
    result.key.serviceDeliveryID = serviceDelivery.getID();
    // The warnings the change raised, with that of a delivery ending after its service.
    serviceDeliveryFacadeHelper.addInformationals(serviceOffering.getDateRange().end(),
      serviceDelivery.getCoverPeriodEndDate());
    // Every informational message recorded in the transaction so far, including the end-date
    // warning added just above, is copied as text into the result.
    for (final String message : TransactionInfo.getInformationalManager()
      .obtainInformationalAsString()) {
      final InformationalMsgDtls informational = new InformationalMsgDtls();
      informational.informationMsgTxt = message;
      result.informationals.dtls.addRef(informational);
    }

    // The page may ask for the delivery to be submitted once it is saved.
    if (isTrue(createDetails.submitIndicator)) {
      // submit is given the version the delivery has after the edit above, rather than the one the
      // page read.
      final VersionNoKey versionNoKey = new VersionNoKey();
      versionNoKey.versionNo = serviceDelivery.getVersionNo();
      submit(result.key, versionNoKey);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addComment(final ServiceDeliveryNoteDetails details)
    throws AppException, InformationalException {

    // Empty text fails before the delivery is read, so no write is attempted.
    if (StringHelper.isEmpty(details.notesText)) {
      throw new AppException(kCommentEmpty);
    }
    // The delivery ID is taken from key when it is non-zero, and otherwise from versionNoKey's own
    // key, so either field of the page struct may carry it. The version always comes from
    // versionNoKey.
    final long serviceDeliveryID = details.key.serviceDeliveryID != 0L
      ? details.key.serviceDeliveryID : details.versionNoKey.key.serviceDeliveryID;
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryID);

    serviceDelivery.addComment(details.notesText,
      details.versionNoKey.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderSearchCriteriaDetails getProviderSearchCriteriaAndProvidersList(
    final ServiceDeliveryKey key, final ListProviderDetailsKey pk)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);
    final ServiceOffering serviceOffering = serviceDelivery.getServiceOffering();

    final ProviderSearchCriteriaDetails result = new ProviderSearchCriteriaDetails();
    result.serviceOfferingID = serviceOffering.getID();
    // providerSelectableInd is true only for an open delivery; the provider list is built whatever
    // the status.
    result.providerSelectableInd = SERVICEDELIVERYSTATUSEntry.OPEN.equals(
      serviceDelivery.getLifecycleState());
    // A missing proximity distance shows as an empty label.
    result.proximityDistanceLabelDisplayString = StringHelper.isEmpty(pk.proximityDistance)
      ? "" : pk.proximityDistance;

    for (final CaseParticipantRole caseParticipantRole :
      serviceDelivery.listCaseParticipantRoles()) {
      final CaseClientNameDetails client = new CaseClientNameDetails();
      // Each recipient is listed with its case participant role ID, name and primary address ID.
      client.caseParticipantRoleID = caseParticipantRole.getID();
      client.recipientName = caseParticipantRole.getConcernRole().getName();
      client.addressID = caseParticipantRole.getConcernRole().getPrimaryAddressID();
      result.caseClients.clientNameDetails.addRef(client);
    }

    final List<String> wantedSpecialties = new ArrayList<String>();
    // The wanted specialties come as codes separated by tabs. Blank entries are dropped and each
    // code is trimmed, so "A\t \tB " gives [A, B].
    if (!StringHelper.isEmpty(pk.providerSpecialtiesTabbedString)) {
      for (final String code : pk.providerSpecialtiesTabbedString.split("\t")) {
        if (!code.trim().isEmpty()) {
          wantedSpecialties.add(code.trim());
        }
      }
    }
    // The name filter is a case-insensitive substring match: "care" matches a provider named
    // "Northside Care Services". A null or blank name filters nothing.
    final String wantedName = pk.providerName == null ? ""
      : pk.providerName.trim().toUpperCase();

    // The providers whose approved, not ended offerings give the delivery's service.
    final Map<String, String> specialtiesSeen = new LinkedHashMap<String, String>();
    final List<ServiceProviderDetails> providers = new ArrayList<ServiceProviderDetails>();
    for (final ProviderOffering providerOffering : providerOfferingDAO.searchBy(
      serviceOffering)) {
      // Offerings that are not approved, or have already ended, are skipped before any filter
      // runs.
      if (!providerOffering.isProviderOfferingApproved()
        || providerOffering.isProviderOfferingEnded()) {
        continue;
      }
      final Provider provider = providerOffering.getProvider();
      if (!wantedName.isEmpty() && !provider.getName().toUpperCase().contains(wantedName)) {
        continue;
      }
      final List<String> specialtyNames = new ArrayList<String>();
      final List<String> specialtyCodes = new ArrayList<String>();
      // Specialties are recorded in specialtiesSeen before the specialty filter. The specialty
      // choices therefore include those of providers that passed the approval and name checks but
      // were then dropped by the specialty filter.
      for (final ProviderSpecialty specialty : provider.getProviderSpecialties()) {
        specialtyCodes.add(specialty.getSpecialty().getCode());
        specialtyNames.add(specialty.getSpecialty().toUserLocaleString());
        specialtiesSeen.put(specialty.getSpecialty().getCode(),
          specialty.getSpecialty().toUserLocaleString());
      }
      // A provider stays only when it has every wanted specialty. With wanted [A, B], a provider
      // with [A, B, C] stays and one with [A] is dropped. With none wanted, every provider passes.
      if (!specialtyCodes.containsAll(wantedSpecialties)) {
        continue;
      }
      final ServiceProviderDetails providerDetails = new ServiceProviderDetails();
      providerDetails.providerID = provider.getID();
      providerDetails.providerName = provider.getName();
      providerDetails.providerSpecialties = String.join(kSeparator, specialtyNames);
      providers.add(providerDetails);
    }
    // Providers are listed by name, ignoring case. A provider offering the service more than once
    // is listed once per offering that passes the checks.
    Collections.sort(providers, new Comparator<ServiceProviderDetails>() {
      @Override
      public int compare(final ServiceProviderDetails lhs, final ServiceProviderDetails rhs) {

        return lhs.providerName.compareToIgnoreCase(rhs.providerName);
      }
    });
    for (final ServiceProviderDetails providerDetails : providers) {
      result.providers.providerDetails.addRef(providerDetails);
    }
    // The criteria the page sent are echoed back. providerCriteriaInd is true when a name or at
    // least one specialty narrowed the search.
    result.providers.providerSearchCriteria.assign(pk);
    result.providers.providerCriteriaInd = !wantedName.isEmpty() || !wantedSpecialties.isEmpty();
    result.providersListInd = !providers.isEmpty();
    // The LinkedHashMap keeps specialties in first-seen order. A code seen for several providers
    // appears once, with the description put last.
    for (final Map.Entry<String, String> specialty : specialtiesSeen.entrySet()) {
      final ProviderSpecialtyDetail detail = new ProviderSpecialtyDetail();
      detail.specialtyCode = specialty.getKey();
      detail.specialtyDescription = specialty.getValue();
      result.specialties.specialtyDetails.addRef(detail);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addProvider(final ProviderKey providerKey,
    final ServiceDeliveryVersionKey serviceDeliveryKey)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryKey.key.serviceDeliveryID);
    // providerKey.providerConcernRoleID is used directly as the provider's ID.
    final Provider provider = providerDAO.get(providerKey.providerConcernRoleID);

    serviceDelivery.updateProvider(provider, serviceDeliveryKey.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeProvider(final ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryVersionKey.key.serviceDeliveryID);

    // Passing null to updateProvider removes the provider, through the same call and version check
    // that adding one uses.
    serviceDelivery.updateProvider(null, serviceDeliveryVersionKey.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addProviderType(final ProviderTypeSelectionDetails details,
    final ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException {

    // An empty provider type fails before the delivery is read.
    if (StringHelper.isEmpty(details.providerType)) {
      throw new AppException(kProviderTypeEmpty);
    }
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryVersionKey.key.serviceDeliveryID);

    serviceDelivery.updateProviderType(ProviderTypeNameEntry.get(details.providerType),
      serviceDeliveryVersionKey.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeProviderTypeSelection(
    final ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryVersionKey.key.serviceDeliveryID);

    // The NOT_SPECIFIED entry stands for no provider type, so removal reuses updateProviderType
    // with the page's version.
    serviceDelivery.updateProviderType(ProviderTypeNameEntry.NOT_SPECIFIED,
      serviceDeliveryVersionKey.versionNoKey.versionNo);
  }

  // ___________________________________________________________________________
  // Submitting, approving, rejecting

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final ServiceDeliveryKey key, final VersionNoKey pk)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);

    // Only an open delivery may be submitted. kNotOpen names the delivery in its message.
    if (!SERVICEDELIVERYSTATUSEntry.OPEN.equals(serviceDelivery.getLifecycleState())) {
      throw new AppException(kNotOpen).arg(serviceDelivery.getName());
    }
    serviceDelivery.submit(pk.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(final ServiceDeliveryVersionKey key)
    throws AppException, InformationalException {

    // submittedDelivery fails with kNotSubmitted unless the delivery is awaiting approval, before
    // any authority check is made.
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      submittedDelivery(key.key.serviceDeliveryID);

    // The right to decide is asked of the approval request handler registered for the
    // SERVICEDELIVERY related type. A user without it gets the not-authorized message and nothing
    // is changed.
    if (!approvalRequestHandlerDAO.get(APPROVALRELATEDTYPEEntry.SERVICEDELIVERY)
      .determineCurrentUserCanApproveReject(serviceDelivery.getID())) {
      throw new AppException(
        norvora.message.SERVICEDELIVERYAPPROVALREQUESTTASK.ERR_SERVICE_DELIVERY_APPROVAL_NOT_AUTHORIZED);
    }
    serviceDelivery.approve(key.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reject(final RejectionDetails approvalRequestRejectionDetails,
    final ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      submittedDelivery(serviceDeliveryVersionKey.key.serviceDeliveryID);

    if (!approvalRequestHandlerDAO.get(APPROVALRELATEDTYPEEntry.SERVICEDELIVERY)
      .determineCurrentUserCanApproveReject(serviceDelivery.getID())) {
      throw new AppException(
        norvora.message.SERVICEDELIVERYAPPROVALREQUESTTASK.ERR_SERVICE_DELIVERY_REJECT_NOT_AUTHORIZED);
    }
    // The delivery is rejected first, so the reason below is kept only when reject did not throw.
    serviceDelivery.reject(serviceDeliveryVersionKey.versionNoKey.versionNo);

    // The request rejected is the delivery's latest one: it keeps why it was rejected.
    final List<WorkflowService.ProcessInstance> tasks = approvalTasks(serviceDelivery.getID());
    // The reason and comments go into the results of the last task in approvalTasks order. With no
    // tasks found, nothing is kept, and viewApprovalRequest then shows both as empty.
    if (!tasks.isEmpty()) {
      final WorkflowService.ProcessInstance request = tasks.get(tasks.size() - 1);
      request.results.put(kRejectionReason, approvalRequestRejectionDetails.rejectionReason);
      request.results.put(kRejectionComments, approvalRequestRejectionDetails.comments);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalRequestTaskDetail readApprovalTaskDetails(
    final ServiceDeliveryKey serviceDeliveryKey) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryKey.serviceDeliveryID);

    final ApprovalRequestTaskDetail detail = new ApprovalRequestTaskDetail();
    detail.serviceDeliveryID = serviceDelivery.getID();
    detail.versionNumber = serviceDelivery.getVersionNo();
    // The description includes the case reference when the delivery has a case.
    detail.contextDescription = contextDescription(serviceDelivery,
      serviceDelivery.getRelatedCase());
    return detail;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The requests are the approval tasks the delivery's submissions raised; a request is decided
   * by the status the delivery took after it.
   */
  @Override
  public ServiceDeliveryApprovalRequestDetailsList listApprovalRequests(
    final ServiceDeliveryKey serviceDeliveryKey) throws AppException, InformationalException {

    // Because viewableDelivery is used, a user without view rights sees no requests.
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(serviceDeliveryKey.serviceDeliveryID);

    final ServiceDeliveryApprovalRequestDetailsList result =
      new ServiceDeliveryApprovalRequestDetailsList();
    final List<ServiceDeliveryStatusHistory> history =
      serviceDeliveryStatusHistoryDAO.listByServiceDelivery(serviceDelivery);
    final List<WorkflowService.ProcessInstance> tasks = approvalTasks(serviceDelivery.getID());
    final List<ServiceDeliveryApprovalRequestDetails> requests =
      new ArrayList<ServiceDeliveryApprovalRequestDetails>();
    // Task i is paired with the i-th move to submitted in the history, so the first task raised
    // takes the first submission and its decision.
    for (int i = 0; i < tasks.size(); i++) {
      requests.add(approvalRequestDetails(tasks.get(i), i, history));
    }
    // Order requested, then order decided (undecided last), then decision.
    Collections.sort(requests, new Comparator<ServiceDeliveryApprovalRequestDetails>() {
      @Override
      public int compare(final ServiceDeliveryApprovalRequestDetails lhs,
        final ServiceDeliveryApprovalRequestDetails rhs) {

        // Requests are ordered by request date, then request ID, then decision code. Two requests
        // made the same day are therefore ordered by their workflow IDs.
        int order = lhs.requestDate.compareTo(rhs.requestDate);
        if (order == 0) {
          order = Long.compare(lhs.approvalRequestID, rhs.approvalRequestID);
        }
        return order != 0 ? order : lhs.decision.compareTo(rhs.decision);
      }
    });
    for (final ServiceDeliveryApprovalRequestDetails request : requests) {
      result.details.addRef(request);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   * <p>
   * The request is the approval task of a service delivery with the ID given; a rejected request
   * shows the reason and comments it was rejected with.
   */
  @Override
  public ServiceDeliveryApprovalRequestViewDetails viewApprovalRequest(
    final ApprovalRequestKey approvalRequestKey) throws AppException, InformationalException {

    WorkflowService.ProcessInstance request = null;
    // Every started workflow process is scanned. A match needs the ID given, the approval task
    // process name, and SERVICEDELIVERY as its relatedType result. When none matches, the request
    // is not found.
    for (final WorkflowService.ProcessInstance task : WorkflowService.getStartedProcesses()) {
      if (task.processInstanceID == approvalRequestKey.approvalRequestID
        && kApprovalTaskProcess.equals(task.processName)
        && APPROVALRELATEDTYPEEntry.SERVICEDELIVERY.getCode().equals(
          task.results.get("relatedType"))) {
        request = task;
      }
    }
    if (request == null) {
      throw new AppException(kApprovalRequestNotFound);
    }
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(request.data);

    final List<WorkflowService.ProcessInstance> tasks = approvalTasks(serviceDelivery.getID());
    final ServiceDeliveryApprovalRequestViewDetails result =
      new ServiceDeliveryApprovalRequestViewDetails();
    // The request's place among the delivery's tasks picks which submission, and so which
    // decision, it is shown with.
    result.details = approvalRequestDetails(request, tasks.indexOf(request),
      serviceDeliveryStatusHistoryDAO.listByServiceDelivery(serviceDelivery));
    // A request after which the delivery went back to open is treated as rejected; only then are
    // the reason and comments kept by reject read back.
    result.rejectedStatusInd = SERVICEDELIVERYSTATUSEntry.OPEN.getCode().equals(
      result.details.decision);
    // A request with no decision yet shows the submitted status.
    result.status = StringHelper.isEmpty(result.details.decision)
      ? SERVICEDELIVERYSTATUSEntry.SUBMITTED.getCode() : result.details.decision;
    if (result.rejectedStatusInd) {
      final Object reason = request.results.get(kRejectionReason);
      final Object comments = request.results.get(kRejectionComments);
      result.rejectionReason = reason == null ? "" : reason.toString();
      result.rejectionComments = comments == null ? "" : comments.toString();
    }
    return result;
  }

  // ___________________________________________________________________________
  // Completing and cancelling

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDeliveryCompleteDetails readCompletionDetails(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ServiceDeliveryCompleteDetails details = new ServiceDeliveryCompleteDetails();
    details.key.serviceDeliveryID = serviceDelivery.getID();
    details.versionNoKey.versionNo = serviceDelivery.getVersionNo();
    // The outcome code is read as is. A null outcome reason or comments shows as an empty string.
    details.outcome = serviceDelivery.getOutcomeAchieved().getCode();
    details.outcomeReason = serviceDelivery.getOutcomeReason() == null ? ""
      : serviceDelivery.getOutcomeReason().getCode();
    details.comments = serviceDelivery.getCompletionComments() == null ? ""
      : serviceDelivery.getCompletionComments();
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void complete(final ServiceDeliveryCompleteDetails details)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(details.key.serviceDeliveryID);
    final ServiceDeliveryConfigurationAccessor configuration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();
    // With no delivery configuration, manual completion is treated as allowed.
    final boolean manualCompletion = configuration == null
      || configuration.getManualSDCompletionEnabledInd();

    // An in-progress delivery whose service allows manual completion passes this check. A
    // not-started delivery whose configuration disables it fails, and so does an open or submitted
    // delivery whatever the configuration.
    if (!manualCompletion
      || !(SERVICEDELIVERYSTATUSEntry.NOTSTARTED.equals(serviceDelivery.getLifecycleState())
        || SERVICEDELIVERYSTATUSEntry.INPROGRESS.equals(serviceDelivery.getLifecycleState()))) {
      throw new AppException(kCompletionNotAllowed).arg(serviceDelivery.getName());
    }
    // The completion details are set, and the outcome checked, before complete writes with the
    // page's version.
    setCompletionDetails(serviceDelivery, details);
    serviceDelivery.complete(details.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void editCompletionDetails(final ServiceDeliveryCompleteDetails details)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(details.key.serviceDeliveryID);

    if (!SERVICEDELIVERYSTATUSEntry.COMPLETED.equals(serviceDelivery.getLifecycleState())) {
      throw new AppException(kNotCompleted).arg(serviceDelivery.getName());
    }
    // Maintain rights on the service offering are checked after the status check and before any
    // field is set.
    serviceOfferingSecurity.checkMaintainRights(serviceDelivery.getServiceOffering());
    setCompletionDetails(serviceDelivery, details);

    // The delivery's own modify derives the status again from its start date, which would take a
    // completed delivery back to in progress; only the completion details are written here.
    final String outcome = details.outcome;
    // The values are copied into final locals so the anonymous consumer can use them; a null
    // reason or comments is written as an empty string.
    final String outcomeReason = details.outcomeReason == null ? "" : details.outcomeReason;
    final String comments = details.comments == null ? "" : details.comments;
    modifyStoredDetails(serviceDelivery.getID(), details.versionNoKey.versionNo,
      new java.util.function.Consumer<ServiceDeliveryDtls>() {
        @Override
        public void accept(final ServiceDeliveryDtls dtls) {

          dtls.outcomeAchieved = outcome;
          dtls.outcomeReason = outcomeReason;
          dtls.completionComments = comments;
        }
      });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelServiceDelivery(final ServiceDeliveryVersionKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.key.serviceDeliveryID);

    // Cancelling passes the page's version to the entity. No status check is made here.
    serviceDelivery.cancel(key.versionNoKey.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkMaintainCaseSecurity(final CaseSecurityCheckKey key)
    throws AppException, InformationalException {

    // The case security check of the service delivery pages is the one the add service wizard
    // makes before a delivery is added to the case.
    CreateServiceDeliveryWizardFactory.newInstance().checkMaintainCaseSecurity(key);
  }

  // ___________________________________________________________________________
  // Evaluation

  /**
   * {@inheritDoc}
   */
  @Override
  public EvaluationCriteriaData listEvaluationCriteriaAndScores(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);
    // activeCriteria drops cancelled criteria and sorts the rest by ID, so this XML lists them in
    // the same order readResponses later checks them in.
    final List<SOEvaluationCriterion> criteria = activeCriteria(
      serviceDelivery.getServiceOffering());

    final EvaluationCriteriaData data = new EvaluationCriteriaData();
    // The delivery's version is passed along so that evaluateService can later write with it.
    data.serviceDeliveryVersionNo = serviceDelivery.getVersionNo();
    data.evaluationCriteriaExist = !criteria.isEmpty();
    data.evaluationCriteriaAndScoresXML =
      serviceDeliveryFacadeHelper.getEvaluationCriteriaAndScoresXml(criteria);
    return data;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEvaluationOverviewDetails viewServiceEvaluationOverview(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ServiceEvaluationOverviewDetails details = new ServiceEvaluationOverviewDetails();
    // The evaluation fields and its creator's name are filled only when the delivery has an
    // evaluation.
    final ServiceDeliveryEvaluation evaluation = serviceDelivery.getServiceDeliveryEvaluation();
    if (evaluation != null) {
      details.dtls = evaluationDtls(evaluation);
      final User evaluatedBy = evaluation.getCreatedBy();
      details.createdByFullName = evaluatedBy == null ? "" : evaluatedBy.getFullName();
    }

    // Each criterion with this delivery's rating and the average score of the provider's
    // evaluations for the service.
    final List<ServiceDeliveryEvaluation> providerEvaluations = serviceDelivery.getProvider()
      == null ? new ArrayList<ServiceDeliveryEvaluation>()
      : serviceDeliveryEvaluationDAO.searchActiveForProviderAndService(
        serviceDelivery.getProvider(), serviceDelivery.getServiceOffering());
    // Each active criterion gets one summary row, even when this delivery has no evaluation; its
    // rating then stays at its default.
    for (final SOEvaluationCriterion criterion : activeCriteria(
      serviceDelivery.getServiceOffering())) {
      final ServiceCriterionEvaluationSummary summary = new ServiceCriterionEvaluationSummary();
      summary.soCriterionName = criterion.getServiceEvaluationCriterion().getCriterion();
      summary.soCriterionDescription = StringHelper.isEmpty(
        criterion.getServiceEvaluationCriterion().getComments()) ? ""
        : criterion.getServiceEvaluationCriterion().getComments();
      if (evaluation != null) {
        final SECRESPONSEVALUEEntry rating =
          evaluation.getResponseForCriterionEvaluation(criterion);
        // A missing response, or one with an empty code, shows as an empty rating.
        summary.rating = rating == null || StringHelper.isEmpty(rating.getCode()) ? ""
          : rating.toUserLocaleString();
      }
      // Only evaluations that gave this criterion a response count. Scores 3, 4 and 4 give 11 / 3
      // = 3.67, shown as "3.7" in the default locale's number format; with no responses the
      // average is empty.
      int total = 0;
      int count = 0;
      for (final ServiceDeliveryEvaluation providerEvaluation : providerEvaluations) {
        final SECRESPONSEVALUEEntry rating =
          providerEvaluation.getResponseForCriterionEvaluation(criterion);
        if (rating != null && !StringHelper.isEmpty(rating.getCode())) {
          total += providerEvaluation.getScoreForCriterionEvaluation(criterion).intValue();
          count++;
        }
      }
      summary.averageRatingScore = count == 0 ? ""
        : String.format("%.1f", Double.valueOf((double) total / count));
      details.criterionSummaryList.summaryDtls.addRef(summary);
    }
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void evaluateService(final ServiceEvaluationDetails details,
    final ServiceDeliveryVersionKey key) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.key.serviceDeliveryID);

    // A second evaluation is refused before the maintain rights check and before any response is
    // read.
    if (serviceDelivery.getServiceDeliveryEvaluation() != null) {
      throw new AppException(kAlreadyEvaluated).arg(serviceDelivery.getName());
    }
    serviceOfferingSecurity.checkMaintainRights(serviceDelivery.getServiceOffering());
    final List<SOEvaluationCriterion> criteria = activeCriteria(
      serviceDelivery.getServiceOffering());
    final List<SOEvaluationCriterion> blank = new ArrayList<SOEvaluationCriterion>();
    // readResponses fills blank with the criteria left unanswered. Here blank is only collected;
    // an unanswered criterion simply has no entry in responses.
    final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> responses =
      readResponses(details.widget, criteria, blank);

    final ServiceDeliveryEvaluation evaluation = serviceDeliveryEvaluationDAO.newInstance();
    evaluation.setComments(details.dtls.comments == null ? "" : details.dtls.comments);
    evaluation.setProvider(serviceDelivery.getProvider());
    evaluation.setServiceOffering(serviceDelivery.getServiceOffering());
    // The evaluation is inserted with its responses, so its ID exists before the delivery is
    // linked to it.
    evaluation.insert(responses);

    // Evaluations are mostly made of completed deliveries, whose status the delivery's own modify
    // would derive again; only the link to the evaluation is written.
    serviceDelivery.setServiceDeliveryEvaluation(evaluation);
    // The ID is copied into a final local so the anonymous consumer can write it into the stored
    // row.
    final long evaluationID = evaluation.getID();
    modifyStoredDetails(serviceDelivery.getID(), key.versionNoKey.versionNo,
      new java.util.function.Consumer<ServiceDeliveryDtls>() {
        @Override
        public void accept(final ServiceDeliveryDtls dtls) {

          dtls.serviceDeliveryEvaluationID = evaluationID;
        }
      });

    // The outcome is calculated only after the evaluation is inserted and the delivery linked to
    // it.
    evaluation.calculateOutcomeForServiceDeliveryEvaluation();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEvaluationDetailsForModify readServiceEvaluationForModify(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(key.serviceDeliveryID);
    // evaluationOf fails with kNotEvaluated when the delivery has no evaluation.
    final ServiceDeliveryEvaluation evaluation = evaluationOf(serviceDelivery);
    final List<SOEvaluationCriterion> criteria = activeCriteria(
      serviceDelivery.getServiceOffering());

    final ServiceEvaluationDetailsForModify details = new ServiceEvaluationDetailsForModify();
    details.dtls = evaluationDtls(evaluation);
    details.criteriaResponsesList.serviceDeliveryVersionNo = serviceDelivery.getVersionNo();
    details.criteriaResponsesList.evaluationCriteriaExist = !criteria.isEmpty();
    // The XML lists the active criteria with the responses of the existing evaluation, in the same
    // ID order as readResponses.
    details.criteriaResponsesList.evaluationCriteriaAndScoresXML = serviceDeliveryFacadeHelper
      .getEvaluationCriteriaResponsesForExistingEvaluationXml(criteria, evaluation);
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void updateServiceEvaluation(final ServiceEvaluationDetails details)
    throws AppException, InformationalException {

    final ServiceDeliveryEvaluation evaluation = serviceDeliveryEvaluationDAO.get(
      details.dtls.serviceDeliveryEvaluationID);
    // The criteria come from the evaluation's own service offering, not from a delivery.
    final List<SOEvaluationCriterion> criteria = activeCriteria(
      evaluation.getServiceOffering());
    final List<SOEvaluationCriterion> blank = new ArrayList<SOEvaluationCriterion>();
    final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> responses =
      readResponses(details.widget, criteria, blank);

    evaluation.setComments(details.dtls.comments == null ? "" : details.dtls.comments);
    // Unanswered criteria are passed as blank alongside the answered ones. The version the page
    // read is boxed for the call.
    evaluation.modify(responses, blank, Integer.valueOf(details.dtls.versionNo));
    // The outcome is recalculated after the modified responses are written.
    evaluation.calculateOutcomeForServiceDeliveryEvaluation();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEvaluationVersionNoKey readServiceEvaluationForDelete(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final ServiceDeliveryEvaluation evaluation = evaluationOf(
      serviceDeliveryDAO.get(key.serviceDeliveryID));

    final ServiceEvaluationVersionNoKey result = new ServiceEvaluationVersionNoKey();
    // The ID and version returned are the pair that cancelServiceEvaluation takes back.
    result.serviceDeliveryEvaluationID = evaluation.getID();
    result.versionNo = evaluation.getVersionNo();
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelServiceEvaluation(
    final ServiceEvaluationVersionNoKey serviceEvaluationVersionNoKey)
    throws AppException, InformationalException {

    final ServiceDeliveryEvaluation evaluation = serviceDeliveryEvaluationDAO.get(
      serviceEvaluationVersionNoKey.serviceDeliveryEvaluationID);

    // Cancelling passes the page's version to the evaluation entity.
    evaluation.cancel(serviceEvaluationVersionNoKey.versionNo);
  }

  // ___________________________________________________________________________
  // Related records

  /**
   * {@inheritDoc}
   */
  @Override
  public void createAttachment(final AttachmentLinkDetails attachmentLinkDetails)
    throws AppException, InformationalException {

    final AttachmentLinkDtls linkDtls = attachmentLinkDetails.attachmentLinkDtls;
    // The related object ID is the delivery's ID. The view rights check runs before the attachment
    // is created.
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(linkDtls.relatedObjectID);

    final Attachment attachment = attachmentDAO.newInstance();
    attachment.setName(attachmentLinkDetails.attachmentName);
    attachment.setFileContents(attachmentLinkDetails.attachmentContents);
    // A missing or zero receipt date is replaced by the current date.
    attachment.setAttachmentReceiptDate(attachmentLinkDetails.receiptDate == null
      || attachmentLinkDetails.receiptDate.isZero() ? Date.getCurrentDate()
      : attachmentLinkDetails.receiptDate);
    // The attachment is inserted first so that its ID exists for the link.
    attachment.insert();

    final AttachmentLink link = attachmentLinkDAO.newInstance();
    link.setAttachmentID(attachment.getID());
    link.setRelatedObjectID(serviceDelivery.getID());
    // The link is typed with the same constant that listAttachments searches by, so the new
    // attachment appears in that list.
    link.setRelatedObjectType(kAttachmentObjectType);
    link.setDescription(linkDtls.description == null ? "" : linkDtls.description);
    // An empty sensitivity code takes the code table's default entry.
    link.setSensitivity(StringHelper.isEmpty(linkDtls.sensitivityCode)
      ? SENSITIVITYEntry.DEFAULT() : SENSITIVITYEntry.get(linkDtls.sensitivityCode));
    link.insert();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ListAttachmentLinkDetails listAttachments(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    // Listing is shared with contract management, filtered by this delivery's ID and the
    // ServiceDelivery object type.
    return ContractManagement.listAttachmentLinks(attachmentLinkDAO, attachmentDAO,
      serviceDelivery.getID(), kAttachmentObjectType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDeliveryAttendanceDetailsList listAttendance(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ServiceDeliveryAttendanceDetailsList result =
      new ServiceDeliveryAttendanceDetailsList();
    final ServiceDeliveryConfigurationAccessor configuration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();
    // Manual participation recording is enabled only when a delivery configuration exists and
    // allows it.
    result.manualParticipationRecordingEnabledInd = configuration != null
      && configuration.isServiceDeliveryParticipationEnabled();
    if (serviceDelivery.getProvider() != null) {
      result.providerConcernRoleID = serviceDelivery.getProvider().getID();
    }

    final ServiceAuthorization serviceAuthorization = serviceDelivery.getServiceAuthorization();
    // Without a service authorization there are no roster line items, so the result returns with
    // only its flags and provider ID filled.
    if (serviceAuthorization == null) {
      return result;
    }
    // For each roster line item of the authorization, its daily attendance is sorted by service
    // date. Each row is tagged with the roster line item's ID and version.
    for (final ProviderRosterLineItem rosterLineItem : providerRosterLineItemDAO
      .searchByServiceAuthorizarion(serviceAuthorization)) {
      for (final DailyAttendance dailyAttendance : serviceDeliveryFacadeHelper
        .sortDailyAttendanceByServiceDate(dailyAttendanceDAO.searchByRosterLineItemID(
          rosterLineItem.getID()))) {
        final ServiceDeliveryAttendanceDetails details =
          serviceDeliveryFacadeHelper.getDailyAttendanceDetails(dailyAttendance);
        details.providerRosterLineItemID = rosterLineItem.getID();
        details.rosterLineItemVersionNo = rosterLineItem.getVersionNo();
        result.attendanceDetails.addRef(details);
      }
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceInvoiceLineItemsDetailsList listInvoices(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ServiceInvoiceLineItemsDetailsList result = new ServiceInvoiceLineItemsDetailsList();
    result.desc.description = serviceDelivery.getName();
    final ServiceAuthorization serviceAuthorization = serviceDelivery.getServiceAuthorization();
    // Without a service authorization, the result carries only the delivery's name as its
    // description.
    if (serviceAuthorization == null) {
      return result;
    }
    for (final ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItemDAO
      .searchByServiceAuthorization(serviceAuthorization)) {
      for (final ServiceInvoiceLineItem invoiceLineItem : serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(lineItem)) {
        // each line as the invoice pages show it
        final norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey invoiceLineItemKey =
          new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey();
        invoiceLineItemKey.serviceInvoiceLineItemID = invoiceLineItem.getID();
        // Each invoice line item is read through the service invoice facade, so rows match what
        // the invoice pages return.
        result.dtlsList.addRef(ServiceInvoiceFactory.newInstance().retrieveServiceInvoiceLineItem(
          invoiceLineItemKey));
      }
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PaymentInformationDetailsList listPayments(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final PaymentInformationDetailsList result = new PaymentInformationDetailsList();
    final ServiceAuthorization serviceAuthorization = serviceDelivery.getServiceAuthorization();
    if (serviceAuthorization == null) {
      // Without a service authorization, the list is empty.
      return result;
    }
    final List<PaymentInformation> payments = new ArrayList<PaymentInformation>(
      financialAPI.retrievePaymentInformation(serviceAuthorization));
    // each payment's date read once, for the sort and the details
    final Map<PaymentInformation, Date> dates = new java.util.IdentityHashMap<>();
    // Each payment's date is looked up once, since paymentDate may read a financial instruction.
    // The IdentityHashMap keys payments by object identity, so no equals of PaymentInformation is
    // relied on.
    for (final PaymentInformation payment : payments) {
      dates.put(payment, paymentDate(payment));
    }
    Collections.sort(payments, new Comparator<PaymentInformation>() {
      @Override
      public int compare(final PaymentInformation lhs, final PaymentInformation rhs) {

        // Dates are compared rhs to lhs, so the latest payment comes first. Payments not yet
        // instructed sort by the zero date.
        return dates.get(rhs).compareTo(dates.get(lhs));
      }
    });
    for (final PaymentInformation payment : payments) {
      final PaymentInformationDetails details = new PaymentInformationDetails();
      details.paymentFromDate = payment.getPaymentPeriod().start();
      details.paymentToDate = payment.getPaymentPeriod().end();
      // The unit count is narrowed to int by the cast.
      details.numberOfUnits = (int) payment.getNumberOfUnits();
      details.amountInvoiced = payment.getAmountInvoiced();
      details.amountPaid = payment.getAmountPaid();
      details.paymentDate = dates.get(payment);
      details.dueDateOpt = payment.getDueDate();
      details.deliveryMethodTypeOpt = payment.getDeliveryMethodType();
      details.typeCodeOpt = payment.getInstructionLineItemCategory();
      details.caseNomineeIDOpt = payment.getCaseNomineeID();
      // A nominee ID of 0 means no nominee. Otherwise the name is reached through the case nominee
      // record, its case participant role and that role's concern role.
      if (payment.getCaseNomineeID() != 0L) {
        final CaseNomineeKey nomineeKey = new CaseNomineeKey();
        nomineeKey.caseNomineeID = payment.getCaseNomineeID();
        details.caseNomineeNameOpt = caseParticipantRoleDAO.get(CaseNomineeFactory.newInstance()
          .read(nomineeKey).caseParticipantRoleID).getConcernRole().getName();
      }
      // A client or provider ID of 0 leaves that name at its default.
      if (payment.getClientID() != 0L) {
        details.clientName = concernRoleDAO.get(payment.getClientID()).getName();
      }
      if (payment.getProviderID() != 0L) {
        details.providerName = providerDAO.get(payment.getProviderID()).getName();
      }
      result.payments.addRef(details);
    }
    return result;
  }

  /**
   * The date of a payment: the effective date of its financial instruction, as the delivery's
   * latest payment is dated; none for a payment not yet instructed.
   *
   * @param payment the payment.
   * @return the date.
   */
  protected Date paymentDate(final PaymentInformation payment) {

    // A financial instruction ID of 0 means the payment has no instruction yet, and it is dated
    // with the zero date.
    return payment.getFinancialInstructionID() == 0L ? Date.kZeroDate
      : financialInstructionDAO.get(payment.getFinancialInstructionID()).getEffectiveDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ReassessmentResultsList listReassessmentResults(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ServiceAuthorization serviceAuthorization = serviceDelivery.getServiceAuthorization();
    // Without a service authorization there is nothing to reassess, and an empty list is returned.
    if (serviceAuthorization == null) {
      return new ReassessmentResultsList();
    }
    return financialAPI.listReassessmentResults(serviceAuthorization);
  }

  /**
   * {@inheritDoc}
   * <p>
   * A delivery made through a product delivery case shows that case's financial instructions;
   * another shows those of its own case.
   */
  @Override
  public ViewCaseFinancialInstructionList listTransactions(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final ListCaseFinancialsKey financialsKey = new ListCaseFinancialsKey();
    final Long relatedCaseID = serviceDelivery.getDeliveryTypeRelatedID();
    // A related ID that is null or 0 means no product delivery case, and the delivery's own case
    // is used.
    financialsKey.caseID = relatedCaseID != null && relatedCaseID.longValue() != 0L
      ? relatedCaseID.longValue() : serviceDelivery.getRelatedCase().getID();
    return ProductDeliveryFactory.newInstance().listCaseFinancialInstruction(financialsKey);
  }

  /**
   * {@inheritDoc}
   * <p>
   * The items are the instruction line items not yet processed of the case whose financials the
   * delivery shows (as {@link #listTransactions}): the product delivery case it was made
   * through, or its own case; by due date, then item.
   */
  @Override
  public UnprocessedILIDetailsList listUnprocessedILIs(final ServiceDeliveryKey key)
    throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      viewableDelivery(key.serviceDeliveryID);

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    final Long relatedCaseID = serviceDelivery.getDeliveryTypeRelatedID();
    // The case is chosen by the same rule as listTransactions.
    caseKey.caseID = relatedCaseID != null && relatedCaseID.longValue() != 0L
      ? relatedCaseID.longValue() : serviceDelivery.getRelatedCase().getID();

    final UnprocessedILIDetailsList result = new UnprocessedILIDetailsList();
    for (final InstructionLineItemDtls item : InstructionLineItemFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      // Items whose status is anything but unprocessed are skipped.
      if (!ILISTATUS.UNPROCESSED.equals(item.statusCode)) {
        continue;
      }
      final UnprocessedILIDetails details = new UnprocessedILIDetails();
      details.instructLineItemID = item.instructLineItemID;
      details.caseID = item.caseID;
      details.financialCompID = item.financialCompID;
      details.instructionLineItemType = item.instructionLineItemType;
      details.instructLineItemCategory = item.instructLineItemCategory;
      details.creditDebitType = item.creditDebitType;
      details.amount = item.amount;
      details.unprocessedAmount = item.unprocessedAmount;
      details.coverPeriodFrom = item.coverPeriodFrom;
      details.coverPeriodTo = item.coverPeriodTo;
      details.dueDate = item.dueDate;
      details.effectiveDate = item.effectiveDate;
      details.statusCode = item.statusCode;
      details.deliveryMethodType = item.deliveryMethodType;
      details.caseNomineeID = item.caseNomineeID;
      details.concernRoleID = item.concernRoleID;
      // A concern role ID of 0 leaves the name at its default.
      if (item.concernRoleID != 0L) {
        details.concernRoleName = concernRoleDAO.get(item.concernRoleID).getName();
      }
      details.versionNo = item.versionNo;
      result.dtls.addRef(details);
    }
    // Sorted by due date and then by item ID, so two items due the same day keep a fixed order.
    result.dtls.sort(Comparator.comparing((UnprocessedILIDetails d) -> d.dueDate)
      .thenComparingLong(d -> d.instructLineItemID));
    return result;
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * Reads the stored details of a delivery.
   *
   * @param serviceDeliveryID the delivery.
   * @return its details.
   * @throws AppException when it cannot be read.
   * @throws InformationalException when it cannot be read.
   */
  protected ServiceDeliveryDtls readDtls(final long serviceDeliveryID)
    throws AppException, InformationalException {

    final ServiceDeliveryKey key = new ServiceDeliveryKey();
    key.serviceDeliveryID = serviceDeliveryID;
    // The stored struct is read fresh by ID on every call.
    return ServiceDeliveryFactory.newInstance().read(key);
  }

  /**
   * Writes stored fields of a delivery that its own modify would not keep as they are, with the
   * optimistic lock of the version the page read.
   *
   * @param serviceDeliveryID the delivery.
   * @param versionNo the version the page read.
   * @param change sets the fields written.
   * @throws AppException when the delivery cannot be read or was changed meanwhile.
   * @throws InformationalException when the delivery was changed meanwhile.
   */
  protected void modifyStoredDetails(final long serviceDeliveryID, final int versionNo,
    final java.util.function.Consumer<ServiceDeliveryDtls> change)
    throws AppException, InformationalException {

    final ServiceDeliveryKey key = new ServiceDeliveryKey();
    key.serviceDeliveryID = serviceDeliveryID;
    final ServiceDeliveryDtls dtls = ServiceDeliveryFactory.newInstance().read(key);
    // The row is read fresh, then its version is overwritten with the one the page read. For
    // example, if the page read version 4 and the row has since been saved as 5, the modify is
    // given 4 and the optimistic lock refuses it.
    dtls.versionNo = versionNo;
    // The consumer changes only the fields it sets; every other field keeps the value just read.
    change.accept(dtls);
    ServiceDeliveryFactory.newInstance().modify(key, dtls);
  }

  /**
   * The context description of a delivery: its service, its recipients and its case.
   *
   * @param serviceDelivery the delivery.
   * @param caseHeader its case, or null.
   * @return the description.
   */
  protected String contextDescription(
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery,
    final CaseHeader caseHeader) {

    // With service "Counselling", two recipients and case C123, this gives "Counselling - first
    // name, second name - C123". An empty recipient list or a null case drops that part.
    final StringBuilder description = new StringBuilder(serviceDelivery.getName());
    final String recipients = serviceDeliveryFacadeHelper.listServiceRecipientNames(
      serviceDelivery);
    if (!recipients.isEmpty()) {
      description.append(" - ").append(recipients);
    }
    if (caseHeader != null) {
      description.append(" - ").append(caseHeader.getCaseReference());
    }
    return description.toString();
  }

  /**
   * A user's name with a date, as the view page shows who created or completed a delivery.
   *
   * @param fullName the user's name.
   * @param date the date.
   * @return the text.
   */
  protected String userAndDate(final String fullName, final Date date) {

    // With no date, only the name is returned. With a date and a name, it gives "name - date".
    // With a date and no name, only the date is returned.
    if (date == null || date.isZero()) {
      return fullName;
    }
    return StringHelper.isEmpty(fullName) ? String.valueOf(date)
      : fullName + " - " + date;
  }

  /**
   * Whether a page's text flag is set.
   *
   * @param flag the flag.
   * @return true for "true", "yes", "1" or the submit action's name.
   */
  protected boolean isTrue(final String flag) {

    if (StringHelper.isEmpty(flag)) {
      return false;
    }
    final String value = flag.trim();
    // Surrounding spaces are trimmed first, so " YES " counts as set. "true", "yes" and the submit
    // action's name ignore case; "1" must match exactly. Anything else, including empty or null,
    // is false.
    return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")
      || value.equals("1")
      || value.equalsIgnoreCase(norvora.servicedelivery.tab.impl.NavigationConst.kSubmit);
  }

  /**
   * Escapes text for the context panel XML.
   *
   * @param text the text.
   * @return the escaped text.
   */
  protected String escape(final String text) {

    if (text == null) {
      return "";
    }
    // The ampersand is replaced first so that the entities added next are not escaped a second
    // time: "A<B&C" becomes "A&lt;B&amp;C".
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
      .replace("\"", "&quot;");
  }

  /**
   * The delivery, once the user is found to have the rights to view it.
   *
   * @param serviceDeliveryID the delivery.
   * @return the delivery.
   * @throws AppException when the user may not view it.
   * @throws InformationalException Generic Exception Signature.
   */
  protected norvora.servicedelivery.impl.ServiceDelivery viewableDelivery(
    final long serviceDeliveryID) throws AppException, InformationalException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryID);

    // The rights check runs on every path through this helper, before the delivery is returned to
    // its caller.
    serviceDelivery.checkViewSecurityRights();
    return serviceDelivery;
  }

  /**
   * The delivery, which must be awaiting approval.
   *
   * @param serviceDeliveryID the delivery.
   * @return the delivery.
   * @throws AppException when it is not submitted.
   */
  protected norvora.servicedelivery.impl.ServiceDelivery submittedDelivery(
    final long serviceDeliveryID) throws AppException {

    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.get(serviceDeliveryID);
    // Any status other than submitted fails, naming the delivery in the message.
    if (!SERVICEDELIVERYSTATUSEntry.SUBMITTED.equals(serviceDelivery.getLifecycleState())) {
      throw new AppException(kNotSubmitted).arg(serviceDelivery.getName());
    }
    return serviceDelivery;
  }

  /**
   * Sets the outcome, outcome reason and comments of a delivery's completion.
   *
   * @param serviceDelivery the delivery.
   * @param details the completion details.
   * @throws AppException when the outcome is missing.
   * @throws InformationalException when the comments are refused.
   */
  protected void setCompletionDetails(
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery,
    final ServiceDeliveryCompleteDetails details) throws AppException, InformationalException {

    // A missing outcome fails before any field is set.
    if (StringHelper.isEmpty(details.outcome)) {
      throw new AppException(kOutcomeEmpty);
    }
    serviceDelivery.setOutcomeAchieved(ACTIVITYOUTCOMEACHIEVEDEntry.get(details.outcome));
    // An empty outcome reason is set as the code table entry for the empty code rather than being
    // left as it was.
    serviceDelivery.setOutcomeReason(StringHelper.isEmpty(details.outcomeReason)
      ? ACTIVITYOUTCOMEREASONEntry.get("") : ACTIVITYOUTCOMEREASONEntry.get(
        details.outcomeReason));
    serviceDelivery.setCompletionComments(details.comments == null ? "" : details.comments);
    // Errors recorded while setting these fields are raised here, before the caller writes
    // anything.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * The approval tasks raised for a delivery, in the order they were raised.
   *
   * @param serviceDeliveryID the delivery.
   * @return the tasks.
   */
  protected List<WorkflowService.ProcessInstance> approvalTasks(final long serviceDeliveryID) {

    final List<WorkflowService.ProcessInstance> tasks =
      new ArrayList<WorkflowService.ProcessInstance>();
    for (final WorkflowService.ProcessInstance task : WorkflowService.getStartedProcesses()) {
      // A task belongs to the delivery when its process name is the approval task, its data equals
      // the delivery's ID, and its relatedType result is SERVICEDELIVERY. Tasks keep the order
      // getStartedProcesses returns.
      if (kApprovalTaskProcess.equals(task.processName) && task.data == serviceDeliveryID
        && APPROVALRELATEDTYPEEntry.SERVICEDELIVERY.getCode().equals(
          task.results.get("relatedType"))) {
        tasks.add(task);
      }
    }
    return tasks;
  }

  /**
   * The details of an approval request: who asked and when, and the decision, which is the
   * status the delivery moved to from the submission the request belongs to.
   *
   * @param task the approval task of the request.
   * @param index the place of the request among the delivery's requests.
   * @param history the delivery's status history, oldest first.
   * @return the details.
   */
  protected ServiceDeliveryApprovalRequestDetails approvalRequestDetails(
    final WorkflowService.ProcessInstance task, final int index,
    final List<ServiceDeliveryStatusHistory> history) {

    final ServiceDeliveryApprovalRequestDetails details =
      new ServiceDeliveryApprovalRequestDetails();
    details.approvalRequestID = task.processInstanceID;
    // The requester is taken from the task's results first; the history row's creator is used only
    // when the task has none.
    final Object requestedBy = task.results.get("requestedBy");
    details.requestedByUsername = requestedBy == null ? "" : requestedBy.toString();

    // The submission this request belongs to is the index-th move to submitted.
    int submissions = -1;
    boolean found = false;
    // The count starts at -1, so the first move to submitted is index 0. With history OPEN,
    // SUBMITTED, OPEN, SUBMITTED, APPROVED and index 1, the second SUBMITTED row gives the request
    // date and the APPROVED row after it gives the decision.
    for (final ServiceDeliveryStatusHistory row : history) {
      if (!found) {
        if (SERVICEDELIVERYSTATUSEntry.SUBMITTED.equals(row.getStatus())) {
          submissions++;
          if (submissions == index) {
            found = true;
            details.requestDate = row.getEffectiveDate();
            if (row.getCreatedBy() != null && StringHelper.isEmpty(details.requestedByUsername)) {
              details.requestedByUsername = row.getCreatedBy().getUsername();
            }
          }
        }
      } else {
        // The decision is the status of the very next row after the submission, with its date and
        // creator. When no row follows, the decision fields keep their defaults.
        details.decision = row.getStatus().getCode();
        details.decisionDate = row.getEffectiveDate();
        if (row.getCreatedBy() != null) {
          details.decisionByUsername = row.getCreatedBy().getUsername();
          details.decisionByFullname = row.getCreatedBy().getFullName();
        }
        break;
      }
    }
    if (!StringHelper.isEmpty(details.requestedByUsername)) {
      // When the user cannot be found, the username itself stands in for the full name.
      final User requester = userDAO.get(details.requestedByUsername);
      details.requestedByFullname = requester == null ? details.requestedByUsername
        : requester.getFullName();
    }
    return details;
  }

  /**
   * The active evaluation criteria of a service offering.
   *
   * @param serviceOffering the offering.
   * @return its criteria that are not cancelled.
   */
  protected List<SOEvaluationCriterion> activeCriteria(final ServiceOffering serviceOffering) {

    final List<SOEvaluationCriterion> criteria = new ArrayList<SOEvaluationCriterion>();
    for (final SOEvaluationCriterion criterion : soEvaluationCriterionDAO
      .searchByServiceOffering(serviceOffering)) {
      // Cancelled criteria are left out; every other status stays.
      if (!RECORDSTATUSEntry.CANCELLED.equals(criterion.getLifecycleState())) {
        criteria.add(criterion);
      }
    }
    Collections.sort(criteria, new Comparator<SOEvaluationCriterion>() {
      @Override
      public int compare(final SOEvaluationCriterion lhs, final SOEvaluationCriterion rhs) {

        // Sorting by ID gives the same order on every call, which the criteria XML and
        // readResponses both rely on.
        return Long.compare(lhs.getID(), rhs.getID());
      }
    });
    return criteria;
  }

  /**
   * The evaluation of a delivery, which must have one.
   *
   * @param serviceDelivery the delivery.
   * @return its evaluation.
   * @throws AppException when it has none.
   */
  protected ServiceDeliveryEvaluation evaluationOf(
    final norvora.servicedelivery.impl.ServiceDelivery serviceDelivery) throws AppException {

    final ServiceDeliveryEvaluation evaluation = serviceDelivery.getServiceDeliveryEvaluation();
    if (evaluation == null) {
      throw new AppException(kNotEvaluated).arg(serviceDelivery.getName());
    }
    return evaluation;
  }

  /**
   * The stored details of an evaluation.
   *
   * @param evaluation the evaluation.
   * @return its details.
   */
  protected ServiceDeliveryEvaluationDtls evaluationDtls(
    final ServiceDeliveryEvaluation evaluation) {

    final ServiceDeliveryEvaluationDtls dtls = new ServiceDeliveryEvaluationDtls();
    dtls.serviceDeliveryEvaluationID = evaluation.getID();
    dtls.createdBy = evaluation.getCreatedBy() == null ? ""
      : evaluation.getCreatedBy().getUsername();
    dtls.creationDate = evaluation.getCreationDate();
    dtls.comments = evaluation.getComments();
    dtls.recordStatus = evaluation.getLifecycleState().getCode();
    dtls.providerID = evaluation.getProvider() == null ? 0L : evaluation.getProvider().getID();
    dtls.serviceOfferingID = evaluation.getServiceOffering() == null ? 0L
      : evaluation.getServiceOffering().getID();
    dtls.versionNo = evaluation.getVersionNo();
    return dtls;
  }

  /**
   * Reads the responses of the evaluation widget: the criteria XML that
   * {@link #listEvaluationCriteriaAndScores} gives, each EvaluationCriterion element carrying
   * the response chosen in its SDEvaluationCurrentScore attribute.
   *
   * @param widget the widget's XML.
   * @param criteria the active criteria of the service.
   * @param blank receives the criteria left without a response.
   * @return the response chosen for each criterion answered.
   * @throws AppException when the XML cannot be read or a response does not fit its criterion.
   */
  protected Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> readResponses(
    final String widget, final List<SOEvaluationCriterion> criteria,
    final List<SOEvaluationCriterion> blank) throws AppException {

    // Criteria are indexed by ID, so widget elements naming an inactive or unknown criterion are
    // ignored below.
    final Map<Long, SOEvaluationCriterion> byID = new HashMap<Long, SOEvaluationCriterion>();
    for (final SOEvaluationCriterion criterion : criteria) {
      byID.put(criterion.getID(), criterion);
    }
    final Map<SOEvaluationCriterion, String> given =
      new LinkedHashMap<SOEvaluationCriterion, String>();
    // An empty widget gives no responses at all, and every criterion ends up in blank.
    if (!StringHelper.isEmpty(widget)) {
      final Document document;
      try {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Document type declarations are refused. Any parse failure, including that one, is
        // reported as kEvaluationUnreadable.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(
          widget.getBytes(StandardCharsets.UTF_8)));
      } catch (final Exception e) {
        throw new AppException(kEvaluationUnreadable, e);
      }
      final NodeList elements = document.getElementsByTagName("EvaluationCriterion");
      for (int i = 0; i < elements.getLength(); i++) {
        final Element element = (Element) elements.item(i);
        final SOEvaluationCriterion criterion;
        try {
          // An attribute that is absent or not a number, read as "", fails Long.valueOf and is
          // reported as unreadable rather than skipped.
          criterion = byID.get(Long.valueOf(element.getAttribute("SOEvaluationCriterionID")));
        } catch (final NumberFormatException e) {
          throw new AppException(kEvaluationUnreadable, e);
        }
        if (criterion != null) {
          // When two elements name the same criterion, the later one's response replaces the
          // earlier. An absent attribute is read as "" and so counts as no response.
          given.put(criterion, element.getAttribute("SDEvaluationCurrentScore").trim());
        }
      }
    }

    final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> responses =
      new LinkedHashMap<SOEvaluationCriterion, SECRESPONSEVALUEEntry>();
    // The responses follow the criteria list order, not the widget's order, and criteria with no
    // response are collected in blank.
    for (final SOEvaluationCriterion criterion : criteria) {
      final String code = given.get(criterion);
      if (StringHelper.isEmpty(code)) {
        blank.add(criterion);
        continue;
      }
      // The response must belong to the criterion's response type.
      final String responseType = criterion.getServiceEvaluationCriterion().getResponseType()
        .getCode();
      // The response code's parent in the response code table must be the criterion's response
      // type. A code belonging to another type fails, naming both the code and the criterion.
      if (!responseType.equals(CodeTable.getParentCode(SECRESPONSEVALUE.TABLENAME, code))) {
        throw new AppException(kResponseInvalid).arg(code).arg(
          criterion.getServiceEvaluationCriterion().getCriterion());
      }
      responses.put(criterion, SECRESPONSEVALUEEntry.get(code));
    }
    return responses;
  }
}
