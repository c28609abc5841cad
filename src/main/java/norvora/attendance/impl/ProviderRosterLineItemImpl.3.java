package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.fact.FinancialNotificationFactory;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.intf.FinancialNotification;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.events.ROSTER;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.FinancialNotificationEvent;
import norvora.financial.impl.PaymentProcessing;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.RosterNotificationEventEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import java.util.Collections;
import java.util.List;

/**
 * Entity for one provider roster line item. Each public operation runs between pre and post event
 * dispatches, and the post event is reached only when the operation does not throw first.
 */
public class ProviderRosterLineItemImpl
  extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
  implements ProviderRosterLineItem {

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents> getCaseHeaderDetailsEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents> modifyForDailyAttendanceEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents> submitEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents> submitRosterLineItemFromRosterEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemDenyEvents> denyEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemCancelEvents> cancelEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents> submitAndApprovePRLIForCorrectionEventDispatcherFactory;

  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  @Inject
  protected ProviderSecurity providerSecurity;


  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  protected RosterLineItemDtls rosterLineItemDtls = null;

  @Inject
  protected AttendancePaymentDeterminationProcessing attendancePaymentDeterminationProcessing;

  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;

  @Inject
  protected PaymentProcessing paymentProcessing;

  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected ProviderRosterLineItemTransactionHelper prliTransactionHelper;

  /**
   * {@inheritDoc}
   */
  @Override
  public void deny(final int prliVersionNo, final int rliVersionNo,
    PRLIDenialReasonEntry denialReason) throws InformationalException,
      AppException {

    providerSecurity.checkUserSecurityForProvider(getProvider());

    denyEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemDenyEvents.class).preDeny(
      this, prliVersionNo, rliVersionNo, denialReason);

    // Denial is allowed only from PENDINGAPPROVAL, or from OPEN while the item is in exception
    // processing. Any other state adds a validation error and fails at once, so the post-deny
    // event is never dispatched.
    if ((getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode()) && isInExceptionProcessing())
      || getLifecycleState().getCode().equals(
        PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {
      setStatus(PRLIStatusEntry.DENIED);

      // For an item in exception processing, a denial transaction is recorded and the flag is
      // cleared. The caller's denial reason is then replaced by the determined one, and that
      // reason goes into the history and the post-deny event.
      if (getExceptionProcInd()) {
        prliTransactionHelper.createDenialTransaction(this);
        setExceptionProcessingInd(false);
        denialReason = determineDenialReason();
      }

      // Copies the caller's roster line item version onto the base row before modify is called
      // with the provider roster line item version.
      rosterLineItemDtls = getBaseRowDtls();
      rosterLineItemDtls.versionNo = rliVersionNo;
      modify(prliVersionNo);
      createPRLIHistory(denialReason, null);

      final norvora.cpm.sl.intf.RosterNotification rosterNotification = RosterNotificationFactory.newInstance();
      final RosterNotificationKey key = new RosterNotificationKey();
      key.event = RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode();
      key.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      key.rosterID = getRoster().getID();
      rosterNotification.createNotification(key);

      final Event event = new Event();
      event.eventKey = ROSTER.PRLI_DENIED;
      event.primaryEventData = ((ProviderRosterLineItemAccessor)this).getID();
      // A failure to raise the event is added as a validation error instead of being thrown, so
      // the status change, history and notification above are not rolled back at this point.
      try {
        EventService.raiseEvent(event);
      } catch (final AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

    } else {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_DENIED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    denyEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemDenyEvents.class).postDeny(
      this, prliVersionNo, rliVersionNo, denialReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyForDailyAttendance() throws AppException,
    InformationalException {

    modifyForDailyAttendanceEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents.class)
      .preModifyForDailyAttendance(this);
    modify(getVersionNo());
    createPRLIHistory(null, null);
    modifyForDailyAttendanceEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents.class)
      .postModifyForDailyAttendance(this);

  }

  @Override
  public boolean isInExceptionProcessing() {

    return getDtls().exceptionProcInd;
  }

  @Override
  public ServiceAuthorization getServiceAuthorization() {

    // A service authorization ID of 0 means none is linked, and null is returned without a DAO
    // lookup.
    return getDtls().serviceAuthorizationID == 0L ? null
      : (ServiceAuthorization) serviceAuthorizationDAO.get(Long
        .valueOf(getDtls().serviceAuthorizationID));
  }

  @Override
  public Provider getProvider() throws AppException, InformationalException {

    return getRoster().getProvider();
  }

  @Override
  public void setServiceAuthorization(
    final ServiceAuthorization serviceAuthorization) {

    getDtls().serviceAuthorizationID = (Long) serviceAuthorization.getID();
  }

  @Override
  public void setExceptionProcessingInd(final Boolean exceptionProcessingInd) {

    getDtls().exceptionProcInd = exceptionProcessingInd;
  }

  @Override
  public void setServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItem saLineItem) {

    // This is held only on this object and is not written to the entity row.
    this.serviceAuthorizationLineItem = saLineItem;

  }

  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    return this.serviceAuthorizationLineItem;
  }

  @Override
  public CaseHeaderDtls getCaseHeaderDetails() throws AppException,
    InformationalException {

    getCaseHeaderDetailsEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents.class)
      .preGetCaseHeaderDetails(this);

    CaseHeaderDtls caseHeaderDtls = null;
    // A case ID of 0 means no case. In that case null is returned, and the post event receives
    // null.
    if (getDtls().caseID != 0) {

      final CaseHeader caseHeader = CaseHeaderFactory.newInstance();
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = getDtls().caseID;
      caseHeaderDtls = caseHeader.read(caseHeaderKey);

    }

    getCaseHeaderDetailsEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents.class)
      .postGetCaseHeaderDetails(this, caseHeaderDtls);
    return caseHeaderDtls;
  }

  @Override
  public void setCaseID(final Long caseID) {

    getDtls().caseID = caseID;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final int versionNo) throws InformationalException,
    AppException {

    submitEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents.class)
      .preSubmit(this, versionNo);
    // The offline exception handler is stored in facade scope under "PRLIOfflineException" plus
    // this item's reference number, so each line item has its own entry for the transaction.
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // Any validation error stops submission before the line item is processed.
    validateProviderRosterLineItemSubmission();
    ValidationHelper.failIfErrorsExist();

    submitRosterLineItemFromRoster(versionNo);
    submitEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents.class)
      .postSubmit(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submitRosterLineItemFromRoster(int versionNo)
    throws InformationalException, AppException {

    submitRosterLineItemFromRosterEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class)
      .preSubmitRosterLineItemFromRoster(this, versionNo);

    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    processRosterLineItem(versionNo);
    submitRosterLineItemFromRosterEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class)
      .postSubmitRosterLineItemFromRoster(this, versionNo);

  }

  @Override
  public String getCaseReferenceNo() {

    return getDtls().caseReferenceNo;
  }

  @Override
  public void setCaseReferenceNo(final String caseReferenceNo) {

    getDtls().caseReferenceNo = caseReferenceNo;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int prliVersionNo, final int rliVersionNo,
    PRLICancelationReasonEntry cancelationReason)
    throws InformationalException, AppException {

    providerSecurity.checkUserSecurityForProvider(getProvider());
    cancelEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemCancelEvents.class)
      .preCancel(this, prliVersionNo, rliVersionNo, cancelationReason);
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // A system-generated item that is still OPEN gets an error here. The error is not raised on
    // its own and is only added to the collected validation errors.
    if (getDtls().autoGeneratedInd
      && getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED(),
          "b", 0);
    }

    // Only OPEN or PENDINGAPPROVAL items may be canceled. Any other state adds an error naming the
    // current status and fails immediately.
    if (!getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode())
      && !getLifecycleState().getCode().equals(
        PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_OPEN_OR_PENDING_APPROVAL_STATUS_CANNOT_BE_CANCELED(PRLIStatusEntry
            .get(getDtls().status).getCodeTableItemIdentifier()), "b", 0);
      ValidationHelper.failIfErrorsExist();

    } else {

      setStatus(PRLIStatusEntry.CANCELED);

      // As with denial, exception processing ends here, and the determined cancelation reason
      // replaces the caller's reason for the history and the post-cancel event.
      if (getExceptionProcInd()) {
        prliTransactionHelper.createCancellationTransaction(this);
        setExceptionProcessingInd(false);
        cancelationReason = determineCancelationReason();
      }

      rosterLineItemDtls = getBaseRowDtls();
      rosterLineItemDtls.versionNo = rliVersionNo;

      modify(prliVersionNo);

      createPRLIHistory(null, cancelationReason);
      final Event event = new Event();
      event.eventKey = ROSTER.PRLI_CANCELED;
      event.primaryEventData = ((ProviderRosterLineItemAccessor)this).getID();

      try {
        EventService.raiseEvent(event);
      } catch (final AppException ex) {
        ValidationHelper.addValidationError(ex);
      }
    }

    // All informational messages gathered in this transaction are joined with no separator into
    // one exception task text. For example, "A" and "B" become "AB". No task is created when there
    // are none.
    final String[] mismatchReasons = TransactionInfo
      .getInformationalManager().obtainInformationalAsString();

    if (mismatchReasons.length != 0) {
      String mismatchReason = "";
      for (final String reason : mismatchReasons) {
        mismatchReason = mismatchReason + reason;
      }
      createExceptionTask(mismatchReason);
    }

    cancelEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemCancelEvents.class)
      .postCancel(this, prliVersionNo, rliVersionNo, cancelationReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submitAndApprovePRLIForCorrection() throws AppException,
    InformationalException {

    submitAndApprovePRLIForCorrectionEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class)
      .preSubmitAndApprovePRLIForCorrection(this);
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    Money paidAmt = Money.kZeroMoney;
    Money newPaymentAmt = Money.kZeroMoney;
    final FinancialNotification notification = FinancialNotificationFactory.newInstance();
    final FinancialNotificationKey notificationKey = new FinancialNotificationKey();

    // read if corresponding authorized line item for the PRLI exists
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = this.matchProviderRosterLineItem.matchProviderRosterLineItem(this);

    if (serviceAuthorizationLineItemList.size() != 0) {

      // Future-dated items are allowed only when the property equals "true", ignoring case. If it
      // is unset or holds any other value, a start date after today adds an error.
      final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(Configuration
        .getProperty("norvora.financial.FutureDatedRostersEnabled"));

      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(getDateRange()
              .start()), "b", 4);
      }
      validateRosterLineItem(serviceAuthorizationLineItemList);
    }

    // Any informational gathered so far counts as a mismatch, whether it came from the validation
    // above or from earlier in the transaction.
    final InformationalException informationalException = TransactionInfo
      .getInformationalManager().obtainInformationalAsException();

    String mismatchReason = "";
    if (informationalException.getNumberOfContainedExceptions() > 0) {
      mismatchReason = informationalException.getLocalisedException();
    }

    // If the item is already in exception processing and there is a mismatch, the method returns
    // with no changes and without the post event. Otherwise a mismatch clears the informational
    // manager, discarding the gathered messages, before the exception task is created and the item
    // is saved.
    if (!StringUtil.isNullOrEmpty(mismatchReason)
      && getExceptionProcInd()) {
      return;

    } else if (!StringUtil.isNullOrEmpty(mismatchReason)) {

      TransactionInfo.setInformationalManager();
      createExceptionTask(mismatchReason);

      modify(getVersionNo());
      return;
    }

    // For attendance-based pay, the units consumed and the payment amount are set first. The item
    // then moves to PENDINGAPPROVAL and is saved through super.modify before it is approved.
    if (getRoster().getProviderOffering().getServiceOffering()
      .isPayBasedOnAttendance()) {

      setUnitsConsumedForServiceAuthorizationLineItem();

      this.attendancePaymentDeterminationProcessing
        .determineAttendanceBasedPaymentAmount(this);

      setStatus(PRLIStatusEntry.PENDINGAPPROVAL);

      super.modify(getVersionNo());

    }

    // Versions are read after the save above, so approval uses the current values.
    approvePRLI(getVersionNo(), getRLIVersionNo());

    if (isInExceptionProcessing()) {
      setExceptionProcessingInd(false);
    }

    rosterLineItemDtls = getBaseRowDtls();
    modify(getVersionNo());

    // The amount on the existing instruction line item is compared with the newly computed
    // payment. An instructLineItemID of 0 means nothing was paid, so no notification is raised.
    // For example, paid 100 and new 80 gives an overpayment notification of 20, and paid 80 and
    // new 100 gives an underpayment notification of 20. Equal amounts raise nothing.
    final InstructionLineItemDtls itemDtls = this.paymentProcessing
      .getILIforProviderRosterLineItem(this);
    paidAmt = itemDtls.amount;
    newPaymentAmt = this.attendancePaymentProcessing
      .getPaymentAmountForProviderRosterLineItem(this);

    // check for under or over payment and raise notification accordingly
    if (paidAmt.getValue() > newPaymentAmt.getValue()
      && itemDtls.instructLineItemID != 0L) {

      notificationKey.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      notificationKey.event = FinancialNotificationEvent.PRLIC_OVERPAYMENT;
      notificationKey.amount = new Money(Math.abs(paidAmt.getValue()
        - newPaymentAmt.getValue()));
      notification.createNotification(notificationKey);

    } else if (paidAmt.getValue() < newPaymentAmt.getValue()
      && itemDtls.instructLineItemID != 0L) {

      notificationKey.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      notificationKey.event = FinancialNotificationEvent.PRLIC_UNDERPAYMENT;

      notificationKey.amount = new Money(Math.abs(paidAmt.getValue()
        - newPaymentAmt.getValue()));
      notification.createNotification(notificationKey);

    }
    submitAndApprovePRLIForCorrectionEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class)
      .postSubmitAndApprovePRLIForCorrection(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<PRLIHistory> getPRLIHistory() {
    // The returned list is read-only, so callers cannot add or remove history records through it.
    return Collections.unmodifiableList(
      this.prliHistoryDAO.searchByProviderRosterLineItem(this));
  }

}
