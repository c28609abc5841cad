/*
 * Implements the service delivery entity, which records a service offering delivered to case
 * participants over a cover period and moves it through a status lifecycle: open, submitted, not
 * started, in progress, completed and cancelled. The submit, approve, reject, start, complete,
 * inProgress and cancel operations route status changes through transitionTo, which sets the
 * stored status code, persists through the superclass modify and writes a status history row.
 * Creation and approval build a linked service authorization with line items, and modify(Integer)
 * updates those line items when units, rate, dates or nominee change. Validation failures are
 * mostly added to the shared validation manager instead of thrown at once, and many checks compare
 * current details with the original row details held by the row manager. Event dispatchers fire
 * before and after the submit, start, complete and reject steps.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.approvalrequest.impl.ApprovalRequest;
import norvora.approvalrequest.impl.ApprovalRequestDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.clientdiary.impl.ScheduledAppointmentHandler;
import norvora.clientdiary.message.SCHEDULEDAPPOINTMENT;
import norvora.codetable.SERVICEDELIVERYSTATUS;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.ATTENDANCERELATEDTYPEEntry;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.codetable.impl.CASECLOSEREASONEntry;
import norvora.codetable.impl.CASEUSERROLETYPEEntry;
import norvora.codetable.impl.ITEMSTOCOMPLETECONFIGTYPEEntry;
import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.OPDATETRACKABLEITEMTYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.OUTCOMEACHIEVEDEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.core.fact.ModifyCaseStatusForDelayedProcessingFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.SystemUserFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.impl.DP_const;
import norvora.core.impl.EnvVars;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ClosureDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.SetStatusForDelayedProcessingDtls;
import norvora.core.struct.SetStatusForDelayedProcessingKey;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.cpm.util.impl.FrequencyPatternUtil;
import norvora.cpm.util.impl.FrequencyPatternUtilImpl;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.PaymentInformationImpl;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.financial.impl.ServiceAuthorizationLineItemModificationReasonEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.outcomeplanning.codetable.impl.PLANREVIEWITEMRELATEDTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.attendance.impl.DailyAttendance;
import norvora.piwrapper.attendance.impl.DailyAttendanceDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseUserRoleDAO;
import norvora.piwrapper.financialmanager.impl.FinancialInstruction;
import norvora.piwrapper.financialmanager.impl.FinancialInstructionDAO;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.impl.NoteDAO;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEREASONEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityAdmin;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivitySingleTableEntityImpl;
import norvora.piwrapper.outcomeplan.impl.ReviewableHandler;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.progress.codetable.impl.PROGRESSRELATEDTYPEEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderApprovalCheck;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.SOPAGETYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingPage;
import norvora.serviceoffering.impl.ServiceOfferingPageDAO;
import norvora.serviceoffering.impl.ServiceOfferingSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;
import norvora.util.type.UniqueID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete implementation class for the ServiceDelivery entity.
 *
 */
public abstract class ServiceDeliveryImpl
  extends OutcomePlanActivitySingleTableEntityImpl<ServiceDeliveryDtls>
  implements ServiceDelivery {

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected CEFAbstraction cefAbstraction;

  /**
   * Fetched through get() each time calculateEstimatedCost needs a rate from the offering and
   * provider, which happens only when no authorized rate is set.
   */
  @Inject
  protected Provider<ServiceDeliveryEstimatedCost> serviceDeliveryEstimatedCostProvider;

  /**
   * Used only by cancel, to check that notes exist before the delivery is cancelled.
   */
  @Inject
  protected ServiceDelivery.ServiceDeliveryValidator serviceDeliveryCustomizableValidator;

  @Inject
  protected ServiceOfferingSecurity serviceOfferingSecurity;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected UserDAO userDAO;

  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected CaseUserRoleDAO caseUserRoleDAO;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ServiceDeliveryStatusHistoryDAO serviceDeliveryStatusHistoryDAO;

  /**
   * Provider used by getActualCost and getLatestPayment to read the payments made against this
   * delivery's service authorization.
   */
  @Inject
  protected Provider<FinancialAPI> financialAPI;

  /**
   * Fires pre and post reject events around the move back to OPEN in reject.
   */
  @Inject
  protected EventDispatcherFactory<ServiceDelivery.ServiceDeliveryRejectApprovalEvents> rejectServiceDeliveryApprovalDispatcher;

  /**
   * Shared by start and inProgress, so listeners receive the same start events both when a
   * delivery first starts and when a completed one is reverted to in progress.
   */
  @Inject
  protected EventDispatcherFactory<ServiceDelivery.ServiceDeliveryStartEvents> startServiceDeliveryDispatcher;

  @Inject
  protected EventDispatcherFactory<ServiceDelivery.ServiceDeliveryCompleteEvents> completeServiceDeliveryDispatcher;

  @Inject
  protected NoteDAO noteDAO;

  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;

  @Inject
  protected ApprovalRequestDAO approvalRequestDAO;

  /**
   * Consulted by checkIfApprovalChecksExist when no positive authorized rate forces approval.
   */
  @Inject
  protected Provider<ProviderApprovalCheck> providerApprovalCheckProvider;

  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * Keeps participant appointments in step with the delivery: insert adds them,
   * updateServiceRecipients adds, modifies or cancels them, and cancel removes them all.
   */
  @Inject
  protected Provider<ScheduledAppointmentHandler> scheduledAppointmentHandlerProvider;

  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Drives the reviewable record for this activity: added on insert, completed on complete,
   * maintained on inProgress and cancelled on cancel.
   */
  @Inject
  protected Provider<ReviewableHandler> reviewableHandlerProvider;

  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  @Inject
  protected FinancialInstructionDAO financialInstructionDAO;

  /**
   * Used only by addComment, to notify collaboration members and the owner that a note was added.
   */
  @Inject
  private EventDispatcherFactory<OutcomePlanActivity.OutcomePlanActivityEvents> outcomePlanActivityEventsDispatcher;

  @Inject
  protected EventDispatcherFactory<ServiceDelivery.ServiceDeliverySubmitEvents> submitEventsDispatcherFactory;

  /**
   * Passed into each CodetableState below; getCurrentState looks the current State up here by
   * lifecycle entry, so transitionTo depends on every stored status having a registered state. The
   * Transition fields declared after the states pair an old and a new state, and transitionTo asks
   * the old State to move to the new one.
   */
  protected final Map<SERVICEDELIVERYSTATUSEntry, State<SERVICEDELIVERYSTATUSEntry>> states = new HashMap<SERVICEDELIVERYSTATUSEntry, State<SERVICEDELIVERYSTATUSEntry>>();

  /** state to indicate that the ServiceDelivery has been submitted. */
  protected final State<SERVICEDELIVERYSTATUSEntry> submitted = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.SUBMITTED, true, false) {};

  /** state to indicate that the ServiceDelivery has been created. */
  protected final State<SERVICEDELIVERYSTATUSEntry> open = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.OPEN, true, false) {};

  /** state to indicate that the ServiceDelivery has been approved but service delivery has not yet started. */
  protected final State<SERVICEDELIVERYSTATUSEntry> notstarted = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.NOTSTARTED, true, false) {};

  /** state to indicate that the ServiceDelivery has started. */
  protected final State<SERVICEDELIVERYSTATUSEntry> inprogress = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.INPROGRESS, true, false) {};

  /** state to indicate that the ServiceDelivery has completed. */
  protected final State<SERVICEDELIVERYSTATUSEntry> completed = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.COMPLETED, true, false) {};

  /** state to indicate that the ServiceDelivery has been cancelled. */
  protected final State<SERVICEDELIVERYSTATUSEntry> cancelled = new CodetableState<SERVICEDELIVERYSTATUSEntry>(
    states, SERVICEDELIVERYSTATUSEntry.CANCELLED, true, false) {};

  /** State transition indicating that case has been submitted. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> open2submitted = new Transition<SERVICEDELIVERYSTATUSEntry>(
    open, submitted) {};;

  /** State transition indicating that case has not yet started but has been approved. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> open2notstarted = new Transition<SERVICEDELIVERYSTATUSEntry>(
    open, notstarted) {};

 /** State transition indicating that case has been opened. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> submitted2open = new Transition<SERVICEDELIVERYSTATUSEntry>(
    submitted, open) {};

  /** State transition indicating that case has not yet started but has been approved. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> submitted2notstarted = new Transition<SERVICEDELIVERYSTATUSEntry>(
    submitted, notstarted) {};

  /** State transition indicating that case has been approved. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> submitted2inprogress = new Transition<SERVICEDELIVERYSTATUSEntry>(
    submitted, inprogress) {};

  /** State transition indicating that case has now started. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> notstarted2inprogress = new Transition<SERVICEDELIVERYSTATUSEntry>(
    notstarted, inprogress) {};

  /** State transition indicating that case has started. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> open2inprogress = new Transition<SERVICEDELIVERYSTATUSEntry>(
    open, inprogress) {};

  /** State transition indicating that case has been completed. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> inprogress2completed = new Transition<SERVICEDELIVERYSTATUSEntry>(
    inprogress, completed) {};

  /** State transition indicating that case has been completed. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> notstarted2completed = new Transition<SERVICEDELIVERYSTATUSEntry>(
    notstarted, completed) {};

  /** State transition indicating that a completed case has been reverted to in progress. */
  protected final Transition<SERVICEDELIVERYSTATUSEntry> completed2inprogress = new Transition<SERVICEDELIVERYSTATUSEntry>(
    completed, inprogress) {};

  /**
   * Runs checks that span this record and its owner and service offering; each failed check adds
   * an error to the validation manager and processing carries on, so several errors can be
   * reported together.
   */
  public void crossEntityValidation() {
    // A zero end date means the cover period is open-ended, so the start-after-end check is
    // applied only when an end date is set.
    if (!getCoverPeriodEndDate().isZero()
        && getCoverPeriodStartDate().after(getCoverPeriodEndDate()))
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_CREATESERVICEDELIVERY_XFV_SERVICE_COVER_PERIOD_END_DATE_BEFORE_COVER_PERIOD_START_DATE(),
          "b", 0);
    // getOwner returns null when no owner username is stored, which is the case reported just
    // below.
    User owner = getOwner();

    if (owner == null)
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_XFV_NO_OWNER_ENTERED(),
          "b", 1);

    else
      try {
        // Sensitivity codes are compared as numbers; for example a delivery sensitivity of "3"
        // against an owner sensitivity of "2" gives 3 > 2 and adds the error, while an empty
        // delivery sensitivity skips the check.
        if (!StringHelper.isEmpty(getDtls().sensitivity)
          && Long.valueOf(getDtls().sensitivity) > Long.valueOf(owner
            .getSensitivity().getCode()))
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_XRV_SENSITIVITY_LEVEL_HIGHER_THAN_PROPOSED_OWNER(),
              "b", 1);
      } catch (NumberFormatException e) {
        // A sensitivity code on either side that does not parse as a long ends here and is
        // reported as a failure to read the owner's details rather than as a sensitivity mismatch.
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator.ERR_READOWNERDETAILS_XRV_FAILED_TO_READ_OWNERS_USER_DETAILS(),
            "b", 0);

      }
    // A cancelled service offering cannot take new deliveries.
    if (getServiceOffering().getLifecycleState().equals(
      RECORDSTATUSEntry.CANCELLED))
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_XRV_SERVICE_OFFERING_CANCELLED_CANNOT_CREATE_SERVICE_DELIVERY(),
          "b", 0);
    // Only checked when the offering has an end date; the delivery's cover period must not start
    // after the offering has ended.
    if (!getServiceOffering().getDateRange().end().isZero()
      && getServiceOffering().getDateRange().end()
        .before(getCoverPeriodStartDate()))
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_START_DATE(
              getServiceOffering().getDateRange().end(),
              getCoverPeriodStartDate()), "b", 1);
    // The cover period may not start before the service offering's own start date.
    if (getCoverPeriodStartDate().before(
      getServiceOffering().getDateRange().start()))
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_XRV_SERVICE_OFFERING_START_DATE_AFTER_COVER_PERIOD_START_DATE(
              getServiceOffering().getDateRange().start(),
              getCoverPeriodStartDate()), "b", 1);
  }

  public void crossFieldValidation() {
  }

  /**
   * Both checks add errors without returning, so a delivery with no offering and no reason reports
   * two errors.
   */
  public void mandatoryFieldValidation() {
    // A zero offering ID stands for no service offering selected.
    if (0L == getDtls().serviceOfferingID)
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_SERVICE_MUST_BE_ENTERED(),
          "b", 0);
    if (StringHelper.isEmpty(getDtls().reason))
      ValidationManagerFactory
        .getManager()

        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_FV_REASON_MANDATORY(), "b", 2);
  }

  /**
   * Gives a new record its starting values before insert; the matching OPEN status history row is
   * written by insert, not here.
   */
  public void setNewInstanceDefaults() {
    // Writes the OPEN code directly, with no transition check and no history row, since there is
    // no prior state.
    setStatus(open);
    getDtls().createdBy = TransactionInfo.getProgramUser();
    getDtls().creationDate = Date.getCurrentDate();
    // Outcome starts as PENDING; isCompleted treats PENDING as not yet completed even after the
    // status reaches COMPLETED.
    getDtls().outcomeAchieved = ACTIVITYOUTCOMEACHIEVEDEntry.PENDING.getCode();
  }

  /**
   * Gets the current <code>State</code> of this <code>ServiceDelivery</code>.
   *
   * @return The current <code>State</code> of this
   * <code>ServiceDelivery</code>.
   */
  protected State<SERVICEDELIVERYSTATUSEntry> getCurrentState() {
    // Maps the stored status code to its State object through the states map filled by the state
    // declarations.
    return states.get(getLifecycleState());
  }

  /**
   * Set the status of this <code>ServiceDelivery</code>.
   *
   * @param entry
   *          New <code>State</code> of this <code>ServiceDelivery</code>.
   */
  protected void setStatus(State<SERVICEDELIVERYSTATUSEntry> entry) {
    // Only changes the in-memory status code; persisting it and recording history is left to
    // transitionTo or to the callers that call super.modify.
    getDtls().status = entry.getValue().getCode();
  }

  /**
   * Updates the state of this <code>ServiceDelivery</code> to the new
   * <code>State</code>.
   *
   * @param newState
   *          New <code>State</code> of this <code>ServiceDelivery</code>.
   * @param versionNo
   *          The object version number, for concurrency control.
   * @throws InformationalException
   *           Generic exception wrapper.
   */
  protected void transitionTo(State<SERVICEDELIVERYSTATUSEntry> newState,
    int versionNo) throws InformationalException {
    // The old state must be read before setStatus overwrites the stored code, otherwise the
    // comparison below would see the new state on both sides.
    State<SERVICEDELIVERYSTATUSEntry> oldState = getCurrentState();
    // Set before persisting so that the row written by super.modify carries the new status code.
    setStatus(newState);

    // Moving to the current state is a no-op: nothing is persisted and no history row is added.
    if (!oldState.equals(newState)) {
      // The old State performs the move to newState, using the Transition objects declared on this
      // class, before anything is written.
      oldState.transitionTo(newState);
      // Calls the superclass modify directly, skipping this class's modify(Integer), so no rights
      // check, modify validation, status realignment or authorization update runs during a
      // transition.
      super.modify(versionNo);
      // History is written after the row is persisted, once per actual state change.
      insertStatusHistory(newState.getValue());
    }
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.authorizedRate</code>.
   *
   * @return <code>ServiceDeliveryElement.authorizedRate</code>.
   */
  @Override
  public Money getAuthorizedRate() {
    return getDtls().authorizedRate;

  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.actualCost</code>.
   *
   * @return <code>ServiceDeliveryElement.actualCost quantity</code>.
   * @throws AppException
   *           Application exception wrapper.
   * @throws InformationalException
   *           Generic exception wrapper.
   */
  @Override
  public Money getActualCost() throws AppException, InformationalException {
    // Stays 0.0 when there is no service authorization, so a delivery without one reports a zero
    // actual cost.
    double actualCost = 0.0;

    if (null != getServiceAuthorization()) {
      // Sums the amount paid on each payment recorded against the authorization; for example
      // payments of 100.00 and 50.50 give 150.50.
      Set<PaymentInformation> paymentInformationSet = financialAPI.get()
        .retrievePaymentInformation(getServiceAuthorization());
      for (PaymentInformation paymentInformation : paymentInformationSet) {
        actualCost += paymentInformation.getAmountPaid().getValue();
      }
    }

    return new Money(actualCost);
  }

  /**
   * Retrieves the value of field <code>ServiceDeliveryElement.cost</code>.
   *
   * @return <code>ServiceDeliveryElement.cost quantity</code>.
   */
  @Override
  public Money getEstimatedCost() {

    // Actual cost is only ever going to be different from the estimated cost
    // depending on frequency and how long service has been in progress,
    // therefore we only need to recalculate for open and submitted outcome items.
    // This saves us having to continuously recalculate when viewing the
    // service delivery.
    if (!(getLifecycleState().equals(open.getValue())
      || getLifecycleState().equals(submitted.getValue()))) {
      // Outside OPEN and SUBMITTED the figure stored at the last insert or modify is returned
      // unchanged.
      return getDtls().estimatedCost;
    }
    // In OPEN or SUBMITTED the cost is worked out again from units, rate, frequency and cover
    // period on each call.
    return calculateEstimatedCost();
  }

  /**
   * @see ServiceDelivery#getNote()
   */
  @Override
  public Note getNote() throws InformationalException {
    // A note ID of zero means no note has been created yet.
    if (0L != getDtls().noteID) {
      return (Note) noteDAO.get(getDtls().noteID);
    } else {
      return null;
    }

  }

  /**
   * Adds a comment.
   *
   * @param comment
   *          The Comment to be added to service delivery
   * @param versionNo
   *          The record's version number
   * @throws AppException
   *           General Exception wrapper.
   * @throws InformationalException
   *           General exception wrapper.
   */
  @Override
  public void addComment(String comment, int versionNo) throws AppException,
    InformationalException {
    // Creates the note on first use or modifies the existing one; an empty comment leaves the note
    // untouched.
    setNote(comment);

    // If a note has been added for the first time, then also the original
    // entity must be modified to keep it in sync
    if (0L == getRowManager().getOriginalDtls().noteID) {
      // Goes through the full modify(Integer), so rights checks, modify validation and
      // authorization updates also run when the first note is attached.
      modify(Integer.valueOf(versionNo));
    }
    // The notification is posted whether or not the row itself was modified.
    outcomePlanActivityEventsDispatcher.get(
      OutcomePlanActivity.OutcomePlanActivityEvents.class)
      .postAddNoteSendNotificationToCollaborationMembersAndOwner(this);
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.OUTCOMEACHIEVED</code>.
   *
   * @return <code>ServiceDeliveryElement.OUTCOMEACHIEVED</code>.
   */
  @Override
  public ACTIVITYOUTCOMEACHIEVEDEntry getOutcomeAchieved() {
    return ACTIVITYOUTCOMEACHIEVEDEntry.get(getDtls().outcomeAchieved);
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.sensitivity</code>.
   *
   * @return <code>ServiceDeliveryElement.sensitivity</code>.
   */
  @Override
  public SENSITIVITYEntry getSensitivity() {
    return SENSITIVITYEntry.get(getDtls().sensitivity);
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.unitsAuthorized</code>.
   *
   * @return <code>ServiceDeliveryElement.unitsAuthorized</code>.
   */
  @Override
  public int getUnitsAuthorized() {
    return getDtls().unitsAuthorized;
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.serviceOfferingID</code>.
   *
   * @return <code>ServiceOffering</code>.
   */
  @Override
  public ServiceOffering getServiceOffering() {
    // Unlike the other lookups there is no zero-ID guard here; a delivery with no offering ID
    // passes zero straight to the DAO.
    return (ServiceOffering) serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  /**
   * Retrieves the value of field <code>Provider</code>.
   *
   * @return <code>Provider</code>.
   */
  @Override
  public norvora.provider.impl.Provider getProvider() {
    // A zero provider ID means no specific provider was chosen, in which case a provider type may
    // be set instead.
    if (0L != getDtls().providerID) {
      return (norvora.provider.impl.Provider) providerDAO.get(getDtls().providerID);
    } else {
      return null;
    }
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.nomineeConcernRoleID</code>.
   *
   * @return <code>ConcernRole</code>.
   */
  @Override
  public ConcernRole getNomineeConcernRole() {
    // Zero means the delivery has no nominee.
    if (0L != getDtls().nomineeConcernRoleID) {
      return (ConcernRole) concernRoleDAO.get(getDtls().nomineeConcernRoleID);
    } else {
      return null;
    }

  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.providerType</code>.
   *
   * @return <code>ProviderTypeNameEntry</code>.
   */
  @Override
  public ProviderTypeNameEntry getProviderType() {
    return ProviderTypeNameEntry.get(getDtls().providerType);
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.status</code>.
   *
   * @return <code>SERVICEDELIVERYSTATUSEntry</code>.
   */
  @Override
  public SERVICEDELIVERYSTATUSEntry getLifecycleState() {
    return SERVICEDELIVERYSTATUSEntry.get(getDtls().status);
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.serviceAuthorizationID</code>.
   *
   * @return <code>ServiceAuthorization</code>.
   */
  @Override
  public ServiceAuthorization getServiceAuthorization() {
    // Zero means no service authorization has been created yet; it is set by approve or by the
    // auto-approval path of submit.
    if (0L != getDtls().serviceAuthorizationID) {
      return (ServiceAuthorization) serviceAuthorizationDAO
        .get(getDtls().serviceAuthorizationID);
    } else {
      return null;
    }

  }

  /**
   *
   * Associate this service delivery with the specified
   * <code>ServiceAuthorization</code>.
   *
   * @param serviceAuthorization The <code>ServiceAuthorization</code> to be
   *          associated.
   */
  @Override
  public void setServiceAuthorization(
    ServiceAuthorization serviceAuthorization) {
    // A null argument leaves the existing authorization ID in place rather than clearing it.
    if (null != serviceAuthorization) {
      getDtls().serviceAuthorizationID = (Long) serviceAuthorization.getID();
    }
  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.unitsAuthorized</code>.
   *
   * @param unitsAuthorized New value for field
   *          <code>ServiceDeliveryElement.unitsAuthorized</code>.
   */
  @Override
  public void setUnitsAuthorized(int unitsAuthorized) {
    getDtls().unitsAuthorized = unitsAuthorized;
  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.OUTCOMEACHIEVED</code>.
   *
   * @param outcomeAchieved New value for field
   *          <code>ServiceDeliveryElement.OUTCOMEACHIEVED</code>.
   */
  @Override
  public void setOutcomeAchieved(ACTIVITYOUTCOMEACHIEVEDEntry outcomeAchieved) {
    getDtls().outcomeAchieved = outcomeAchieved.getCode();
  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.sensitivity</code>.
   *
   * @param sensitivity New value for field
   *          <code>ServiceDeliveryElement.sensitivity</code>.
   */
  @Override
  public void setSensitivity(SENSITIVITYEntry sensitivity) {
    getDtls().sensitivity = sensitivity.getCode();
  }

  /**
   * Set the value of field <code>ServiceDeliveryElement.caseID</code>.
   *
   * @param caseHeader New value for field
   *          <code>ServiceDeliveryElement.caseID</code>.
   */
  @Override
  public void setCaseHeader(CaseHeader caseHeader) {
    // A null case leaves the stored case ID unchanged.
    if (caseHeader != null) {
      getDtls().caseID = (Long) caseHeader.getID();
    }
  }

  /**
   * Set the value of field <code>ServiceDeliveryElement.serviceOfferingID</code>.
   *
   * @param serviceOffering New value for field
   *          <code>ServiceDeliveryElement.serviceOfferingID</code>.
   */
  @Override
  public void setServiceOffering(ServiceOffering serviceOffering) {
    // A null offering leaves the stored offering ID unchanged.
    if (serviceOffering != null) {
      getDtls().serviceOfferingID = (Long) serviceOffering.getID();
    }
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.coverPeriodEndDate</code>.
   *
   * @return The cover period end date.
   */
  @Override
  public Date getCoverPeriodEndDate() {
    return getDtls().coverPeriodEndDate;
  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.coverPeriodStartDate</code>.
   *
   * @return The cover period start date.
   */
  @Override
  public Date getCoverPeriodStartDate() {
    return getDtls().coverPeriodStartDate;
  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.coverPeriodStartDate</code>.
   *
   * @param coverPeriodStartDate New value for field
   *          <code>ServiceDeliveryElement.coverPeriodStartDate</code>.
   */
  @Override
  public void setCoverPeriodStartDate(Date coverPeriodStartDate) {
    getDtls().coverPeriodStartDate = coverPeriodStartDate;
  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.coverPeriodEndDate</code>.
   *
   * @param coverPeriodEndDate New value for field
   *          <code>ServiceDeliveryElement.coverPeriodEndDate</code>.
   */
  @Override
  public void setCoverPeriodEndDate(Date coverPeriodEndDate) {
    getDtls().coverPeriodEndDate = coverPeriodEndDate;
  }

  /**
   * Retrieves the value of field <code>ServiceDeliveryElement.caseID</code>.
   *
   * @return <code>CaseHeader</code>.
   */
  @Override
  public CaseHeader getRelatedCase() {
    // Zero means the delivery is not attached to a case; processServiceDeliveryOwnerRole then
    // skips the owner role.
    if (0L != getDtls().caseID) {
      return (CaseHeader) caseHeaderDAO.get(getDtls().caseID);
    } else {
      return null;
    }

  }

  /**
   * Retrieves the Total Units Authorized from
   * ServiceAuthorizationLineItems of the ServiceAuthorization associated to
   * this ServiceDelivery
   *
   * @return The total units authorized.
   */
  @Override
  public int getTotalUnitsAuthorized() {
    // Stays zero when no authorization exists.
    int totalUnits = 0;

    if (null != getServiceAuthorization()) {
      // Sums units authorized over every line item of the authorization, whatever its status; for
      // example line items of 5 and 3 units give 8.
      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(getServiceAuthorization());

      for (ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItems) {
        totalUnits += lineItem.getUnitsAuthorized().intValue();
      }
    }

    return totalUnits;
  }

  /**
   * Retrieves the Total Units Consumed from
   * ServiceAuthorizationLineItems of the ServiceAuthorization associated to
   * this ServiceDelivery
   *
   * @return The total units consumed.
   */
  @Override
  public int getUnitsConsumed() {
    // Stays zero when no authorization exists.
    int unitsConsumed = 0;

    if (null != getServiceAuthorization()) {
      // Sums units consumed over every line item; complete uses a total of zero to decide whether
      // to cancel the authorization outright.
      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(getServiceAuthorization());

      for (ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItems) {
        unitsConsumed += lineItem.getUnitsConsumed();
      }
    }

    return unitsConsumed;
  }

  /**
   * Retrieves the Total Units Remaining from ServiceAuthorizationLineItems of
   * the ServiceAuthorization associated to
   * this ServiceDelivery
   *
   * @return The units remaining.
   */
  @Override
  public int getUnitsRemaining() {

    // Both totals come from the same line items, for example 10 authorized minus 4 consumed leaves
    // 6; the result can be negative if consumption exceeds authorization.
    return getTotalUnitsAuthorized() - getUnitsConsumed();

  }

  /**
   * Set the value of field
   * <code>ServiceDeliveryElement.OUTCOMEREASON</code>.
   *
   * @param outcomeUnsuccessfulReason New value for field
   *          <code>ServiceDeliveryElement.OUTCOMEREASON</code>.
   */
  @Override
  public void setOutcomeReason(
    ACTIVITYOUTCOMEREASONEntry outcomeUnsuccessfulReason) {
    getDtls().outcomeReason = outcomeUnsuccessfulReason.getCode();

  }

  /**
   * Retrieves the value of field
   * <code>ServiceDeliveryElement.OUTCOMEREASON</code>.
   *
   * @return <code>ACTIVITYOUTCOMEREASONEntry</code>.
   */
  @Override
  public ACTIVITYOUTCOMEREASONEntry getOutcomeReason() {
    return ACTIVITYOUTCOMEREASONEntry.get(getDtls().outcomeReason);
  }

  /**
   * Sets the completion comments for a service delivery
   *
   * @param completionComments Completion comments
   */
  @Override
  public void setCompletionComments(String completionComments) {
    // An over-long value adds an error but is still stored below; the error surfaces when the
    // validation manager next reports.
    if (completionComments.length() > 2000) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_COMPLETION_COMMENTS_TOO_LONG(
              completionComments.length(), 2000), "b", 0);
    }

    getDtls().completionComments = completionComments;
  }

  /**
   *
   * Complete the <code>ServiceDelivery</code>.
   *
   * @param versionNo The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void complete(int versionNo) throws InformationalException,
    AppException {

    // The pre-complete event fires before any authorization changes are made.
    completeServiceDeliveryDispatcher
      .get(ServiceDelivery.ServiceDeliveryCompleteEvents.class)
      .preServiceDeliveryComplete(this);

    // Complete any ServiceAuthorizationLineItems or cancel service
    // authorization
    ServiceAuthorization serviceAuthorization = getServiceAuthorization();
    if (serviceAuthorization != null) {

      // A delivery that never started, or started but consumed no units, has its whole
      // authorization cancelled; otherwise each line item is closed at the cover period end date
      // so that consumed units stay on record.
      if (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED)
        || (getLifecycleState().equals(
          SERVICEDELIVERYSTATUSEntry.INPROGRESS) && 0 == getUnitsConsumed())) {
        serviceAuthorization.cancel();
      } else {
        Set<ServiceAuthorizationLineItem> lineItems = serviceAuthorizationLineItemDAO
          .searchByServiceAuthorization(serviceAuthorization);

        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : lineItems) {
          serviceAuthorizationLineItem.close(getCoverPeriodEndDate(), 0);
        }

      }

    }

    // Set before transitionTo so that the completing user and date are written in the same row
    // update as the COMPLETED status.
    getDtls().completedBy = TransactionInfo.getProgramUser();
    getDtls().completionDate = Date.getCurrentDate();

    // Moves to COMPLETED through the state machine, persisting the row and adding a history entry.
    transitionTo(completed, versionNo);

    // The reviewable record is completed only after the status change is persisted.
    reviewableHandlerProvider.get().completeReviewable(this);
    completeServiceDeliveryDispatcher
      .get(ServiceDelivery.ServiceDeliveryCompleteEvents.class)
      .postServiceDeliveryComplete(this);

    // A non-zero related ID is used as a product delivery case key; the case close below runs only
    // when that key is found as a product delivery.
    if (0L != getDtls().deliveryTypeRelatedID) {
      ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();

      productDeliveryKey.caseID = getDtls().deliveryTypeRelatedID;

      NotFoundIndicator nfIndicator = new NotFoundIndicator();

      // Fills the not-found indicator instead of throwing when no product delivery exists for the
      // key.
      ProductDeliveryFactory.newInstance().readProductID(nfIndicator,
        productDeliveryKey);

      if (!nfIndicator.isNotFound()) {

        SetStatusForDelayedProcessingKey setStatusForDelayedProcessingKey = new SetStatusForDelayedProcessingKey();

        setStatusForDelayedProcessingKey.caseID = productDeliveryKey.caseID;

        // Sets the case status for delayed processing and returns the resulting case status, which
        // is copied into the instance data below.
        SetStatusForDelayedProcessingDtls setStatusForDelayedProcessingDtls = ModifyCaseStatusForDelayedProcessingFactory
          .newInstance().setStatus(setStatusForDelayedProcessingKey);

        // Closure details use NOT_SPECIFIED for both outcome and reason and carry this delivery's
        // completion comments.
        ClosureDtls closureDtls = new ClosureDtls();

        closureDtls.actualOutcome = OUTCOMEACHIEVEDEntry.NOT_SPECIFIED
          .getCode();
        closureDtls.caseID = setStatusForDelayedProcessingKey.caseID;
        closureDtls.comments = getCompletionComments();
        closureDtls.versionNo = getVersionNo();
        closureDtls.closureDate = Date.getCurrentDate();
        closureDtls.reasonCode = CASECLOSEREASONEntry.NOT_SPECIFIED.getCode();

        WMInstanceDataDtls wmInstanceDataDtls = new WMInstanceDataDtls();

        wmInstanceDataDtls.assign(closureDtls);
        // A fresh unique ID keys the instance data, and the same ID is handed to the deferred
        // process that closes the case.
        wmInstanceDataDtls.wm_instDataID = UniqueID
          .nextUniqueID("DPTICKET");
        wmInstanceDataDtls.enteredByID = SystemUserFactory.newInstance()
          .getUserDetails().userName;
        wmInstanceDataDtls.caseStatus = setStatusForDelayedProcessingDtls.caseStatus;

        WMInstanceDataFactory.newInstance().insert(wmInstanceDataDtls);
        // The case close is started as deferred processing, so it runs after this call returns
        // rather than inside it.
        DeferredProcessingFactory.newInstance().startProcess(
          DP_const.DP_CLOSE_CASE, wmInstanceDataDtls.wm_instDataID);
      }
    }

  }

  /**
   * Reverts a completed delivery to in progress, firing the same start events as start.
   */
  @Override
  public void inProgress(int versionNo) throws InformationalException,
    AppException {
    startServiceDeliveryDispatcher.get(
      ServiceDelivery.ServiceDeliveryStartEvents.class)
      .preServiceDeliveryStart(this);
    // Clears the completion stamp set by complete, so the record no longer shows who completed it
    // or when.
    getDtls().completedBy = null;
    getDtls().completionDate = Date.kZeroDate;
    transitionTo(inprogress, versionNo);
    // Updates the reviewable record with a message naming the service offering; the final argument
    // is passed as zero.
    reviewableHandlerProvider
      .get()
      .maintainReviewable(
        this,
        SERVICEDELIVERYExceptionCreator
          .INFO_SERVICE_DELIVERY_REVERTED_FROM_COMPLETED_TO_INPROGRESS(
            getServiceOffering().getName()).getLocalizedMessage(), 0L);
    startServiceDeliveryDispatcher.get(
      ServiceDelivery.ServiceDeliveryStartEvents.class)
      .postServiceDeliveryStart(this);
  }

  /**
   * Rejects the <code>ServiceDelivery</code> and sets the status to
   * <i>OPEN</i>.
   *
   * @param versionNo - The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void reject(int versionNo) throws InformationalException, AppException {
    // Only users with approve rights on the service offering may reject, the same rights approve
    // requires.
    serviceOfferingSecurity.checkApproveRights(getServiceOffering());
    rejectServiceDeliveryApprovalDispatcher
      .get(ServiceDelivery.ServiceDeliveryRejectApprovalEvents.class)
      .preServiceDeliveryReject(this);
    // Returns the delivery to OPEN so it can be edited and submitted again.
    transitionTo(open, versionNo);
    rejectServiceDeliveryApprovalDispatcher
      .get(ServiceDelivery.ServiceDeliveryRejectApprovalEvents.class)
      .postServiceDeliveryReject(this);
  }

  /**
   * Starts the <code>ServiceDelivery</code> and sets the status to
   * <i>INPROGRESS</i>.
   *
   * @param versionNo The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void start(int versionNo) throws InformationalException, AppException {
    // Used by approve and by the no-approval path of submit when the cover period has already
    // begun, as well as by callers directly.
    startServiceDeliveryDispatcher.get(
      ServiceDelivery.ServiceDeliveryStartEvents.class)
      .preServiceDeliveryStart(this);
    transitionTo(inprogress, versionNo);
    startServiceDeliveryDispatcher.get(
      ServiceDelivery.ServiceDeliveryStartEvents.class)
      .postServiceDeliveryStart(this);

  }

  /**
   *
   * Set the status to <i>NOTSTARTED</i>.
   *
   * @param versionNo The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */
  protected void statusNotStarted(int versionNo) throws InformationalException,
    AppException {
    // Unlike start, this fires no start events; it only moves the status and records history.
    transitionTo(notstarted, versionNo);

  }

  /**
   * Approves the <code>ServiceDelivery</code>, creates the service
   * authorization and sets the status to <i>INPROGRESS</i> or
   * <i>NOTSTARTED</i> based upon cover period start date not being in the
   * future.
   *
   * @param versionNo The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void approve(int versionNo) throws InformationalException,
    AppException {
    // Approval requires approve rights on the offering before any authorization is created.
    serviceOfferingSecurity.checkApproveRights(getServiceOffering());
    // Instances are created in a DAO.
    getDtls().serviceAuthorizationID = (Long) createServiceAuthorization().getID();

    // A cover start later than today gives NOTSTARTED; a start of today or earlier gives
    // INPROGRESS. For example a cover start of tomorrow leaves the delivery not started.
    if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
      // Case has not yet started
      statusNotStarted(versionNo);
    } else {
      // Case has started
      start(versionNo);
    }

  }

  /**
   * Submits the <code>ServiceDelivery</code> for approval and sets the status
   * to <i>SUBMITTED</i>. An active approval request is only created if there
   * are any approval checks present that configured for provider/service offering combination. 
   *
   * @param versionNo The version number of the
   *          <code>ServiceDelivery</code>.
   * @throws InformationalException
   * @throws AppException
   */

  @Override
  public void submit(int versionNo) throws InformationalException, AppException {

    // Listeners receive the version number along with the delivery both before and after
    // submission.
    submitEventsDispatcherFactory.get(ServiceDelivery.ServiceDeliverySubmitEvents.class).preSubmit(this,
      versionNo);
    // Adds errors for a missing provider or provider type but does not throw by itself.
    validateProvider();

    // When approval is required an approval request is raised and the delivery waits in SUBMITTED;
    // otherwise it is approved at once without an approve rights check.
    if (checkIfApprovalChecksExist()) {
      ApprovalRequest approvalRequest = approvalRequestDAO.newInstance();

      // The request is raised for the owner's user ID and this delivery's ID, typed as a service
      // delivery approval.
      approvalRequest.submit((String) getOwner().getID(), getID(),
        APPROVALRELATEDTYPEEntry.SERVICEDELIVERY);
      transitionTo(submitted, versionNo);
    } else {
      // Instances are created in a DAO.
      getDtls().serviceAuthorizationID = (Long) createServiceAuthorization().getID();

      // Same start rule as approve: a future cover start gives NOTSTARTED, today or earlier gives
      // INPROGRESS.
      if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {

        // Case has not yet started
        statusNotStarted(versionNo);
      } else {
        // Case has started
        start(versionNo);
      }
    }
    // Fires after the status has changed on either path.
    submitEventsDispatcherFactory.get(ServiceDelivery.ServiceDeliverySubmitEvents.class).postSubmit(this,
      versionNo);
  }

  
  /**
   * sets the reason for a service delivery
   *
   * @param reason The Reason for the service delivery
   */
  @Override
  public void setReason(String reason) {
    // Over-long reasons add an error but the value is still stored.
    if (reason.length() > 2000) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_REASON_ENTERED_TOO_LONG(reason.length(), 2000), "b", 1);
    }

    getDtls().reason = reason;
  }

  /**
   * Blocks cancellation of deliveries that are in progress or completed by adding an error; it
   * does not throw itself.
   */
  protected void validateStatusOnCancel() throws InformationalException {
    if (getCurrentState().equals(inprogress)
      || getCurrentState().equals(completed)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator.ERR_CANCELSERVICEDELIVERY_XFV_SERVICE_DELIVERY_CANNOT_BE_CANCELLED_IN_CURRNET_STATE(),
          "b", 0);
    }
  }

  /**
  *
  * Inserts the rec in the DB.
  *
  * @param serviceRecipientList List of service recipients
  * @throws InformationalException
  *           Generic exception wrapper.
  * @throws AppException
  *           Application exception wrapper.
  */
  @Override
  public void insert(List<CaseParticipantRole> serviceRecipientList)
    throws AppException, InformationalException {
    // Calculate the estimated cost of the service delivery before inserting so
    // check cost of validation can be performed
    getDtls().estimatedCost = calculateEstimatedCost();
    // The row is written before recipient links and history, which need this delivery's ID.
    insert();
    // Checks that the current user may create deliveries for the chosen service offering.
    serviceOfferingSecurity.checkCreateRights(getServiceOffering());

    // Records the initial OPEN status, since setNewInstanceDefaults set it without history.
    insertStatusHistory(SERVICEDELIVERYSTATUSEntry.OPEN);

    // Makes sure the owner holds a service delivery owner role on the related case.
    processServiceDeliveryOwnerRole(getRelatedCase(), getOwner());

    // Each recipient gets a link to this delivery typed as a case participant role.
    for (CaseParticipantRole participantRole : serviceRecipientList) {
      ServiceDeliveryLink serviceDeliveryLink = serviceDeliveryLinkDAO
        .newInstance();

      serviceDeliveryLink.setMandatoryFields(this,
        (Long) participantRole.getID(),
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);
      serviceDeliveryLink.insert();

      // Appointments are added for each recipient unless the offering excludes availability
      // checks.
      if (!getServiceOffering().getAvailabilityCheckExcludeInd()) {
        scheduledAppointmentHandlerProvider.get().insert(
          participantRole.getConcernRole(), this, getDateRange());
      }
    }

    // Registers the delivery as a reviewable item once its links exist.
    reviewableHandlerProvider.get().addReviewable(this);
  }

  /**
   *
   * Inserts a status history record for this service delivery.
   *
   * @param status - Status of service delivery
   * @throws InformationalException
   *           Generic exception wrapper.
   */
  protected void insertStatusHistory(SERVICEDELIVERYSTATUSEntry status)
    throws InformationalException {
    // Each call adds a new history row; transitionTo calls it only on a real state change.
    ServiceDeliveryStatusHistory serviceDeliveryStatusHistory = serviceDeliveryStatusHistoryDAO
      .newInstance();

    serviceDeliveryStatusHistory.setServiceDelivery(this);
    serviceDeliveryStatusHistory.setStatus(status);
    serviceDeliveryStatusHistory.insert();

  }

  /**
   * Checks the provider choice against the offering's delivery configuration; with no
   * configuration nothing is checked.
   */
  protected void validateProvider() {
    ServiceDeliveryConfiguration serviceDeliveryConfiguration = serviceDeliveryConfigurationDAO
      .readByServiceOffering(getServiceOffering());

    if (null != serviceDeliveryConfiguration) {
      PROVIDERANDTYPESELECTIONEntry providerSelection = serviceDeliveryConfiguration
        .getProviderAndProviderTypeSelection();

      // For example, with PROVIDERMANDATORY and a provider ID of zero the provider-mandatory error
      // is added; a provider type alone does not satisfy this mode.
      if (providerSelection
        .equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERMANDATORY)
        && 0L == getDtls().providerID) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_MANDATORY(), "b", 0);
      } else if (providerSelection
        .equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERTYPEMANDATORY)
        && StringHelper.isEmpty(getDtls().providerType)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_TYPE_MANDATORY(), "b", 0);
      } else if (providerSelection
        .equals(PROVIDERANDTYPESELECTIONEntry.ROVIDERORPROVIDERTYPEMANDATORY)
        && StringHelper.isEmpty(getDtls().providerType)
        && getDtls().providerID == 0L) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_OR_TYPE_MANDATORY(),
            "b", 0);
      }
    }

  }

  /**
  *
  * Creates a service delivery owner case user role for the owner on the
  * case, if one does not already exist.
  *
  * @param caseHeader The <code>Case</code> to be contain this
  *          <code>ServiceDeliveryElement</code>.
  * @param owner The <code>User</code> to be set as the
  *          owner for this <code>ServiceDeliveryElement</code>.
  * @throws InformationalException
  *           Generic exception wrapper.
  */
  protected void processServiceDeliveryOwnerRole(CaseHeader caseHeader,
    User owner) throws InformationalException {

    // Does nothing when there is no related case; otherwise adds the owner role only when the
    // owner does not already hold it on that case, so repeated calls do not duplicate it.
    try {
      if (null != caseHeader) {
        if (null == caseUserRoleDAO
          .readByUserCaseAndType(userDAO.get(owner.getID()), caseHeader,
            CASEUSERROLETYPEEntry.SERVICEDELIVERYOWNER)) {
          // The role is created for the case, typed as a user organisation object with the owner's
          // user ID; the remaining arguments are passed as zero and empty strings.
          cefAbstraction.createCaseUserRole((Long) caseHeader.getID(),
            ORGOBJECTTYPEEntry.USER.getCode(),
            CASEUSERROLETYPEEntry.SERVICEDELIVERYOWNER.getCode(),
            (String) owner.getID(), 0L, "", "");
        }
      }
    } catch (AppException e) {

      // A failure creating the role becomes a validation error and stops processing through the
      // helper.
      convertAppExceptionToValidationError(e);
    }

  }

  /**
   * Adds the exception as a validation error and then fails if any errors are pending, so errors
   * added earlier by other checks also surface at this point.
   */
  protected void convertAppExceptionToValidationError(AppException e)
    throws InformationalException {
    ValidationHelper.addValidationError(e);
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Check whether the there are any approval checks included for the provider and the service delivery.
   * @return boolean
   * @throws InformationalException
   * @throws AppException
   */
  protected boolean checkIfApprovalChecksExist()
    throws InformationalException, AppException {

    // Any positive authorized rate forces approval; for example a rate of 25.00 returns true
    // without consulting the provider approval checks.
    if (getDtls().authorizedRate.isPositive()) {
      return true;
    } else {
      // With no fixed rate, the approval check component decides from the provider, which may be
      // null, the service offering and the owner's ID.
      return providerApprovalCheckProvider.get().getApprovalCheckInformation(
        getProvider(), getServiceOffering(), (String) getOwner().getID());
    }
  }

  /**
   * @deprecated This method has been replaced with
   * {@link ServiceDelivery#modifyParticipants(List, int)} method.
   * <p>
   * Updates the rec in the DB.
   * <p>
   *          This method is used to modify an instance of the
   *          <code>ServiceDelivery</code>.
   * @param serviceRecipientList The service recipients.
   * @param versionNo The record's version number.
   * @throws InformationalException
   *           Generic exception wrapper.
   * @throws AppException
   *           Application exception wrapper.
   */
  @Override
  @Deprecated
  public void modify(List<CaseParticipantRole> serviceRecipientList,
    int versionNo) throws InformationalException, AppException {
    // An empty list leaves the existing recipient links as they are rather than removing them all.
    if (serviceRecipientList.size() > 0) {
      updateServiceRecipients(serviceRecipientList);
    }
    modify(Integer.valueOf(versionNo));
  }

  /**
   * This method is used to edit an instance of {@link ServiceDelivery}.
   *
   * @param serviceRecipientList The service recipients.
   * @param versionNo The record's version number.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void modifyParticipants(List<CaseParticipantRole> serviceRecipientList,
    int versionNo) throws InformationalException, AppException {

    // Same behaviour as the deprecated overload: an empty list means keep the current recipients.
    if (!serviceRecipientList.isEmpty()) {
      updateServiceRecipients(serviceRecipientList);
    }
    modify(Integer.valueOf(versionNo));
  }

  /**
  *
  * Updates the rec in the DB <p> This method is used to modify an instance of
  * the <code>ServiceDelivery</code>.
  *
  * @param versionNo The record's version number.
  * @throws InformationalException
  */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    try {
      // A missing maintain right becomes a validation error that stops the update.
      serviceOfferingSecurity.checkMaintainRights(getServiceOffering());
    } catch (AppException e) {
      convertAppExceptionToValidationError(e);
    }

    boolean ownerUpdated = false;
    // A delivery without an owner is compared with an empty name.
    String ownername = getOwner() != null ? (String) getOwner().getID() : "";

    // An owner change is detected by comparing with the originally loaded owner username.
    if (!this.getRowManager().getOriginalDtls().ownerUsername
      .equals(ownername)) {

      // Ends the old owner's role on the case first, while the row still records that owner as
      // persisted.
      updateServiceDeliveryOwner();
      ownerUpdated = true;
    }

    // Collects modify validation errors for cost, dates, outcome and frequency before anything is
    // persisted.
    validateOnModify();

    // This is required so that any modifications to details that would affect
    // the estimated cost will be picked up and persisted.
    getDtls().estimatedCost = calculateEstimatedCost();
    // Set when any value copied to the authorization line items has changed since the row was
    // loaded, so unchanged rows leave the authorization alone.
    boolean modifyAuthorization = false;

    if (this.getRowManager().getOriginalDtls().unitsAuthorized != getUnitsAuthorized()
      || !this.getRowManager().getOriginalDtls().coverPeriodStartDate
        .equals(getCoverPeriodStartDate())
      || !this.getRowManager().getOriginalDtls().coverPeriodEndDate
        .equals(getCoverPeriodEndDate()) || nomineeUpdated()
      || !this.getRowManager().getOriginalDtls().authorizedRate
        .equals(getAuthorizedRate())) {

      modifyAuthorization = true;
    }

    // For statuses other than cancelled and open, the status code is set straight from the cover
    // start date, with no transition check and no history row; for example a NOTSTARTED delivery
    // whose start date is moved to yesterday becomes INPROGRESS.
    if (!SERVICEDELIVERYSTATUS.CANCELLED.equals(getDtls().status)
      && !SERVICEDELIVERYSTATUS.OPEN.equals(getDtls().status)) {
      if (getCoverPeriodStartDate().before(Date.getCurrentDate())
        || getCoverPeriodStartDate().equals(Date.getCurrentDate())) {
        if (!SERVICEDELIVERYSTATUSEntry.INPROGRESS.getCode()
          .equals(getDtls().status)) {
          getDtls().status = SERVICEDELIVERYSTATUSEntry.INPROGRESS.getCode();
        }

      } else {

        // A cover start later than today moves the status code to NOTSTARTED.
        if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
          if (!SERVICEDELIVERYSTATUSEntry.NOTSTARTED.getCode().equals(
            getDtls().status)) {
            getDtls().status = SERVICEDELIVERYSTATUSEntry.NOTSTARTED.getCode();
          }

        }

      }
    }

    // Persists the row, including the recalculated estimated cost and any realigned status.
    super.modify(versionNo);

    if (modifyAuthorization) {

      // Line items are changed only after the delivery row is written, so they are based on the
      // saved dates, units and rate.
      modifyServiceAuthorization();
    }

    if (ownerUpdated) {
      // Gives the new owner a service delivery owner role on the case after the row records them.
      processServiceDeliveryOwnerRole(getRelatedCase(), getOwner());
    }
  }

  /**
   *
   * Method checks if the nominee ConcernRole has been modified.
   *
   * @return <code>true</code> if the nominee has been updated, false otherwise.
   */
  boolean nomineeUpdated() {

    // A change is reported only when a nominee is currently set; for example an original nominee
    // ID of zero with a new nominee gives true, while removing the nominee gives false.
    if (null != getNomineeConcernRole()) {
      // An original ID of zero means there was no nominee before, so any current nominee counts as
      // a change.
      if (0 == this.getRowManager().getOriginalDtls().nomineeConcernRoleID) {
        return true;
      } else if (!getNomineeConcernRole()
        .equals(
          concernRoleDAO.get(getRowManager().getOriginalDtls().nomineeConcernRoleID))) {

        return true;
      }
    }
    return false;

  }

  /**
   * updates the case user role.
   * @throws InformationalException
   */
  protected void updateServiceDeliveryOwner() throws InformationalException {

    // Looks up deliveries held by the original owner on this case, using persisted data that still
    // names that owner.
    List<ServiceDelivery> currentOwnerServiceDeliveries = serviceDeliveryDAO
      .searchByOwnerAndCase(
        userDAO.get(this.getRowManager().getOriginalDtls().ownerUsername),
        getRelatedCase());

    // The owner role is ended only when this delivery is the original owner's only one on the
    // case; with more deliveries the role is still needed.
    if (1 == currentOwnerServiceDeliveries.size()) {
      try {
        cefAbstraction.endDateCaseUserRole(caseUserRoleDAO
          .readByUserCaseAndType(
            userDAO.get(this.getRowManager().getOriginalDtls().ownerUsername),
            getRelatedCase(), CASEUSERROLETYPEEntry.SERVICEDELIVERYOWNER));
      } catch (AppException e) {
        convertAppExceptionToValidationError(e);
      }
    }

  }

  @Override
  public void cancel(int versionNo) throws InformationalException, AppException {

    // Cancelling requires maintain rights on the service offering.
    serviceOfferingSecurity.checkMaintainRights(getServiceOffering());

    validateStatusOnCancel();
    // The customisable validator checks notes on cancel, alongside the status check above it.
    serviceDeliveryCustomizableValidator.validateNotesExistOnCancel(this);

    // Sets the CANCELLED code directly rather than through transitionTo, so no transition check
    // and no status history row are recorded.
    getDtls().status = SERVICEDELIVERYSTATUSEntry.CANCELLED.getCode();

    // Persists through the superclass, skipping this class's modify validations and authorization
    // updates.
    super.modify(versionNo);

    ServiceAuthorization serviceAuthorization = getServiceAuthorization();

    // Any authorization is cancelled after the delivery row is saved.
    if (serviceAuthorization != null)
      getServiceAuthorization().cancel();

    // Removes the scheduled appointments tied to this delivery and then cancels its reviewable
    // record.
    scheduledAppointmentHandlerProvider.get().cancel(this);

    reviewableHandlerProvider.get().cancelReviewable(this);

  }

  protected ServiceAuthorization createServiceAuthorization()
    throws AppException, InformationalException {
    // Gathers the delivery's participants from its case participant role links; the set keeps each
    // participant role once.
    List<ServiceDeliveryLink> links = serviceDeliveryLinkDAO
      .searchByServiceDeliveryAndRelatedType(this,
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);

    Set<CaseParticipantRole> caseParticipants = new HashSet<CaseParticipantRole>();

    for (ServiceDeliveryLink link : links)
      caseParticipants.add(caseParticipantRoleDAO.get(link.getRelatedID()));

    ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
      .newInstance();

    // Creates the authorization for those participants before any line item refers to its ID.
    serviceAuthorization.createServiceAuthorization(caseParticipants);

    // A frequency that is present and not the zero pattern gives line items created per the
    // pattern; otherwise one line item spans the whole cover period.
    if (!StringUtil.isNullOrEmpty(getDtls().frequency)
      && !FrequencyPattern.kZeroFrequencyPattern.toString().equals(
        getDtls().frequency)) {
      ServiceAuthorizationLineItemDtls authorizationLineItemDtls = new ServiceAuthorizationLineItemDtls();

      authorizationLineItemDtls.fromDate = getDtls().coverPeriodStartDate;
      authorizationLineItemDtls.toDate = getDtls().coverPeriodEndDate;
      authorizationLineItemDtls.serviceID = getDtls().serviceOfferingID;
      // A chosen provider takes precedence; without one the provider type code is used.
      if (null != getProvider()) {
        authorizationLineItemDtls.providerID = (Long) getProvider().getID();
      } else {
        authorizationLineItemDtls.providerType = getProviderType().getCode();
      }

      if (null != getNomineeConcernRole()) {

        authorizationLineItemDtls.nomineeID = (Long) getNomineeConcernRole()
          .getID();
      }
      authorizationLineItemDtls.serviceAuthorizationID = (Long) serviceAuthorization
        .getID();
      authorizationLineItemDtls.unitAmount = getAuthorizedRate();
      // A positive rate is marked as fixed; a zero rate leaves the unit amount open.
      if (getDtls().authorizedRate.isPositive()) {
        authorizationLineItemDtls.unitAmountFixedInd = true;
      } else {
        authorizationLineItemDtls.unitAmountFixedInd = false;
      }

      FrequencyPattern frequencyPattern = FrequencyPattern.kZeroFrequencyPattern;

      frequencyPattern = new FrequencyPattern(getDtls().frequency);

      FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();
      // The anchor date is worked out from the cover start and the pattern, and it sets where the
      // frequency occurrences begin.
      Date anchorDate = frequencyPatternUtil
        .getAnchorDateAfterReferenceDate(getCoverPeriodStartDate(),
          frequencyPattern);

      authorizationLineItemDtls.unitsAuthorized = getUnitsAuthorized();

      // The authorization itself creates the line items from the pattern, the shared details and
      // the anchor date.
      serviceAuthorization.createsServiceAuthorizationLineItems(
        serviceAuthorization, frequencyPattern, authorizationLineItemDtls,
        anchorDate);
    } else {

      ServiceAuthorizationLineItem serviceAuthorizationLineItem = serviceAuthorizationLineItemDAO
        .newInstance();

      // The single line item covers the full cover period, start to end.
      DateRange authorizedPeriod = new DateRange(getDtls().coverPeriodStartDate,
        getDtls().coverPeriodEndDate);

      serviceAuthorizationLineItem.setDateRange(authorizedPeriod);

      serviceAuthorizationLineItem.setProvider(getProvider());

      serviceAuthorizationLineItem.setProviderType(getProviderType());

      serviceAuthorizationLineItem
        .setServiceAuthorization(serviceAuthorization);

      serviceAuthorizationLineItem.setUnitAmount(getAuthorizedRate());

      if (getDtls().authorizedRate.isPositive()) {
        serviceAuthorizationLineItem.setUnitAmountFixed(true);
      } else {
        serviceAuthorizationLineItem.setUnitAmountFixed(false);
      }
      ProviderTypeNameEntry providerTypeNameEntry = getProviderType();

      // With no nominee the key keeps its default concern role ID.
      ConcernRoleKey nomineeConcernRoleKey = new ConcernRoleKey();

      if (null != getNomineeConcernRole()) {
        nomineeConcernRoleKey.concernRoleID = (Long) getNomineeConcernRole()
          .getID();
      }

      serviceAuthorizationLineItem.setProviderType(providerTypeNameEntry);

      serviceAuthorizationLineItem.setServiceOffering(getServiceOffering());

      serviceAuthorizationLineItem.setUnitsAuthorized(getUnitsAuthorized());

      serviceAuthorizationLineItem.setNominee(nomineeConcernRoleKey);

      // Inserts the single line item under the new authorization.
      serviceAuthorizationLineItem.insertServiceAuthorizationLineItem();

    }

    return serviceAuthorization;

  }

  /**
   * Applies changed units, rate, dates and nominee to the authorization line items after modify
   * has saved the delivery; without an authorization it does nothing.
   */
  protected void modifyServiceAuthorization() throws InformationalException {

    ServiceAuthorization serviceAuthorization = getServiceAuthorization();
    if (null != serviceAuthorization) {

      // check if the service delivery has no frequency

      if (StringUtil.isNullOrEmpty(getDtls().frequency)) {

        // Without a frequency there is one line item, so the first active one is taken and only
        // its date range is updated.
        Set<ServiceAuthorizationLineItem> sALI = null;
        try {
          sALI = serviceAuthorizationLineItemDAO
            .searchByServiceAuthorizationAndStatus(serviceAuthorization,
              RECORDSTATUSEntry.NORMAL);
        } catch (AppException e) {
          convertAppExceptionToValidationError(e);
        }
        // Takes whichever active line item the set yields first.
        ServiceAuthorizationLineItem serviceAuthorizationLineItem = sALI
          .iterator().next();

        // The line item is given the delivery's current cover period.
        serviceAuthorizationLineItem.setDateRange(new DateRange(
          getDtls().coverPeriodStartDate, getDtls().coverPeriodEndDate));

        SALIModificationReason saliModificationReason = new SALIModificationReason();

        // Each line item change is recorded with the SALIUPDATED modification reason.
        saliModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReasonEntry.SALIUPDATED
          .getCode();

        try {
          serviceAuthorizationLineItem
            .modifyServiceAuthorizationLineItem(saliModificationReason);
        } catch (AppException e) {
          convertAppExceptionToValidationError(e);
        }
      } else {

        // With a frequency, every active line item is considered.
        Set<ServiceAuthorizationLineItem> sALIs = null;
        try {
          sALIs = serviceAuthorizationLineItemDAO
            .searchByServiceAuthorizationAndStatus(serviceAuthorization,
              RECORDSTATUSEntry.NORMAL);
        } catch (AppException e) {
          convertAppExceptionToValidationError(e);
        }

        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : sALIs) {

          String status = serviceAuthorizationLineItem.getDerivedStatus();
          // Complete and cancelled line items keep their values; every other active line item gets
          // the current units, rate, dates and nominee.
          if ((!status
            .equals(ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE
              .getCode()))
            && (!status
              .equals(ServiceAuthorizationLineItemDerivedStatusEntry.CANCELED
                .getCode()))) {

            serviceAuthorizationLineItem.setUnitsAuthorized(getUnitsAuthorized());
            serviceAuthorizationLineItem.setUnitAmount(getAuthorizedRate());
            serviceAuthorizationLineItem.setDateRange(new DateRange(
              getDtls().coverPeriodStartDate, getDtls().coverPeriodEndDate));
            // Total cost is rate times units; for example a rate of 12.50 with 8 units gives
            // 100.00.
            Double totalCost = getAuthorizedRate().getValue()
              * getUnitsAuthorized();
            serviceAuthorizationLineItem.setTotalCost(new Money(totalCost
              .doubleValue()));

            ConcernRoleKey nomineeConcernRoleKey = new ConcernRoleKey();

            // A nominee is written only when one is set, so a removed nominee is not cleared on
            // the line item here.
            if (null != getNomineeConcernRole()) {
              nomineeConcernRoleKey.concernRoleID = (Long) getNomineeConcernRole()
                .getID();
              serviceAuthorizationLineItem
                .setNominee(nomineeConcernRoleKey);
            }

            SALIModificationReason saliModificationReason = new SALIModificationReason();

            saliModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReasonEntry.SALIUPDATED
              .getCode();

            try {
              serviceAuthorizationLineItem
                .modifyServiceAuthorizationLineItem(saliModificationReason);
            } catch (AppException e) {
              convertAppExceptionToValidationError(e);
            }

          }

        }
        // Sorted by end date, latest first, so the first element is the line item that ends last.
        List<ServiceAuthorizationLineItem> SALIList = sortServiceAuthorizationLineItem(
          sALIs, true);
        ServiceAuthorizationLineItem lastSALI = SALIList.iterator().next();

        // Check if the SDs end date is in SAs future
        if (lastSALI.getDateRange().end().after(getCoverPeriodEndDate())) {

          Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemDtlsList = null;

          try {
            // Finds line items for the new cover period through the DAO's date range search.
            serviceAuthorizationLineItemDtlsList = serviceAuthorizationLineItemDAO
              .searchBySAAndDateRange(serviceAuthorization, new DateRange(
                getCoverPeriodStartDate(), getCoverPeriodEndDate()));

          } catch (AppException ae) {
            convertAppExceptionToValidationError(ae);

          }

          // Sorted by end date, earliest first.
          List<ServiceAuthorizationLineItem> SALIs = sortServiceAuthorizationLineItem(
            serviceAuthorizationLineItemDtlsList, false);

          if (!SALIs.isEmpty()) {

            // The earliest-ending item is read again through the DAO before its derived status is
            // checked.
            ServiceAuthorizationLineItem sali = serviceAuthorizationLineItemDAO
              .get(SALIs.iterator().next().getID());

            String status = sali.getDerivedStatus();
            // Can't proceed if salis is complete or cancelled
            if (status
              .equals(ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE
                .getCode())
              || status
                .equals(ServiceAuthorizationLineItemDerivedStatusEntry.CANCELED
                  .getCode())) {

              ValidationManagerFactory
                .getManager()
                .addValidationHelperExceptionWithLookup(
                  SERVICEDELIVERYExceptionCreator
                    .ERR_END_DATE_EARLIER_THAN_DELIVERED_SERVICE(), "b", 0);
            }

            for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIs) {

              String saliStatus = serviceAuthorizationLineItem
                .getDerivedStatus();
              // Line items that are already cancelled are skipped
              if ((!saliStatus
                .equals(ServiceAuthorizationLineItemDerivedStatusEntry.CANCELED
                  .getCode()))
                || (saliStatus
                  .equals(ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE
                    .getCode()))) {

                serviceAuthorizationLineItem.cancel();
              }
            }
            // the above Failif error has to be checked hence ValidationHelper
            // class used
            ValidationHelper.failIfErrorsExist();

          }
        }
      }
    }
  }

  /**
  *
  * Returns the reason field
  *
  * @return <code>String</code>.
  */
  @Override
  public String getReason() {
    return getDtls().reason;
  }

  /**
   * Sets the authorized rate
   *
   * @param authorizedRate
   */
  @Override
  public void setAuthorizedRate(Money authorizedRate) {
    // Stored as given; modify compares it with the original to decide whether line items need
    // updating.
    getDtls().authorizedRate = authorizedRate;

  }

  /**
   * Sets the frequency pattern for a service delivery
   *
   * @param frequencyPattern The frequency pattern as a String
   */
  @Override
  public void setFrequencyPattern(String frequencyPattern) {
    getDtls().frequency = frequencyPattern;
  }

  /**
   * Sets the service delivery's nominee
   *
   * @param nomineeConcernRole The nominee concern role of the service delivery
   */
  @Override
  public void setNomimeeConcernRole(ConcernRole nomineeConcernRole) {
    // Unlike the other reference setters, null clears the nominee by storing zero.
    if (nomineeConcernRole != null) {
      getDtls().nomineeConcernRoleID = (Long) nomineeConcernRole.getID();
    } else {
      getDtls().nomineeConcernRoleID = 0L;
    }

  }

  /**
   * Sets the service delivery's provider
   *
   * @param serviceProvider The provider of the service delivery
   */
  @Override
  public void setProvider(norvora.provider.impl.Provider serviceProvider) {
    // The provider is locked once the delivery is not started, in progress or completed; the error
    // is added but the value below is still assigned.
    if ((getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED))
      || (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS))
      || (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED))) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_CANNOT_BE_MODIFIED(), "b",
          0);
    }
    // Provider and provider type are mutually exclusive: a provider cannot be set while a provider
    // type other than NOT_SPECIFIED is stored.
    if (serviceProvider != null) {
      if (!getProviderType().equals(ProviderTypeNameEntry.NOT_SPECIFIED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_CREATESERVICEDELIVERY_XFV_BOTH_PROVIDER_AND_PROVIDER_TYPE_ENTERED(),
            "b", 1);
      }
      getDtls().providerID = (Long) serviceProvider.getID();
    } else {
      // Null clears the provider by storing zero.
      getDtls().providerID = 0L;
    }

  }

  /**
   * Sets the service delivery's provider type
   *
   * @param serviceProviderType The provider type of the service delivery
   */
  @Override
  public void setProviderType(ProviderTypeNameEntry serviceProviderType) {
    // The provider type is locked in the same statuses as the provider; the error is added but the
    // assignment still happens.
    if ((getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED))
      || (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS))
      || (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED))) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_TYPE_CANNOT_BE_MODIFIED(),
          "b", 0);
    }

    // A non-empty provider type cannot be set while a provider is set.
    if (!(StringHelper.isEmpty(serviceProviderType.getCode()))
      && (getProvider() != null)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_CREATESERVICEDELIVERY_XFV_BOTH_PROVIDER_AND_PROVIDER_TYPE_ENTERED(),
          "b", 0);
    }
    getDtls().providerType = serviceProviderType.getCode();

  }

  /**
   * Sets the service delivery's duration for participation.
   *
   * @param numberOfHours The number of hours.
   * @param numberOfMinutes The number of minutes.
   */
  @Override
  public void setDuration(int numberOfHours, int numberOfMinutes) {

    // Minutes must lie between 0 and 59 and hours must not be negative; each breach adds its own
    // error.
    if (numberOfMinutes >= 60) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_MINUTES_LESS_THAN_SIXTY(numberOfMinutes), "b", 1);
    }

    if (0 > numberOfMinutes) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_NEGATIVE_MINUTES_DURATION(numberOfMinutes), "b", 1);
    }

    if (0 > numberOfHours) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_NEGATIVE_HOURS_DURATION(numberOfHours), "b", 1);
    }

    // Stored as total minutes; for example 2 hours and 30 minutes give 150, which getDurationHours
    // and getDurationMinutes split back into 2 and 30.
    getDtls().duration = numberOfHours * 60 + numberOfMinutes;

  }

  /**
   * Sets the service delivery's participation frequency pattern.
   *
   * @param participationFrequency - Frequency pattern as a string.
   */
  @Override
  public void setParticipationFrequencyPattern(String participationFrequency) {
    getDtls().participationFrequency = participationFrequency;

  }

  /**
   * Reads the federal allowable component for a service delivery
   *
   * @return FederalAllowableComponent
   */
  @Override
  public FederalAllowableComponent getFederalAllowableComponent() {
    // Zero means no federal allowable component is linked.
    if (0L != getDtls().federalAllowableComponentID) {
      return (FederalAllowableComponent) federalAllowableComponentDAO
        .get(getDtls().federalAllowableComponentID);
    } else {
      return null;
    }
  }

  /**
   * Sets the reference to the federal allowable component, for which the
   * service is linked.
   *
   * @param federalAllowableComponent
   */
  @Override
  public void setFederalAllowableComponent(
    FederalAllowableComponent federalAllowableComponent) {
    // Null leaves the existing link unchanged.
    if (null != federalAllowableComponent) {
      getDtls().federalAllowableComponentID = (Long) federalAllowableComponent
        .getID();
    }

  }

  /**
   * Sets the comments for Service Delivery
   *
   * Insert Mode - Creates a new Note with the comments.
   * Modify Mode - Modifies the existing Note.
   *
   * @param comments
   * @throws AppException general Exception wrapper.
   * @throws InformationalException general Exception wrapper.
   */
  protected void setNote(String comments) throws AppException,
    InformationalException {

    // Empty comments change nothing, so an existing note is never blanked here.
    if (!StringHelper.isEmpty(comments)) {
      if (0L == getDtls().noteID) {

        // The new note ID is only placed in the details; the caller has to persist the row, as
        // addComment does.
        getDtls().noteID = cefAbstraction.createNote(comments,
          NOTEPRIORITYEntry.DEFAULT(), SENSITIVITYEntry.DEFAULT());

      } else {
        // Later comments replace the text of the existing note without touching this row.
        cefAbstraction.modifyNote(getDtls().noteID, comments,
          NOTEPRIORITYEntry.DEFAULT(), SENSITIVITYEntry.DEFAULT());
      }
    }
  }

  /**
   * Run through the serviceRecipientList i.e. new list of case participants
   * against the current case participants and update the list accordingly.
   *
   * @param serviceRecipientList Updated list of case participants.
   * @throws InformationalException
   * @throws AppException
   */
  protected void updateServiceRecipients(
    List<CaseParticipantRole> serviceRecipientList)
    throws InformationalException, AppException {

    // First pass: each recipient in the new list gets an active link, reusing one that already
    // exists.
    for (CaseParticipantRole participantRole : serviceRecipientList) {
      final ServiceDeliveryLink serviceDeliveryLink = serviceDeliveryLinkDAO.readByServiceDeliveryRelatedIDTypeAndStatus(
        this,
        (Long) participantRole.getID(),
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE,
        RECORDSTATUSEntry.NORMAL);

      // No active link means a new recipient, so a link and appointments are created for the
      // delivery's cover period.
      if (null == serviceDeliveryLink) {
        ServiceDeliveryLink newServiceDeliveryLink = serviceDeliveryLinkDAO.newInstance();

        newServiceDeliveryLink.setMandatoryFields(this,
          (Long) participantRole.getID(),
          SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);
        newServiceDeliveryLink.insert();

        scheduledAppointmentHandlerProvider.get().insert(
          participantRole.getConcernRole(), this, getDateRange());
      } else {
        // Existing recipients have their appointments updated, since the cover period may have
        // changed.
        scheduledAppointmentHandlerProvider.get().modify(
          participantRole.getConcernRole(), this, getDateRange());

      }
    }

    // Now run through the current mapped case participants and cancel those
    // that were removed from the updated list.
    List<ServiceDeliveryLink> serviceDeliveryLinks = serviceDeliveryLinkDAO.searchByServiceDeliveryAndRelatedType(
      this, SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);

    // Second pass: any linked participant missing from the new list has its link and appointments
    // cancelled.
    for (ServiceDeliveryLink link : serviceDeliveryLinks) {
      boolean removeParticipantLinkInd = true;
      for (CaseParticipantRole participantRole : serviceRecipientList) {
        if ((Long) participantRole.getID() == link.getRelatedID()) {
          removeParticipantLinkInd = false;
          break;
        }
      }

      if (removeParticipantLinkInd) {
        // The link is cancelled at its own stored version number.
        final int versionNo = link.getVersionNo();
        link.cancel(versionNo);

        scheduledAppointmentHandlerProvider
          .get()
          .cancel(
            caseParticipantRoleDAO.get(link.getRelatedID()).getConcernRole(),
            this);
      }
    }
  }

  /**
   * Perform validations for modify operation
   *
   * @throws InformationalException
   */
  protected void validateOnModify() throws InformationalException {
    // Runs all four modify checks so that every problem is reported together.
    validateModifyCostDetails();
    validateModifyDateDetails();
    validateModifyOutcomeDetails();

    validateFrequency();
  }

  /**
   * perform validation for frequency. Frequency can only be modified, if
   * service delivery is open or submitted.
   */
  protected void validateFrequency() {
    
    /*
     * exactly original frequency pattern will be given to input when retrieve
     * operation return "0,1,2,2015" for month frequency in
     * ServiceDeliveryDetailsModifyInput and these numbers are maintained the
     * frequency text fields by the view. when modifying operation is executed,
     * the modified frequency pattern will be return "0,0,0,2015" for month
     * frequency, for example user keeps month frequency but modifies hours
     * frequency. So the check pattern is must be created using original
     * frequency from RowListener.
     */
    final FrequencyPattern originalFrequencyPattern = StringHelper
      .isEmpty(getRowManager().getOriginalDtls().frequency)
      ? FrequencyPattern.kZeroFrequencyPattern : new FrequencyPattern(
        getRowManager().getOriginalDtls().frequency);

    // Once the delivery is not started, in progress or completed, its frequency pattern has to
    // match the original.
    if ((getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED))
      || (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) || (getLifecycleState()
      .equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED))) {
      // If original frequency pattern and the modified frequency pattern are
      // not equal throw validation error
      if (!originalFrequencyPattern.equals(getServiceFrequencyPattern())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_FREQUENCY_CANNOT_BE_MODIFIED(),
            "b", 0);
      }
    }
    
    // With no delivery configuration, frequency changes are not allowed, so even an OPEN delivery
    // cannot change its frequency; for example an original weekly pattern changed to monthly adds
    // this error, and may also add the status error above.
    boolean frequencyModificationAllowed =
      getServiceOffering().getServiceDeliveryConfiguration() ==
        null ? false : getServiceOffering().
          getServiceDeliveryConfiguration().isFrequencyModificationAllowed();
    if (!frequencyModificationAllowed) {
      if (!originalFrequencyPattern.equals(getServiceFrequencyPattern())) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_XFV_FREQUENCY_UNMODIFIABLE_CONFIGURATION(
                getServiceOffering().getName()), "b", 0);
      }
    }

  }

  /**
   * perform validations for cost details during modify operation
   */
  protected void validateModifyCostDetails() {
    // A completed delivery keeps its units authorized and authorized rate as originally saved.
    if (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // If unitsauthorzied fields has been updated when status is complete
      // throws validation error
      if (getUnitsAuthorized() != this.getRowManager().getOriginalDtls().unitsAuthorized) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_NUMBER_OF_UNITS_CANNOT_BE_MODIFIED(),
            "b", 0);

      }
      // If authorized rate field has been updated when status is complete
      // throws validation error
      if (!getAuthorizedRate().equals(this.getRowManager()
        .getOriginalDtls().authorizedRate)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_AUTHORIZED_RATE_CANNOT_BE_MODIFIED(),
            "b", 0);

      }
    }

  }

  /**
   * Perform validations for outcome details during modify operation
   */
  protected void validateModifyOutcomeDetails() {
    // Before completion the outcome may only stay pending or use other values; SUCCESSFUL or
    // NOTSUCCESSFUL is rejected.
    if (!getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // If outcome achieved field is has been updated to attained or
      // not attained when status has yet to be complete
      if (getOutcomeAchieved().equals(ACTIVITYOUTCOMEACHIEVEDEntry.SUCCESSFUL)
        || getOutcomeAchieved().equals(
          ACTIVITYOUTCOMEACHIEVEDEntry.NOTSUCCESSFUL)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_OUTCOME_CANNOT_BE_SET_TO_ATTAINED_NOT_ATTAINED(),
            "b", 0);

      }
    }

  }

  /**
   * Perform validations for date details during modify operation
   *
   * @throws InformationalException
   */
  protected void validateModifyDateDetails() throws InformationalException {
    // The cover start date is fixed once the delivery is in progress or completed.
    if (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)
      || getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // If cover period start date is updated when status is in progress
      // or completed throw validation error
      if (!this.getRowManager().getOriginalDtls().coverPeriodStartDate
        .equals(getCoverPeriodStartDate())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_START_DATE_CANNOT_BE_MODIFIED(),
            "b", 0);

      }
    }
    // The cover end date is fixed only after completion; an in-progress delivery may change it,
    // with the warnings below.
    if (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // If cover period end date is updated when status is completed
      // throw validation error
      if (!this.getRowManager().getOriginalDtls().coverPeriodEndDate
        .equals(getCoverPeriodEndDate())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYExceptionCreator
              .ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_END_DATE_CANNOT_BE_MODIFIED(),
            "b", 0);

      }
    }

    SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus = getLifecycleState();

    // A delivery with a real frequency pattern that is not started or in progress cannot have its
    // end date moved later; for example moving it a month later under a weekly pattern adds this
    // error, while moving it earlier is allowed here.
    if ((SERVICEDELIVERYSTATUSEntry.NOTSTARTED.equals(serviceDeliveryStatus) || SERVICEDELIVERYSTATUSEntry.INPROGRESS
      .equals(serviceDeliveryStatus))
      && this.getRowManager().getOriginalDtls().coverPeriodEndDate.before(getCoverPeriodEndDate())
      && !this.getRowManager().getDtls().frequency.isEmpty()
      && !FrequencyPattern.kZeroFrequencyPattern.toString().equals(
        this.getRowManager().getDtls().frequency)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_END_DATE_LATER_THAN_CURRENT_END_DATE(), "b", 0);
    }

    // Changing the end date of an in-progress delivery only raises warnings, never errors.
    if (getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
      if (!this.getRowManager().getOriginalDtls().coverPeriodEndDate
        .equals(getCoverPeriodEndDate())) {
        Date lastPaymentDate;
        // The warning source depends on how the offering pays: processed invoice lines, or
        // recorded attendance.
        if (!getServiceOffering().isPayBasedOnAttendance()) {

          lastPaymentDate = checkEndDateWithinUnitsProcessedRange();

          // A zero date means nothing already processed covers the new end date.
          if (!lastPaymentDate.isZero()) {
            ValidationManagerFactory
              .getManager()
              .addInfoMgrExceptionWithLookup(
                SERVICEDELIVERYExceptionCreator
                  .INFO_END_DATE_PERIOD_PAID_FOR(lastPaymentDate), "",
                InformationalElement.InformationalType.kWarning, "b", 0);
          }

        } else { // if payment is based on attendance

          Date lastRecordedAttendanceDate = checkProcessedAttendanceRecords();
          // A zero date means no processed attendance clashes with the new end date.
          if (!lastRecordedAttendanceDate.isZero()) {
            ValidationManagerFactory
              .getManager()
              .addInfoMgrExceptionWithLookup(
                SERVICEDELIVERYExceptionCreator
                  .INFO_END_DATE_BEFORE_RECORDED_ATTENDANCE_DATE(lastRecordedAttendanceDate),
                "", InformationalElement.InformationalType.kWarning, "b", 0);
          }

        }
      }

    }

  }

  /**
   * Returns the service-to date of the first completed invoice line, over all authorization line
   * items, whose service period contains the cover end date, or the zero date when none does.
   */
  public Date checkEndDateWithinUnitsProcessedRange()
    throws InformationalException {

    Set<ServiceAuthorizationLineItem> sALIList = serviceAuthorizationLineItemDAO
      .searchByServiceAuthorization(getServiceAuthorization());

    for (ServiceAuthorizationLineItem sALI : sALIList) {
      Set<ServiceInvoiceLineItem> sILIList = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(sALI);

      for (ServiceInvoiceLineItem sILI : sILIList) {
        if (sILI.getStatus().equals(ServiceInvoiceLineItemStatusEntry.COMPLETE)
          && new DateRange(sILI.getServiceDateFrom(), sILI.getServiceDateTo())
            .contains(getCoverPeriodEndDate())) {

          return sILI.getServiceDateTo();
        }
      }
    }

    return Date.kZeroDate;
  }

  public Date checkProcessedAttendanceRecords() throws InformationalException {

    // The attendance configuration is looked up for the offering as of the cover end date, and its
    // reporting method decides what counts as processed attendance.
    SOAttendanceConfiguration soAttendanceConfiguration = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(getServiceOffering(),
        getCoverPeriodEndDate());
    if (soAttendanceConfiguration.getReportingMethod().equals(
      ATTENDANCEREPORTINGTYPEEntry.UTILIZATION)) {

      // Utilization reporting: the first completed roster line item whose date range contains the
      // cover end date supplies its end date.
      Set<ProviderRosterLineItem> pRLIList = providerRosterLineItemDAO
        .searchByServiceAuthorizarion(getServiceAuthorization());

      for (ProviderRosterLineItem pRLI : pRLIList) {
        if (pRLI.getLifecycleState().equals(PRLIStatusEntry.COMPLETE)
          && pRLI.getDateRange().contains(getCoverPeriodEndDate())) {

          return pRLI.getDateRange().end();
        }
      }

    } else if (soAttendanceConfiguration.getReportingMethod().equals(
      ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE)) {
      // Attendance reporting: the active daily records are reversed from the DAO's order, and the
      // first service date after the cover end date is returned.
      List<DailyAttendance> dailyAttendanceList = dailyAttendanceDAO
        .searchActiveByRelatedItem(this);
      Collections.reverse(dailyAttendanceList);
      for (DailyAttendance dailyAttendance : dailyAttendanceList) {
        if (dailyAttendance.getServiceDate().after(getCoverPeriodEndDate())) {

          return dailyAttendance.getServiceDate();
        }
      }

    }

    // Zero date means no processed attendance was found, including for other reporting methods.
    return Date.kZeroDate;

  }

  public CodeTableEntry getActivityStatus() {

    return getLifecycleState();
  }

  public OUTCOMEPLANACTIVITYTYPEEntry getActivityType() {
    return OUTCOMEPLANACTIVITYTYPEEntry.SERVICE;
  }

  @Override
  public int getDurationHours() {
    // Whole hours of the minute total, for example 150 gives 2.
    return getDtls().duration / 60;
  }

  @Override
  public int getDurationMinutes() {
    // Leftover minutes, for example 150 gives 30.
    return getDtls().duration % 60;
  }

  @Override
  public FrequencyPattern getFrequencyPattern() {
    // The participation frequency returns null when empty, while getServiceFrequencyPattern
    // returns the zero pattern; callers test for these in different ways.
    return StringHelper.isEmpty(getDtls().participationFrequency) ? null
      : new FrequencyPattern(getDtls().participationFrequency);
  }

  @Override
  public FrequencyPattern getServiceFrequencyPattern() {
    // The zero pattern stands for no service frequency; calculateEstimatedCost and
    // validateFrequency rely on it rather than on null.
    return StringHelper.isEmpty(getDtls().frequency)
      ? FrequencyPattern.kZeroFrequencyPattern
      : new FrequencyPattern(getDtls().frequency);
  }

  @Override
  public String getName() {
    return getServiceOffering().getName();
  }

  public boolean isParticipationAllowed() {
    // Participation is disallowed when the offering has no delivery configuration.
    final ServiceDeliveryConfiguration serviceDeliveryConfiguration = serviceDeliveryConfigurationDAO
      .readByServiceOffering(getServiceOffering());

    if (null == serviceDeliveryConfiguration) {
      return false;
    }

    return serviceDeliveryConfiguration
      .isServiceDeliveryParticipationEnabled();

  }

  @Override
  public List<CaseParticipantRole> listCaseParticipantRoles() {

    // Reads each linked case participant role through the DAO, one lookup per link.
    final List<ServiceDeliveryLink> recipients = serviceDeliveryLinkDAO.searchByServiceDeliveryAndRelatedType(
      this, SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);

    List<CaseParticipantRole> participants = new ArrayList<CaseParticipantRole>();

    for (ServiceDeliveryLink serviceDeliveryLink : recipients) {
      participants.add(caseParticipantRoleDAO.get(serviceDeliveryLink.getRelatedID()));
    }

    return participants;

  }

  public List<DailyAttendance> listParticipation() {

    return dailyAttendanceDAO.searchActiveByRelatedItem(this);
  }

  @Override
  public DateRange getDateRange() {
    // Built fresh from the cover dates on each call; a zero end date leaves the range open-ended.
    return new DateRange(getCoverPeriodStartDate(), getCoverPeriodEndDate());
  }

  @Override
  public ATTENDANCERELATEDTYPEEntry getAttendanceRelatedType() {
    return ATTENDANCERELATEDTYPEEntry.SERVICE;
  }

  @Override
  public String getDescription() {
    return getName();
  }

  @Override
  public LocalisableString getEnd() {
    // An ended range shows its end date; otherwise a blank string is shown.
    if (getDateRange().isEnded()) {
      LocalisableString endString = new LocalisableString(
        SCHEDULEDAPPOINTMENT.INFO_DATE_STRING);
      endString.arg(getDateRange().end());
      return endString;
    } else {
      return new LocalisableString(SCHEDULEDAPPOINTMENT.INFO_BLANK_STRING);
    }

  }

  /**
   * Returns the combined frequency and duration text, not the raw pattern.
   */
  public String getFrequency() {
    return getFrequencyAndDuration();
  }

  /**
   * Returns the name of an owner of a service delivery.
   *
   * @return The name of an owner of a service delivery
   */
  @Override
  public String getOwnerName() {
    // Empty string rather than null when there is no owner.
    if (getOwner() == null) {
      return "";
    }
    return getOwner().getFullName();
  }

  /**
   * Returns the username field of the owner of the service delivery.
   *
   * @return The username field of the owner of the service delivery
   */
  @Override
  public Object getOwnerOrgObjectReference() {
    if (getOwner() == null) {
      return null;
    }
    return getOwner().getUsername();
  }

  /**
   * Returns the type that corresponds to the service delivery owner - i.e.
   * User, Case etc.
   *
   * @return The type that corresponds to the service delivery owner
   */
  @Override
  public ORGOBJECTTYPEEntry getOwnerOrgObjectType() {
    return ORGOBJECTTYPEEntry.USER;
  }

  @Override
  public User getOwner() {

    if (StringHelper.isEmpty(getDtls().ownerUsername)) {
      return null;
    } else {
      return userDAO.get(getDtls().ownerUsername);
    }
  }

  @Override
  public LocalisableString getStart() {
    // The start is always shown as a date string, unlike getEnd.
    LocalisableString startString = new LocalisableString(
      SCHEDULEDAPPOINTMENT.INFO_DATE_STRING);
    startString.arg(getDateRange().start());
    return startString;
  }

  @Override
  public CLIENTDIARYRELATEDTYPEEntry getClientDiaryRelatedType() {
    return CLIENTDIARYRELATEDTYPEEntry.SERVICE;
  }

  public PROGRESSRELATEDTYPEEntry getProgressableRelatedType() {
    return PROGRESSRELATEDTYPEEntry.SERVICEDELIVERY;
  }

  @Override
  public ClientURI getTabURI() {
    // A tab view page configured on the offering overrides the environment-configured home page.
    ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .readByServiceOfferingAndPageType(getServiceOffering(),
        SOPAGETYPEEntry.TABVIEW);

    String pageName;

    if (serviceOfferingPage != null) {
      pageName = serviceOfferingPage.getPageRefURI();
    } else {
      pageName = Configuration.getProperty(EnvVars.ENV_SERVICE_DELIVERY_HOME);
    }

    final ClientURI tabURI = new ClientURI(pageName);
    // The delivery ID is passed as the serviceDeliveryID parameter on every URI built here.
    tabURI.appendParam("serviceDeliveryID", getID().toString());

    return tabURI;
  }

  @Override
  public void updateProvider(norvora.provider.impl.Provider provider,
    int versionNo) throws InformationalException {
    // Provider errors from setProvider are collected, then modify validates, persists and updates
    // line items.
    setProvider(provider);
    modify(Integer.valueOf(versionNo));
  }

  @Override
  public void updateProviderType(ProviderTypeNameEntry providerType,
    int versionNo) throws InformationalException {
    // Same pattern as updateProvider, but for the provider type.
    setProviderType(providerType);
    modify(Integer.valueOf(versionNo));
  }

  @Override
  public ServiceDeliveryEvaluation getServiceDeliveryEvaluation() {

    // A cancelled evaluation is treated as if none were linked.
    if (0L != getDtls().serviceDeliveryEvaluationID) {
      ServiceDeliveryEvaluation serviceDeliveryEvaluation = (ServiceDeliveryEvaluation) serviceDeliveryEvaluationDAO
        .get(getDtls().serviceDeliveryEvaluationID);
      if (!serviceDeliveryEvaluation.getLifecycleState().equals(
        RECORDSTATUSEntry.CANCELLED)) {
        return serviceDeliveryEvaluation;
      }
    }
    return null;
  }

  @Override
  public void setServiceDeliveryEvaluation(
    ServiceDeliveryEvaluation serviceDeliveryEvaluation) {
    // Null leaves the existing evaluation link in place.
    if (null != serviceDeliveryEvaluation) {
      getDtls().serviceDeliveryEvaluationID = (Long) serviceDeliveryEvaluation
        .getID();
    }

  }


  /**
   * Returns the completion comments of a service delivery
   * @return The completion comments of a service delivery
   *
   */
  @Override
  public String getCompletionComments() {

    return getDtls().completionComments;
  }

 /**
   * Calculate the estimated cost based of the Units Authorized and the
   * Authorized Rate.
   *
   * @return <code>ServiceDeliveryElement.cost quantity</code>.
   */
  protected Money calculateEstimatedCost() {
    // Unit count as a double so the products below use floating-point arithmetic.
    Double numberOfUnitsDouble = new Double(getUnitsAuthorized());
    Money estimatedCost = new Money(0.0);

    // A non-zero service frequency prices each occurrence within the cover period; otherwise the
    // whole period is priced at once.
    if ((getServiceFrequencyPattern() != null)
      && !getServiceFrequencyPattern().isZeroPattern()) {

      FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();
      Date anchorDate = frequencyPatternUtil
        .getAnchorDateAfterReferenceDate(getCoverPeriodStartDate(),
          getServiceFrequencyPattern());

      DateRange coverPeriod = new DateRange(getCoverPeriodStartDate(),
        getCoverPeriodEndDate());

      // Occurrences are counted from the anchor date over the cover period.
      List<Date> frequencyOccurrences = frequencyPatternUtil
        .getFrequencyOccurrencesWithinPeriod(getServiceFrequencyPattern(),
          coverPeriod, anchorDate);

      // Copied into an array because the rate lookup takes the occurrences as an array.
      Date[] occurrences = new Date[frequencyOccurrences.size()];

      int i = 0;
      for (Date date : frequencyOccurrences) {
        occurrences[i++] = date;
      }

      // With no authorized rate, the rate for these occurrences comes from the offering and
      // provider and is multiplied by units only.
      if (getAuthorizedRate().isZero()) {
        estimatedCost = new Money(numberOfUnitsDouble
          * serviceDeliveryEstimatedCostProvider
            .get()
            .determineRateWithFrequency(getServiceOffering(),
              getProvider(), occurrences).getValue());
      } else {
        // With an authorized rate, cost is units times rate times occurrences; for example 2 units
        // at 10.00 over 4 occurrences gives 80.00.
        estimatedCost = new Money(
          numberOfUnitsDouble
        * getAuthorizedRate().getValue()
          * new Double(occurrences.length).doubleValue());
      }

    } else {
      // No frequency and no authorized rate: the offering and provider rate for the cover period
      // is used.
      if (getAuthorizedRate().isZero()) {
        estimatedCost = new Money(numberOfUnitsDouble
          * serviceDeliveryEstimatedCostProvider.get().determineRate(
            getServiceOffering(), getProvider(), getCoverPeriodStartDate(),
            getCoverPeriodEndDate()).getValue());
      } else {
        // For example 5 units at an authorized rate of 20.00 gives 100.00.
        estimatedCost = new Money(numberOfUnitsDouble
          * getAuthorizedRate().getValue());
      }
    }

    return estimatedCost;
  }

  @Override
  public String getFrequencyAndDuration() {

    // Builds the pattern text, a "|" separator, then the duration text; the separator is present
    // even when both parts are empty, giving just "|".
    StringBuffer frequencyDurationStringBuffer = new StringBuffer();

    boolean frequencyExists = false;

    if (getFrequencyPattern() != null) {
      frequencyDurationStringBuffer
        .append(getFrequencyPattern().toString());
      frequencyExists = true;
    }

    frequencyDurationStringBuffer.append("|");

    // The duration part is added only for a positive duration; for example 90 minutes passes 1 and
    // 30 as the hours and minutes arguments.
    if ((getDurationHours() + getDurationMinutes()) > 0) {
      LocalisableString localisableString;
      // A different message is used when a frequency precedes the duration.
      if (frequencyExists) {
        localisableString = new LocalisableString(
          SCHEDULEDAPPOINTMENT.INFO_FREQUENCY_DURATION_STRING);
      } else {
        localisableString = new LocalisableString(
          SCHEDULEDAPPOINTMENT.INFO_DURATION_STRING_HOURS_MINUTES);
      }
      localisableString.arg(getDurationHours());
      localisableString.arg(getDurationMinutes());

      frequencyDurationStringBuffer.append(localisableString
        .toClientFormattedText());
    }

    return frequencyDurationStringBuffer.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getListSummaryURI() {
    // The list summary page comes first from the offering's page configuration, then from the
    // environment property, and otherwise falls back to a fixed page name.
    ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .readByServiceOfferingAndPageType(getServiceOffering(),
        SOPAGETYPEEntry.LISTSUMMARY);
    if (serviceOfferingPage != null) {

      ClientURI clientURI = new ClientURI(serviceOfferingPage.getPageRefURI());
      clientURI.appendParam("serviceDeliveryID", getID().toString());
      return clientURI;
    }

    String link = Configuration
      .getProperty(EnvVars.ENV_SERVICE_DELIVERY_LIST_SUMMARY_PAGE);

    if (StringHelper.isEmpty(link)) {
      link = "ProviderManagement_serviceHome";
    }

    ClientURI clientURI = new ClientURI(link);
    clientURI.appendParam("serviceDeliveryID", getID().toString());
    return clientURI;
  }

  /**
   * Returns the URI of the Service Delivery workspace summary page. This is
   * supplied from service offering page configuration (if available) or
   * defaulted otherwise.
   * @return URI
   */
  public ClientURI getWorkspaceSummaryURI() {
    // Same lookup order as getListSummaryURI, using the workspace summary page type and its own
    // environment property and fallback.
    ServiceOfferingPage serviceOfferingPage =
      serviceOfferingPageDAO.
        readByServiceOfferingAndPageType(getServiceOffering(),
        SOPAGETYPEEntry.WORKSPACESUMMARY);
    if (serviceOfferingPage != null) {
      ClientURI clientURI = new ClientURI(serviceOfferingPage.getPageRefURI());
      clientURI.appendParam("serviceDeliveryID", getID().toString());
      return clientURI;
    }
    String link = Configuration.getProperty(
      EnvVars.ENV_SERVICE_DELIVERY_WORKSPACE_SUMMARY_PAGE);
    if (StringHelper.isEmpty(link)) {
      link = "OutcomePlan_viewServiceDetails";
    }
    ClientURI clientURI = new ClientURI(link);
    clientURI.appendParam("serviceDeliveryID", getID().toString());
    return clientURI;
  }

  @Override
  public void checkViewSecurityRights() throws InformationalException,
  AppException {
    // View rights follow the service offering's security rules.
    serviceOfferingSecurity.checkViewRights(getServiceOffering());

  }

  public ClientURI getCompletionURI() {
    // Always points at the fixed completion page for this delivery.
    ClientURI clientURI = new ClientURI("ProviderManagement_completeService");

    clientURI.appendParam("serviceDeliveryID", getID().toString());
    return clientURI;
  }

  @Override
  public CodeTableEntry getOutcome() {
    return getOutcomeAchieved();
  }

  public PLANREVIEWITEMRELATEDTYPEEntry getReviewRelatedType() {

    return PLANREVIEWITEMRELATEDTYPEEntry.SERVICE;
  }

  /**
   * Prevent creation of progress increments for service deliveries that are
   * cancelled or completed.
   *
   * @return true only if increments are allowed.
   */
  public boolean isProgressUpdateAllowed() {
    // Progress updates are blocked for cancelled deliveries and for completed ones with a
    // non-pending outcome; a COMPLETED delivery still PENDING an outcome still allows them.
    return !(this.isCompleted())
      && !(this.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.CANCELLED));
  }

  /**
   * determines if the activity has been completed.
   *
   * @return {@code true} if the activity is in a completed state with a valid
   *         outcome(i.e. not PENDING), otherwise {@code false}
   */
  @Override
  public boolean isCompleted() {
    // Both conditions are needed: COMPLETED status and an outcome other than PENDING.
    return this.getLifecycleState().equals(
      SERVICEDELIVERYSTATUSEntry.COMPLETED)
      && !this.getOutcomeAchieved().equals(
        ACTIVITYOUTCOMEACHIEVEDEntry.PENDING);
  }

  public boolean isCompletionAllowed() {
    // Only not-started or in-progress deliveries can be completed; without a delivery
    // configuration completion is allowed, otherwise the configuration's manual completion flag
    // decides.
    if (!getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED)
      && !getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
      return false;
    }
    ServiceDeliveryConfiguration serviceDeliveryConfiguration = serviceDeliveryConfigurationDAO.
      readByServiceOffering(getServiceOffering());
    return null == serviceDeliveryConfiguration ||
      serviceDeliveryConfiguration.
        getManualSDCompletionEnabledInd();
  }

  /**
   * Retrieves the Supervisor
   * @return supervisor
   */
  @Override
  public User getSupervisor() {
    if (StringHelper.isEmpty(getDtls().supervisorUsername)) {
      return null;
    } else {
      return userDAO.get(getDtls().supervisorUsername);
    }
  }

  @Override
  public void setOwner(String owner) {

    getDtls().ownerUsername = owner;
  }

  @Override
  public void setSupervisor(String supervisor) {

    getDtls().supervisorUsername = supervisor;
  }

  @Override
  public void setDeliveryTypeRelatedID(Long deliveryTypeRelatedID) {
    getDtls().deliveryTypeRelatedID = deliveryTypeRelatedID;

  }

  @Override
  public Long getDeliveryTypeRelatedID() {

    return getDtls().deliveryTypeRelatedID;
  }

  @Override
  public User getCreatedBy() {

    // Returns whatever the DAO yields for the stored creator username.
    User createdBy = userDAO.get(getDtls().createdBy);
    if (createdBy != null) {
      return createdBy;
    } else {
      return null;
    }
  }

  @Override
  public Date getCreationDate() {
    return getDtls().creationDate;
  }

  @Override
  public User getCompletedBy() {
    // Looks up the stored completing user; inProgress sets that field to null when a delivery is
    // reopened.
    User completedBy = userDAO.get(getDtls().completedBy);
    if (completedBy != null) {
      return completedBy;
    } else {
      return null;
    }
  }

  @Override
  public Date getCompletionDate() {
    return getDtls().completionDate;
  }

  public OutcomePlanActivityAdmin getOutcomePlanActivityAdmin() {
    return getServiceOffering();
  }

  public Date getExpectedEndDate() {
    return getDateRange().end();
  }

  public Date getStartDate() {
    return getDateRange().start();
  }

  @Override
  public boolean isOverdueCompletion(int numDaysOverThreshold) {
    // For example a threshold of 3 with an end date 5 days ago gives a difference of 5, which is
    // not under 3, so the delivery is overdue; completed or open-ended deliveries never are.
    if (this.isCompleted() || this.getExpectedEndDate().equals(Date.kZeroDate)
      || (Date.getCurrentDate().subtract(getExpectedEndDate())) < numDaysOverThreshold) {
      return false;
    }
    return true;
  }

  public int getDaysOverDue() {
    // Returns zero for completed or open-ended deliveries and for end dates that have not yet
    // passed; otherwise the difference from today to the end date.
    if (this.isCompleted() || this.getExpectedEndDate().equals(Date.kZeroDate)
      || Date.getCurrentDate().subtract(getExpectedEndDate()) < 1) {
      return 0;
    }
    return Date.getCurrentDate().subtract(getExpectedEndDate());
  }

  @Override
  public boolean isDueToCompleteOnOrBefore(Date dueToCompleteOnOrBeforeDate) {
    // True only for uncompleted deliveries whose end date lies from today up to and including the
    // given date.
    if (this.isCompleted() || this.getExpectedEndDate().equals(Date.kZeroDate)
      || this.getExpectedEndDate().after(dueToCompleteOnOrBeforeDate)
      || this.getExpectedEndDate().before(Date.getCurrentDate())) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isDueToStartOnOrBefore(Date dueToStartOnOrBeforeDate) {
    // Any NOTSTARTED delivery counts whatever its date; an OPEN one counts only when its start
    // date is on or before the given date; other statuses never count.
    if (this.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED)
      || (this.getLifecycleState().equals(SERVICEDELIVERYSTATUSEntry.OPEN)
        && (this.getStartDate().before(dueToStartOnOrBeforeDate) || this.getStartDate().equals(dueToStartOnOrBeforeDate)))) {
      return true;
    }
    return false;
  }

  public String getItemName() {
    return getName();
  }

  public List<CaseParticipantRole> getClients() {

    return listCaseParticipantRoles();
  }

  public OPDATETRACKABLEITEMTYPEEntry getDateTrackableItemType() {
    return OPDATETRACKABLEITEMTYPEEntry.SERVICE;
  }

  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsToCompleteConfigType() {
    return ITEMSTOCOMPLETECONFIGTYPEEntry.ACTIVITIES;
  }

  /**
   * @see OutcomePlanActivity#getItemsOverDueCompletionConfigType()
   */
  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsOverDueCompletionConfigType() {
    return ITEMSTOCOMPLETECONFIGTYPEEntry.ACTIVITIES;
  }

  @Override
  public CaseHeader getCase() {
    return getRelatedCase();
  }

  @Override
  public PaymentInformation getLatestPayment() throws AppException,
  InformationalException {
    // Payments are rebuilt with their financial instruction's effective date as the payment date,
    // and those whose instruction has ID zero are left out.
    Set<PaymentInformation> updatedPaymentInformationSet = new HashSet<PaymentInformation>();
    PaymentInformation latestPaymentInformation = null;

    if (null != getServiceAuthorization()) {
      Set<PaymentInformation> paymentInformationSet = financialAPI.get()
        .retrievePaymentInformation(getServiceAuthorization());
      for (PaymentInformation paymentInformation : paymentInformationSet) {
        FinancialInstruction financialInstruction = (FinancialInstruction) financialInstructionDAO
          .get(paymentInformation.getFinancialInstructionID());
        if (financialInstruction.getID() != 0) {
          PaymentInformation updatedPaymentInformation = new PaymentInformationImpl(
            paymentInformation.getAmountPaid(),
            financialInstruction.getEffectiveDate());
          updatedPaymentInformationSet.add(updatedPaymentInformation);
        }
      }
    }
    List<PaymentInformation> sortedPaymentInformations = new ArrayList<PaymentInformation>(
      updatedPaymentInformationSet);
    // Sorted by payment date, latest first, so the first element is the latest payment.
    Collections.sort(sortedPaymentInformations,
      new Comparator<PaymentInformation>() {

      @Override
      public int compare(PaymentInformation lhs, PaymentInformation rhs) {
        return rhs.getPaymentDate().compareTo(lhs.getPaymentDate());
      }

      });

    // Null is returned when there is no authorization or no qualifying payment.
    if (!sortedPaymentInformations.isEmpty()) {
      latestPaymentInformation = sortedPaymentInformations.get(0);
    }

    return latestPaymentInformation;
  }

  protected List<ServiceAuthorizationLineItem> sortServiceAuthorizationLineItem(
    Set<ServiceAuthorizationLineItem> unsortedList, boolean desc) {
    // Copies the set into a list so it can be ordered; the set passed in is not changed.
    ArrayList<ServiceAuthorizationLineItem> SALIList = new ArrayList<ServiceAuthorizationLineItem>(
      unsortedList);

    // Descending order puts the latest end date first; ascending puts the earliest first.
    if (desc) {
      Collections.sort(SALIList,
        new Comparator<ServiceAuthorizationLineItem>() {

        @Override
        public int compare(ServiceAuthorizationLineItem lhs,
          ServiceAuthorizationLineItem rhs) {
          return (rhs.getDateRange().end())
            .compareTo(lhs.getDateRange().end());
        }

        });
    } else {
      Collections.sort(SALIList,
        new Comparator<ServiceAuthorizationLineItem>() {

        @Override
        public int compare(ServiceAuthorizationLineItem lhs,
          ServiceAuthorizationLineItem rhs) {
          return (lhs.getDateRange().end())
            .compareTo(rhs.getDateRange().end());
        }

        });
    }

    return (SALIList);
  }

}
