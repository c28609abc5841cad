package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.facade.struct.AbsenceDetailsList;
import norvora.cpm.facade.struct.AbsencePeriodHistoryDetailsList;
import norvora.cpm.facade.struct.CreateAbsenceDetails;
import norvora.cpm.facade.struct.DailyAttendanceHistoryDetailsList;
import norvora.cpm.facade.struct.DailyAttendanceHistoryList;
import norvora.cpm.facade.struct.DailyAttendanceReportingWidgetDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLIApprovalDetails;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIDenialDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetailsList;
import norvora.cpm.facade.struct.PRLIInformationalSummaryDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.facade.struct.PRLITransactionDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.UpdateRLIDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 * The facade through which the agency maintains the line items of the providers' rosters: reads
 * them with their transactions, history, attendance and absences, updates, submits, approves,
 * denies and cancels them, also from the exception tasks that their processing raises. The work
 * that an external user does on the same line items is shared with the external roster line item
 * facade.
 */
public abstract class MaintainRosterLineItem extends
  norvora.cpm.facade.base.MaintainRosterLineItem {

  /**
   * Reads the provider roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainRosterLineItem() {

    // Fills providerRosterLineItemDAO by asking the injector directly. Without it, every method
    // that reads a line item here (approve, deny, cancel, the pending approval check and the
    // exception task messages) fails with a NullPointerException.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * The external roster line item facade, which does the work shared with the external user.
   *
   * @return the facade.
   */
  protected norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem shared() {

    // A fresh facade is requested on every call. The delegating methods keep no state between
    // calls and take the external user's behaviour as it stands.
    return MaintainExternalRosterLineItemFactory.newInstance();
  }

  /**
   * Reads a roster line item with what can be done with it.
   *
   * @param key the line item.
   * @return its summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLISummaryDetails viewRosterLineItem(final ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    return shared().viewRosterLineItem(key);
  }

  /**
   * Lists the transactions of a roster line item.
   *
   * @param key the line item.
   * @return its transactions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLITransactionDetailsList listTransactionsForRosterLineItem(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    return shared().listTransactionsForRosterLineItem(key);
  }

  /**
   * Lists the history of a roster line item.
   *
   * @param key the line item.
   * @return its history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public PRLIHistoryDetailsList listHistoryForRosterLineItem(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    // Deprecated; listHistoryForPRLI gives the history with the statuses.
    return shared().listHistoryForRosterLineItem(key);
  }

  /**
   * Updates a roster line item: its client, references, service dates and units delivered.
   *
   * @param rosterLineItemDetails the line item details with their version numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item fails its validations.
   */
  @Override
  public void updateRosterLineItem(final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException {

    shared().updateRosterLineItem(rosterLineItemDetails);
  }

  /**
   * Deletes (cancels) a roster line item for the reason given.
   *
   * @param providerRosterLineItemCancelDetails the line item, the reason and the version
   * numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be cancelled.
   */
  @Override
  public void deleteRosterLineItem(
    final PRLICancellationDetails providerRosterLineItemCancelDetails) throws AppException,
    InformationalException {

    shared().deleteRosterLineItem(providerRosterLineItemCancelDetails);
  }

  /**
   * Records the daily attendance entered in the widget for a roster line item.
   *
   * @param dailyAttendanceWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  @Override
  public void addDailyAttendance(final DailyAttendanceWidgetDetails dailyAttendanceWidgetDetails)
    throws AppException, InformationalException {

    shared().addDailyAttendance(dailyAttendanceWidgetDetails);
  }

  /**
   * Adds an absence period to a roster line item.
   *
   * @param createAbsenceDetails the line item and the absence.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence fails its validations.
   */
  @Override
  public void addAbsence(final CreateAbsenceDetails createAbsenceDetails)
    throws AppException, InformationalException {

    shared().addAbsence(createAbsenceDetails);
  }

  /**
   * Reads the daily attendance of a roster line item with the widget data.
   *
   * @param key the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceDetails viewDailyAttendance(final ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    return shared().viewDailyAttendance(key);
  }

  /**
   * Lists the absences of a roster line item, in date order.
   *
   * @param key the line item.
   * @return its absences.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AbsenceDetailsList listAbsences(final ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    return shared().listAbsences(key);
  }

  /**
   * Submits a roster line item, when it has the version number read, and returns the
   * informational messages its processing raised.
   *
   * @param keyVersionDetails the line item and its version number.
   * @return the informational messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be submitted.
   */
  @Override
  public InformationalMsgDtlsList submitRosterLineItem(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    return shared().submitRosterLineItem(keyVersionDetails);
  }

  /**
   * Approves a roster line item, when it has the version numbers read.
   *
   * @param providerRoasterApprovalDetails the line item and its version numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be approved.
   */
  @Override
  public void approveRosterLineItem(final PRLIApprovalDetails providerRoasterApprovalDetails)
    throws AppException, InformationalException {

    // Approval is done on the line item entity itself, not through the shared facade. Both version
    // numbers are passed: the first is the provider roster line item's and the second the roster
    // line item's. Swapping them would check each record against the other's version.
    providerRosterLineItemDAO.get(providerRoasterApprovalDetails.providerRosterLineItemID)
      .approve(providerRoasterApprovalDetails.prliVersionNo,
        providerRoasterApprovalDetails.rliVersionNo);
  }

  /**
   * Denies a roster line item for the reason given, when it has the version numbers read.
   *
   * @param providerRosterLineItemDenialDetails the line item, the reason and the version
   * numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be denied.
   */
  @Override
  public void denyRosterLineItem(final PRLIDenialDetails providerRosterLineItemDenialDetails)
    throws AppException, InformationalException {

    // The denial reason code is turned into its entry before the entity is called; an unknown code
    // fails in PRLIDenialReasonEntry.get, before the line item is touched. The version numbers go
    // in the same order as for approval.
    providerRosterLineItemDAO.get(
      providerRosterLineItemDenialDetails.key.providerRosterLineItemID).deny(
      providerRosterLineItemDenialDetails.prliVersionNo,
      providerRosterLineItemDenialDetails.rliVersionNo,
      PRLIDenialReasonEntry.get(providerRosterLineItemDenialDetails.denialReason));
  }

  /**
   * Whether more units were delivered than expected on a roster line item.
   *
   * @param prliKey the line item.
   * @return whether the expected units are exceeded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(
    final ProviderRosterLineItemKey prliKey) throws AppException, InformationalException {

    return shared().isTotalUnitsGreaterThanExpectedUnits(prliKey);
  }

  /**
   * Reads a modification of a roster line item from its history.
   *
   * @param key the history record.
   * @return the modification.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLIHistoryDetails viewRosterLineItemModification(final PRLIHistoryKey key)
    throws AppException, InformationalException {

    return shared().viewRosterLineItemModification(key);
  }

  /**
   * Denies, from its exception task, a roster line item in exception processing.
   *
   * @param providerRosterLineItemDenialDetails the line item, the reason and the version
   * numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be denied.
   */
  @Override
  public void denyRosterLineItemFromExceptionTask(
    final PRLIDenialDetails providerRosterLineItemDenialDetails) throws AppException,
    InformationalException {

    // This calls this class's own denyRosterLineItem, so the exception task and the ordinary deny
    // always behave alike, including when a subclass overrides the method.
    denyRosterLineItem(providerRosterLineItemDenialDetails);
  }

  /**
   * Deletes (cancels), from its exception task, a roster line item for the reason given.
   *
   * @param providerRosterLineItemCancelDetails the line item, the reason and the version
   * numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be cancelled.
   */
  @Override
  public void deleteRosterLineItemFromExceptionTask(
    final PRLICancellationDetails providerRosterLineItemCancelDetails) throws AppException,
    InformationalException {

    // This goes to cancelRosterLineItem, which cancels on the entity here, and not to
    // deleteRosterLineItem, which goes through the shared facade. The exception task path
    // therefore takes the cancellation rules of the entity.
    cancelRosterLineItem(providerRosterLineItemCancelDetails);
  }

  /**
   * Checks whether a roster line item would need its service dates narrowed: whether recorded
   * daily attendance falls outside the new dates and would be deleted.
   *
   * @param rosterLineItemDetails the line item with its new service dates.
   * @return whether attendance rows would be deleted.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UpdateRLIDetails preUpdateRosterLineItem(
    final ProviderRosterLineItemDetails rosterLineItemDetails) throws AppException,
    InformationalException {

    return shared().preUpdateRosterLineItem(rosterLineItemDetails);
  }

  /**
   * For a line item pending approval, an informational message for each day after today on
   * which units were delivered, as units cannot be delivered in the future.
   *
   * @param prliKey the line item.
   * @return the messages; none when the line item is not pending approval.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validatePRLIUnitsDeliveredInPendingApproval(
    final ProviderRosterLineItemKey prliKey) throws AppException, InformationalException {

    // The list is returned empty rather than null when there is nothing to report, so callers can
    // always iterate its dtls.
    final InformationalMessageList result = new InformationalMessageList();
    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      prliKey.providerRosterLineItemID);

    // Only a line item pending approval is checked. In any other state, the empty list is returned
    // without the attendance being read.
    if (!PRLIStatusEntry.PENDINGAPPROVAL.equals(prli.getLifecycleState())) {
      return result;
    }
    // Today is read once, so that every day is compared against the same date even if the loop
    // runs across midnight.
    final Date today = Date.getCurrentDate();
    final java.util.List<Date> futureDays = new java.util.ArrayList<Date>();

    for (final DailyAttendance day : prli.getDailyAttendances()) {
      // Only days strictly after today count, and only when units were attended. A day with zero
      // units, or today itself, gives no message. For example, with today the 10th and attendance
      // of 2 units on the 9th, 0 on the 11th, 3 on the 12th and 1 on the 14th, the days kept are
      // the 12th and the 14th.
      if (day.getServiceDate().after(today) && day.getUnitsAttended() > 0) {
        futureDays.add(day.getServiceDate());
      }
    }
    // This fallback applies only when the line item has no daily attendance at all. It then gives
    // one message for the service start date, when that date is after today and more than zero
    // units were delivered. A null units delivered gives no message.
    if (futureDays.isEmpty() && prli.getDailyAttendances().isEmpty()
      && prli.getServiceDateFrom().after(today) && prli.getUnitsDelivered() != null
      && prli.getUnitsDelivered().shortValue() > 0) {
      // Without daily attendance, the units delivered fall on the service period as a whole.
      futureDays.add(prli.getServiceDateFrom());
    }
    // The messages come out in date order whatever order the attendance was read in. Sorting
    // relies on Date being comparable.
    java.util.Collections.sort(futureDays);
    for (final Date day : futureDays) {
      final InformationalMessage message = new InformationalMessage();

      // The exception is built only to take its text and is never thrown. Each future day becomes
      // an informational message, and the method still returns normally.
      message.messageTest =
        ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
          day).getMessage();
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Cancels a roster line item for the reason given, when it has the version numbers read.
   *
   * @param providerRosterLineItemCancelDetails the line item, the reason and the version
   * numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be cancelled.
   */
  @Override
  public void cancelRosterLineItem(
    final PRLICancellationDetails providerRosterLineItemCancelDetails) throws AppException,
    InformationalException {

    // The cancellation reason code is turned into its entry before the entity is called; an
    // unknown code fails before the line item is touched. The version numbers go in the same order
    // as for approval and denial.
    providerRosterLineItemDAO.get(providerRosterLineItemCancelDetails.providerRosterLineItemID)
      .cancel(providerRosterLineItemCancelDetails.prliVersionNo,
        providerRosterLineItemCancelDetails.rliVersionNo,
        PRLICancelationReasonEntry.get(providerRosterLineItemCancelDetails.cancelationReason));
  }

  /**
   * Checks, from the exception task, whether recorded daily attendance falls outside the new
   * service dates of a roster line item.
   *
   * @param rosterLineItemDetails the line item with its new service dates.
   * @return whether attendance rows would be deleted.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UpdateRLIDetails preUpdateRosterLineItemFromExceptionTask(
    final ProviderRosterLineItemDetails rosterLineItemDetails) throws AppException,
    InformationalException {

    // This delegates to this class's own preUpdateRosterLineItem, so both paths give the same
    // answer.
    return preUpdateRosterLineItem(rosterLineItemDetails);
  }

  /**
   * Deletes an absence of a roster line item, when it has the version number read.
   *
   * @param deleteAbsenceDetails the absence and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence cannot be deleted.
   */
  @Override
  public void deleteAbsenceReason(final KeyVersionDetails deleteAbsenceDetails)
    throws AppException, InformationalException {

    shared().deleteAbsenceReason(deleteAbsenceDetails);
  }

  /**
   * Lists the history of the daily attendance of a roster line item.
   *
   * @param key the line item.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public DailyAttendanceHistoryDetailsList listHistoryForDailyAttendance(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    return shared().listHistoryForDailyAttendance(key);
  }

  /**
   * Lists the history of the absences of a roster line item.
   *
   * @param key the line item.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AbsencePeriodHistoryDetailsList listHistoryForAbsencePeriod(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    return shared().listHistoryForAbsencePeriod(key);
  }

  /**
   * Records, from the exception task, the daily attendance entered in the widget.
   *
   * @param dailyAttendanceWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  @Override
  public void addDailyAttendanceFromExceptionTask(
    final DailyAttendanceWidgetDetails dailyAttendanceWidgetDetails) throws AppException,
    InformationalException {

    // This delegates to this class's own addDailyAttendance, so the exception task records
    // attendance with the same validations.
    addDailyAttendance(dailyAttendanceWidgetDetails);
  }

  /**
   * Adds, from the exception task, an absence period to a roster line item.
   *
   * @param createAbsenceDetails the line item and the absence.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence fails its validations.
   */
  @Override
  public void addAbsenceFromExceptionTask(final CreateAbsenceDetails createAbsenceDetails)
    throws AppException, InformationalException {

    // This delegates to this class's own addAbsence, so the exception task adds the absence with
    // the same validations.
    addAbsence(createAbsenceDetails);
  }

  /**
   * Reads a roster line item from its exception task: its summary and the informational
   * messages of the exception (what stops it matching and validating).
   *
   * @param key the line item.
   * @return the summary and the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLIInformationalSummaryDetails viewRosterLineItemFromExceptionTask(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    final PRLIInformationalSummaryDetails result = new PRLIInformationalSummaryDetails();

    // The summary and the messages are read separately, through this class's own methods; an
    // override of either one changes the view of the exception task too.
    result.dtls = viewRosterLineItem(key);
    result.informationalDtlsList = viewRLIExceptionTask(key);
    return result;
  }

  /**
   * The informational messages of the exception task of a roster line item: what stops it
   * matching a service authorization and validating.
   *
   * @param key the line item.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList viewRLIExceptionTask(final ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    // The messages come from the line item entity, not from the shared facade, and are returned as
    // the entity gives them.
    return providerRosterLineItemDAO.get(key.providerRosterLineItemID).viewExceptionTask();
  }

  /**
   * Deletes, from the exception task, an absence of a roster line item.
   *
   * @param deleteAbsenceDetails the absence and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence cannot be deleted.
   */
  @Override
  public void deleteAbsenceReasonFromExceptionTask(final KeyVersionDetails deleteAbsenceDetails)
    throws AppException, InformationalException {

    // This delegates to this class's own deleteAbsenceReason, so the version check is the same as
    // on the ordinary path.
    deleteAbsenceReason(deleteAbsenceDetails);
  }

  /**
   * An informational message when the units delivered on a roster line item reach or exceed
   * the units expected.
   *
   * @param providerRosterLineItemKey the line item.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateTotalAndExpectedUnits(
    final ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    return shared().validateTotalAndExpectedUnits(providerRosterLineItemKey);
  }

  /**
   * Reads the daily attendance of a roster line item for reporting, with the widget data.
   *
   * @param key the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceReportingDetails viewDailyAttendanceForReporting(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    return shared().viewDailyAttendanceForReporting(key);
  }

  /**
   * Records the daily attendance, with hours, entered in the reporting widget.
   *
   * @param dailyAttendanceDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  @Override
  public void addDailyAttendanceForReporting(
    final DailyAttendanceReportingWidgetDetails dailyAttendanceDetails) throws AppException,
    InformationalException {

    shared().addDailyAttendanceForReporting(dailyAttendanceDetails);
  }

  /**
   * Whether the service of a roster line item reports by attendance record, and whether it
   * records hours.
   *
   * @param rosterLineItemKey the line item.
   * @return the reporting method indicators.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterServiceReportingMethod isReportingMethodAttendance(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    return shared().isReportingMethodAttendance(rosterLineItemKey);
  }

  /**
   * Reads the daily attendance of a roster line item as reported, day by day.
   *
   * @param providerRosterLineItemKey the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewReportingDailyAttendanceDetails viewDailyAttendanceDetailsForReporting(
    final ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    return shared().viewDailyAttendanceDetailsForReporting(providerRosterLineItemKey);
  }

  /**
   * Lists the daily attendance of a roster line item.
   *
   * @param providerRosterLineItemKey the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceDetails viewDailyAttendanceList(
    final ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    return shared().viewDailyAttendanceList(providerRosterLineItemKey);
  }

  /**
   * Lists the history of the daily attendance of a roster line item, one entry a change.
   *
   * @param providerRosterLineItemKey the line item.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public DailyAttendanceHistoryList listDailyAttendanceHistory(
    final ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    return shared().listDailyAttendanceHistory(providerRosterLineItemKey);
  }

  /**
   * Lists the history of a roster line item with its statuses.
   *
   * @param key the line item.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLIHistoryWithStatusDetailsList listHistoryForPRLI(
    final ProviderRosterLineItemKey key) throws AppException, InformationalException {

    return shared().listHistoryForPRLI(key);
  }
}
