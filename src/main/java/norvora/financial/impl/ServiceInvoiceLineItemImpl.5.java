package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import java.util.Collections;
import java.util.Set;

public class ServiceInvoiceLineItemImpl extends
  SingleTableEntityImpl<ServiceInvoiceLineItemDtls> implements
  ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  /**
   * Event dispatchers for the line item operations.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents> submitEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents> approveEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents> denyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents> generatePaymentEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents> matchIdentifiersEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents> modifyEventDispatcherFactory;

  /**
   * DAO for Service Invoice Line Item Transaction
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  /**
   * DAO for Service Invoice Line Item history object.
   */

  @Inject
  protected ServiceInvoiceLineItemHistoryCreatorDAO siliHistoryCreatorDAO;

  @Inject
  protected ServiceInvoicePaymentStrategy serviceInvoicePaymentStrategy;

  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  protected ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected ServiceInvoiceLineItemTransactionHelper siliTransactionHelper;

  @Override
  public void submit(int versionNo)
    throws InformationalException, AppException {

    submitEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class).preSubmit(
      this, versionNo);

    // The offline exception holder is stored under a key built from the reference number. If
    // submit is rejected, the message set on it in the else branch can then be found for this line
    // item.
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    ServiceInvoiceKey key = new ServiceInvoiceKey();

    key.serviceInvoiceID = (Long) getServiceInvoice().getID();

    // Submission is allowed only while the line item is OPEN; any other status takes the else
    // branch, which records the offline exception and throws.
    if (getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatus.OPEN)) {

      // A line item on a CANCELLED service invoice is never processed. The validation error is
      // raised and failIfErrorsExist stops the submit before the processing event is fired.
      if (!((RECORDSTATUSEntry) getServiceInvoice().getLifecycleState()).getCode()
        .equals(RECORDSTATUS.CANCELLED)) { // Service Invoice lifecycle status

        processInvoiceLineItem(versionNo);

        // With manual approval on, the status change is persisted here, but only when the item is
        // not in exception processing. Otherwise the exception branch below saves it after
        // clearing the flag.
        if (Configuration.getProperty("norvora.sili.manual.approval").equalsIgnoreCase(
          "true") && !isInExceptionProcessing()) {

          // Update SILI status
          modify(Integer.valueOf(versionNo));
        }
      } else {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_INVOICE_CANCELED_CANNOT_BE_SUBMITTED_FOR_PROCESSING(((RECORDSTATUSEntry) getServiceInvoice().getLifecycleState())
              .getCodeTableItemIdentifier()), "b", 0);
        // Block processing if Service Invoice lifecycle status is canceled.
        ValidationHelper.failIfErrorsExist();
      }

      // Raise an event for SILI Processing
      eventForSILIProcessing();
      enactSILIApprovalWorkflow();
      // The exception flag is cleared before modify so the saved record and its history entry show
      // the item has left exception processing.
      if (isInExceptionProcessing()) {
        setExceptionProcessingInd(false);
        modify(Integer.valueOf(versionNo));
      } else {
        // Set the Payee name.
        setPayeeNameOnSubmit();
        // Set the Provider name.
        setProviderNameOnSubmit();
        // This calls the superclass modify directly, so no history row is written and identifiers
        // are not matched again for the payee and provider name update.
        super.modify(getVersionNo());
      }

    } else {
      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING(getReferenceNumber());

      // The message is also kept in offline form, with the reference number as its argument, so it
      // is still available after the AppException ends the transaction.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING.getEntry());

      exceptionMessage.setArgument(getReferenceNumber());

      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    submitEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class).postSubmit(
      this, versionNo);

  }

  @Override
  public void approve(int versionNo)
    throws InformationalException, AppException {
    approveEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class).preApprove(
      this, versionNo);

    // An item that already has an open exception task cannot be approved directly.
    // failIfErrorsExist throws here, before any state changes.
    if (isInExceptionProcessing()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_EXCEPTION_TASK_PRESENT_CANNOT_SUBMIT_FOR_PROCESSING(),
          "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // Under manual approval, a failed validation does not raise an error. It opens an exception
    // task with the message as the mismatch reason and returns early, so no payment is generated.
    if (Configuration.getProperty("norvora.sili.manual.approval").equalsIgnoreCase(
      "true")) {
      try {
        validateSILIIForManualApproval();
      } catch (AppException ae) {
        String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        return;
      }
    }

    // The status check applies only when the manual-approval property is not "FALSE". In that case
    // an item that is not PENDINGAPPROVAL is rejected. When the property is "FALSE", approval goes
    // ahead from any status.
    if (!getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)
      && !("FALSE".equalsIgnoreCase(Configuration.getProperty("norvora.sili.manual.approval")))) {
      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    } else {
      // validate number of units
      validateNumberOfUnits(this);
      // If no payee is set, the payment strategy picks one and the stored payee name is reset to
      // blank.
      if (getPayee() == null) {
        serviceInvoicePaymentStrategy.determinePayeeForSILI(this);
        // Set Payee Name to blank.
        setPayeeName("");
      }
      // A duplicate match both opens an exception task and rethrows, so the approval is rolled
      // back while the mismatch is still recorded.
      try {
        // determine if duplicate line item, unless duplicates are allowed
        if (!(getAllowDuplicateSILI())) {
          determineIfDuplicateLineItem();
        }
      } catch (AppException ae) {
        String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        throw ae;
      }
      this.setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
      // Items in exception processing are not saved here. The block further down raises the
      // processing event, clears the flag and saves them once.
      if (!isInExceptionProcessing()) {
        // Update SILI status
        modify(Integer.valueOf(versionNo));
      }
    }

    eventForSILIApproval();
    // Raise the SILI processing event when approving a Service Invoice Line
    // Item Exception.
    if (isInExceptionProcessing()) {
      eventForSILIProcessing();
      setExceptionProcessingInd(false);
      modify(Integer.valueOf(versionNo));
    }

    // Payment is always generated here as a normal run, not a reassessment, once approval gets
    // this far.
    generatePayment(false);

    approveEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class).postApprove(
      this, versionNo);

  }

  /**
   * Generate a payment for the service invoice line item.
   *
   * @param bReassessment
   *          indicates whether the line item is being reassessed.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void generatePayment(boolean bReassessment)
    throws AppException, InformationalException {
    generatePaymentEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class).preGeneratePayment(
      this, bReassessment);
    PaymentProcessing paymentProcessing = PaymentProcessingImpl.newInstance();

    // A reassessment run processes the payment through the reassessment path. Both paths then look
    // up the product delivery.
    if (!bReassessment) {
      paymentProcessing.processPaymentForSILI(this);

    } else {
      paymentProcessing.processPaymentForReassessment(this);
    }
    ProductDeliveryDtls deliveryDtls = paymentProcessing.getProductDeliveryForSILI(this);

    // call assessment
    if (deliveryDtls != null) {

      CaseKey caseKey = new CaseKey();
      caseKey.caseID = deliveryDtls.caseID;

      EvidenceControllerInterface evidenceControllerObj = (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();
      evidenceControllerObj.applyAllChanges(caseKey);
      // check number of app exceptions from applyAllChanges
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      // After applyAllChanges, informationals are discarded when there are two or fewer, for
      // example exactly 2 messages, by replacing the transaction's informational manager. Three or
      // more are kept and reach the caller.
      if (informationalManager.operationHasInformationals()) {
        final String[] informationMessages = informationalManager.obtainInformationalAsString();
        if (informationMessages != null
          && informationMessages.length <= 2) {
          // two or fewer messages are discarded
          TransactionInfo.setInformationalManager();

        }

      }

    }
    generatePaymentEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class).postGeneratePayment(
      this, bReassessment);
  }

  @Override
  public void deny(int versionNo)
    throws InformationalException, AppException {
    denyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class).preDeny(
      this, versionNo);
    Event event;
    // The flag is captured before the status and flag change, so the denial transaction is created
    // only for items that were in exception processing.
    boolean exceptionProcessingIND = isInExceptionProcessing();
    // Denial is allowed for PENDINGAPPROVAL items, or for OPEN items only while they are in
    // exception processing.
    if ((getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatusEntry.OPEN.toString()) && isInExceptionProcessing())
      || getStatus().toString().equalsIgnoreCase(
        ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.toString())) {

      this.setStatus(ServiceInvoiceLineItemStatusEntry.DENIED);

      // Raise Event for denying SILI
      event = new Event();
      event.eventKey = PROVIDERMANAGEMENT.SILIDENIED;
      event.primaryEventData = this.getID();
      // If raising the event fails, a validation error is added instead of throwing, so the status
      // change below still runs.
      try {
        EventService.raiseEvent(event);

      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

      this.setExceptionProcessingInd(false);
      modify(Integer.valueOf(versionNo));
      if (exceptionProcessingIND) {
        siliTransactionHelper.createDenialTransaction(this);
      }
    } else {
      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();

    }
    denyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class).postDeny(
      this, versionNo);
  }

  @Override
  public void cancel(int versionNo)
    throws InformationalException, AppException {
    cancelEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class).preCancel(
      this, versionNo);
    Event event;
    // The flag is captured before it is cleared, so the cancellation transaction is created only
    // for items that were in exception processing.
    boolean exceptionProcessingIND = isInExceptionProcessing();
    // Only OPEN or PENDINGAPPROVAL items can be canceled. Every other status fails validation.
    if (!getStatus().equals(ServiceInvoiceLineItemStatusEntry.OPEN)
      && !getStatus().equals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL)) {

      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_DELETED(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();

    } else {
      // cancel the SILI
      setStatus(ServiceInvoiceLineItemStatusEntry.CANCELED);
      // Raise Event for canceling SILI
      event = new Event();
      event.eventKey = PROVIDERMANAGEMENT.SILICANCELED;
      event.primaryEventData = getID();
      // An event failure becomes a validation error and does not stop the cancellation from being
      // saved.
      try {
        EventService.raiseEvent(event);

      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

      this.setExceptionProcessingInd(false);

      modify(Integer.valueOf(versionNo));
      if (exceptionProcessingIND) {
        siliTransactionHelper.createCancellationTransaction(this);
      }
    }
    cancelEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class).postCancel(
      this, versionNo);
  }

  /**
   * Copies the current field values onto the history creator as a snapshot. modify calls it after
   * each save.
   */
  @Override
  public void setSILIHistory(
    ServiceInvoiceLineItemHistoryCreator sILICreatorHistory) {
    sILICreatorHistory.setServiceInvoiceLineItem(this);

    sILICreatorHistory.setStatus(getStatus());

    sILICreatorHistory.setServiceAuthorizationReferenceNumber(getServiceAuthorizationReferenceNumber());

    // Set Service Offering object
    sILICreatorHistory.setServiceOffering(getServiceOffering());
    // Set Service Date From
    sILICreatorHistory.setServiceDateFrom(getServiceDateFrom());
    // Set Service Date To
    sILICreatorHistory.setServiceDateTo(getServiceDateTo());
    // Set Number of units
    sILICreatorHistory.setNumberOfUnits(getNumberOfUnits());
    // Set Amount Invoiced
    sILICreatorHistory.setAmountInvoiced(getAmountInvoiced());
    // Set Case Reference Number
    sILICreatorHistory.setCaseReferenceNumber(getCaseReferenceNumber());

    sILICreatorHistory.setPayeeReferenceNumber(getPayeeReferenceNumber());
    sILICreatorHistory.setPayeeName(getPayeeName());
    sILICreatorHistory.setUnitAmount(getUnitAmount());

    sILICreatorHistory.setProviderReferenceNumber(getProviderReferenceNumber());
    sILICreatorHistory.setProviderName(getProviderName());
    sILICreatorHistory.setClientReferenceNumber(getClientReferenceNumber());
    sILICreatorHistory.setClientFirstName(getClientFirstName());
    sILICreatorHistory.setClientLastName(getClientLastName());
    sILICreatorHistory.setClientDateOfBirth(getClientDateOfBirth());
  }

  /**
   * Updates the service invoice line item.
   *
   * Operation modifies a representation of the ServiceInvoiceLineItem object
   * in the external data store to match this instance. After modifying the
   * SILI a history object is set up from this instance and inserted.
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class).preModify(
      this, versionNo);
    // Every modify rematches identifiers, with mismatches reported as warnings. This can
    // recalculate the payment amount before the record is written.
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);
    ServiceOffering serviceOffering = getServiceOffering();
    matchIdentifiers(false);
    // Service offerings with the placement payment indicator are flagged as a validation error.
    // This method does not call failIfErrorsExist, so the save below still runs.
    if (serviceOffering.getPlacementPaymentInd()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_PLACEMENTPAYMENT(serviceOffering.getName()),
          "b", 3);
    }

    // The history row is inserted after the update, so it reflects the saved state.
    super.modify(versionNo);
    ServiceInvoiceLineItemHistoryCreator siliHistoryCreator = siliHistoryCreatorDAO.newInstance();

    setSILIHistory(siliHistoryCreator);

    siliHistoryCreator.insert();
    modifyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class).postModify(
      this, versionNo);
  }

  @Override
  public boolean isInExceptionProcessing() {
    return getDtls().expProInd;
  }

  @Override
  public void setExceptionProcessingInd(boolean value) {
    getDtls().expProInd = value;
  }

  @Override
  public Set<ServiceInvoiceLineItemTransaction> getTransactions() {
    // The returned set is read-only. Callers cannot add or remove transactions through it.
    return Collections.unmodifiableSet(siliTransactionDAO.searchBy(this));
  }

  /**
   * Runs each identifier check, collecting failures as informationals instead of throwing.
   * informationalType true records them as errors, false as warnings. Returns the failure messages
   * joined with spaces, or "" when all checks pass.
   */
  @Override
  public String matchIdentifiers(boolean informationalType)
    throws InformationalException {
    matchIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class).preMatchIdentifiers(
      this, informationalType);
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);
    String mismatchReason = "";
    // Any failure from the client, provider, case or flat-rate checks skips the later steps that
    // depend on them.
    boolean continueFlow = true;
    // A flat-rate contract match skips the authorization lookup, the authorization check and the
    // payment amount calculation.
    boolean fRCSILI = false;

    final InformationalElement.InformationalType infoType;
    if (informationalType) {
      infoType = InformationalElement.InformationalType.kError;
    } else {
      infoType = InformationalElement.InformationalType.kWarning;
    }

    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    try {
      matchClient();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    try {
      matchProvider();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    try {
      matchCase();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    try {
      if (continueFlow) {
        fRCSILI = matchAgainstFlatRateContract((Long) getProvider().getID(),
          (Long) getServiceOffering().getID(), getDateRange());
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    boolean isServiceAuthorizationPresent = false;

    // Retrieve Service Authorization object if not a FRCSILI
    try {
      if (continueFlow && !fRCSILI) {
        retrieveServiceAuthorization();
        isServiceAuthorizationPresent = true;
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    // Validate the line item against the Service Authorization
    try {
      if (continueFlow && !fRCSILI) {
        validateLineItemAgainstAuthorization();
        isServiceAuthorizationPresent = true;
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    // Match the Payee only if a Service Authorization is present.
    if (isServiceAuthorizationPresent) {
      try {
        matchPayee();
      } catch (AppException e) {
        informationalManager.addInformationalMsg(e, "", infoType);
        mismatchReason += e.getLocalizedMessage() + " ";
      }
    }

    try {
      if (continueFlow && !fRCSILI) {
        determinePaymentAmount(false);
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    matchIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class).postMatchIdentifiers(
      this, informationalType, mismatchReason);
    return mismatchReason;
  }

}
