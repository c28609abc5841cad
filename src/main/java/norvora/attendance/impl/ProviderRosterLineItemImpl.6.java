package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.core.fact.PersonFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.fact.RosterLineItemHistoryFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.PersonAlternateNameDetails;
import norvora.core.struct.PersonKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import java.util.List;
import java.util.Set;

/**
 * A provider roster line item represents the units of service reported for a
 * client.
 *
 * The attribute roster line item ID references the RosterLineItem in which
 * these units were reported.
 *
 * This entity contains attributes that hold the client data as at the time
 * the line item was processed.
 */
public class ProviderRosterLineItemImpl extends
  SingleTableEntityImpl<ProviderRosterLineItemDtls> implements
  ProviderRosterLineItem {

  /**
   * Matches the service authorization line items that would be used to consume
   * units for this roster line item.
   */
  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  /**
   * Provides access to PRLISALILink.
   */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  /**
   * Provides access to PRLITransaction.
   */
  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  /**
   * Provides access to PRLIHistory.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  /**
   * A reference to a {@link RosterLineItemDtls}.
   */
  protected RosterLineItemDtls rosterLineItemDtls = null;

  /**
   * A reference to {@link AttendancePaymentDeterminationProcessing} for
   * attendance payment calculations.
   */
  @Inject
  protected AttendancePaymentDeterminationProcessing attendancePaymentDeterminationProcessing;

  /**
   * Provides access to PRLIClient.
   */
  @Inject
  protected PRLIClientDAO prliClientDAO;

  /**
   * Provides access to PRLIClientHistory.
   */
  @Inject
  protected PRLIClientHistoryDAO prliClientHistoryDAO;

  /**
   * Provides access to attendance configuration helper.
   */
  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Removes the daily attendance rows that fall outside the new service period
   * and records the change in the history.
   */
  protected void addOrDeleteDailyAttendanceRows(
    final RosterLineItemDtls rosterLineItemDtls,
    final RosterLineItemDtls originalRosterLineItemDtls)
    throws AppException, InformationalException {

    final DateRange oldDateRange = new DateRange(
      originalRosterLineItemDtls.serviceFrom,
      originalRosterLineItemDtls.serviceTo);

    final DateRange newDateRange = new DateRange(
      rosterLineItemDtls.serviceFrom, rosterLineItemDtls.serviceTo);

    // When the old and new periods do not overlap at all, the else branch deletes every daily
    // attendance row of the old period.
    if (oldDateRange.overlapsWith(newDateRange)) {

      // Here the new period starts strictly before and ends strictly before the old one. Only the
      // old period's trailing days are removed; the days added at the front get no rows here.
      if (newDateRange.endsBefore(oldDateRange.end())
        && newDateRange.startsBefore(oldDateRange.start())) {
        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *      <--New Service Period -->
         *      |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(newDateRange.end().addDays(1),
          oldDateRange.end());

        // The history is written after the modify, so it records the saved service period.
        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (newDateRange.endsAfter(oldDateRange.end())
        && newDateRange.startsAfter(oldDateRange.start())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *                                 <--New Service Period -->
         *                                  |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(oldDateRange.start(),
          newDateRange.start().addDays(-1));

        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (!newDateRange.startsBefore(oldDateRange.start())
        && !newDateRange.endsAfter(oldDateRange.end())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *                <--New Service Period -->
         *                |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(newDateRange.end().addDays(1),
          oldDateRange.end());

        // When the new period lies inside the old one, both ends are trimmed. For example, old
        // 1–31 and new 10–20 deletes days 21–31 first, then days 1–9.
        deleteDailyAttendance(oldDateRange.start(),
          newDateRange.start().addDays(-1));

        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (!newDateRange.startsAfter(oldDateRange.start())
        && !newDateRange.endsBefore(oldDateRange.end())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *      <--New Service Period -->
         *      |--------------------------------------|
         *
         * </pre>
         *
         */
        this.modify(Integer.valueOf(getVersionNo()));

        // When the new period covers the old one, no rows are deleted; only the save and the
        // history entry happen.
        this.createPRLIHistory(null, null);
      }

    } else {
      /**
       * <pre>
       *
                   <--Old Service Period -->
       *            |--------------------------|
       *
       *                                          <--New Service Period -->
       *                                          |------------|
       *
       * </pre>
       */
      deleteDailyAttendance(oldDateRange.start(), oldDateRange.end());

      this.modify(Integer.valueOf(getVersionNo()));

      this.createPRLIHistory(null, null);

    }

  }

  /**
   * Creates a PRLIHistory entry, with its roster line item history and client
   * history entries.
   */
  protected void createPRLIHistory(
    final PRLIDenialReasonEntry prliDenialReason,
    final PRLICancelationReasonEntry prliCancelationReason)
    throws InformationalException, AppException {

    final PRLIHistory prliHistory = this.prliHistoryDAO.newInstance();

    // The roster line item history is created first because its ID is stored on the PRLI history
    // below.
    final long rliHistoryID = createRLIHistory();

    prliHistory.setClientDOB(getClientDOB());
    prliHistory.setClientFirstName(getClientFirstName());
    prliHistory.setClientLastName(getClientLastName());
    prliHistory.setClientReferenceNo(getClientReferenceNo());
    prliHistory.setAddressID(getAddressID());
    prliHistory.setProviderRosterLineItem(this);
    prliHistory.setSAReferenceNo(getSAReferenceNo());
    prliHistory.setVoucherNumber(getVoucherNumber());
    prliHistory.setStatus(getLifecycleState());
    prliHistory.setRosterLineItemHistory(rliHistoryID);
    prliHistory.setCaseReferenceNumber(getCaseReferenceNo());

    // Reasons are set only when supplied; calls that pass null leave both reasons unset.
    if (prliDenialReason != null) {
      prliHistory.setDenialReason(prliDenialReason);
    }

    if (prliCancelationReason != null) {
      prliHistory.setCancellationReason(prliCancelationReason);
    }

    // The PRLI history must be inserted before the client histories, since each one refers to it.
    prliHistory.insert();

    // Saving PRLI Clients

    final Set<PRLIClient> prliClients = this.prliClientDAO
      .listClientsForPRLI(this);

    for (final PRLIClient prliClient : prliClients) {

      final PRLIClientHistory prliClientHistory = this.prliClientHistoryDAO
        .newInstance();

      prliClientHistory.setAddressID(prliClient.getAddressID());
      prliClientHistory.setClientFirstName(prliClient.getClientFirstName());
      prliClientHistory.setClientLastName(prliClient.getClientLastName());
      prliClientHistory.setClientDOB(prliClient.getClientDOB());
      prliClientHistory.setClientReferenceNo(prliClient.getClientReferenceNo());
      prliClientHistory.setPRLIHistory(prliHistory);

      prliClientHistory.insert();

    }

  }

  /**
   * Create a RosterLineItemHistory entry.
   *
   * @return the ID of the roster line item history entry.
   * @throws AppException
   *
   */
  protected long createRLIHistory() throws AppException,
    InformationalException {

    // Units are recorded only when attendance reporting is off or the roster uses the utilization
    // method. Otherwise the expected and delivered units keep the struct defaults.
    boolean isReporting = false;
    /**
     * If attendance reporting is not enabled, utilization is used.
     * Otherwise, verify that the utilization or attendance-based reporting
     * method is used, depending on configuration.
     */
    if (!this.attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || this.attendanceConfigurationHelper
        .isReportingMethodUtilization(getRoster())) {

      isReporting = true;
    }

    final RosterLineItemHistoryDtls rosterLineItemHistoryDtls = new RosterLineItemHistoryDtls();

    rosterLineItemHistoryDtls.dateTimeChanged = DateTime.getCurrentDateTime();
    rosterLineItemHistoryDtls.userName = TransactionInfo.getProgramUser();
    if (isReporting) {
      rosterLineItemHistoryDtls.expectedUnits = getExpectedUnits();
      rosterLineItemHistoryDtls.totalUnitsDelivered = getUnitsDelivered();
    }
    rosterLineItemHistoryDtls.rosterLineItemID = getRosterLineItemID();
    rosterLineItemHistoryDtls.serviceFrom = getServiceDateFrom();
    rosterLineItemHistoryDtls.serviceTo = getServiceDateTo();
    rosterLineItemHistoryDtls.referenceNo = getRLIReferenceNumber();

    final norvora.core.sl.entity.intf.RosterLineItemHistory rosterLineItemHistory = RosterLineItemHistoryFactory
      .newInstance();
    // A failed insert is added as a validation error instead of being thrown, so the caller
    // continues.
    try {
      rosterLineItemHistory.insert(rosterLineItemHistoryDtls);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
    return rosterLineItemHistoryDtls.rosterLineItemHistoryID;
  }

  /**
   * Validates the roster line item against the matched service authorization
   * line items and either raises an exception task or approves it.
   */
  protected void processRosterLineItem(final int versionNo)
    throws InformationalException, AppException {

    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = this.matchProviderRosterLineItem
      .matchProviderRosterLineItem(this);

    // The date and line item validations run only when at least one service authorization line
    // item matched. With none, no validation is done here.
    if (serviceAuthorizationLineItemList.size() != 0) {

      // Future-dated rosters are allowed only when the property equals "true", ignoring case. A
      // missing property or any other value disallows them.
      final boolean futureDatedRosterAllowed = "true"
        .equalsIgnoreCase(Configuration
          .getProperty("norvora.financial.FutureDatedRostersEnabled"));

      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {

        // This error is queued rather than thrown, so the following validations still run and are
        // collected below.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
                getDateRange().start()),
            "b", 0);
      }

      validateRosterLineItem(serviceAuthorizationLineItemList);

      validateAbsencePeriod(serviceAuthorizationLineItemList);

    }

    // All informationals queued in the transaction so far are gathered into one exception. Their
    // localised text becomes the mismatch reason.
    final InformationalException informationalException = TransactionInfo
      .getInformationalManager().obtainInformationalAsException();

    String mismatchReason = "";

    if (informationalException.getNumberOfContainedExceptions() > 0) {
      mismatchReason = informationalException.getLocalisedException();
    }

    if (!StringUtil.isNullOrEmpty(mismatchReason)) {

      // A line item already in exception processing is left untouched when validation fails again.
      // Otherwise an exception task is raised and the item is saved.
      if (getExceptionProcInd()) {

        return;

      } else if (!StringUtil.isNullOrEmpty(mismatchReason)) {

        createExceptionTask(mismatchReason);

        super.modify(Integer.valueOf(getVersionNo()));

        return;

      }

    }

    // Once validation passes, the exception processing flag is cleared.
    if (isInExceptionProcessing()) {

      setExceptionProcessingInd(false);

    }

    // The client snapshot (address, birth date, names) is refreshed from the current person record
    // at processing time.
    getDtls().addressID = getClient().getPrimaryAddressID();

    final norvora.core.intf.Person personObj = PersonFactory.newInstance();
    final PersonKey personKey = new PersonKey();

    personKey.concernRoleID = getClient().getID();

    final PersonAlternateNameDetails nameDetails = personObj
      .readPersonAlternateName(personKey);

    setClientDOB(nameDetails.dateOfBirth);
    setClientFirstName(nameDetails.firstForename);
    setClientLastName(nameDetails.surname);

    // The existing service authorization and case reference numbers are kept; they are filled in
    // only when empty.
    if (StringUtil.isNullOrEmpty(getSAReferenceNo())) {

      setSAReferenceNo(getServiceAuthorization().getReferenceNumber());

    }

    if (StringUtil.isNullOrEmpty(getCaseReferenceNo())) {

      setCaseReferenceNo(
        getServiceAuthorization().getCaseReferenceNumber());

    }

    // For attendance-paid offerings, units must be consumed on the service authorization line item
    // before the payment amount is determined.
    if (getRoster().getProviderOffering().getServiceOffering()
      .isPayBasedOnAttendance()) {

      // First step is to set units consumed for the service authorization line item.

      setUnitsConsumedForServiceAuthorizationLineItem();

      // Second step is to calculate the attendance based payment amount.
      this.attendancePaymentDeterminationProcessing
        .determineAttendanceBasedPaymentAmount(this);

      // When manual approval is required, the item is left pending with a history entry instead of
      // being approved.
      if (isManualApprovalRequired()) {
        setStatus(PRLIStatusEntry.PENDINGAPPROVAL);

        this.createPRLIHistory(null, null);

      } else {
        approve(versionNo, getRLIVersionNo());

      }

    } else {

      // Expected units on later rosters are updated only after approval, and only under the
      // utilization method.
      approve(versionNo, getRLIVersionNo());
      /**
       * If attendance reporting is not enabled, utilization is assumed and
       * the expected units are updated on next rosters.
       * Otherwise, verify that the utilization reporting method is used,
       * depending on configuration.
       */
      if (!this.attendanceConfigurationHelper
        .isAttendanceTypeReportingEnabled()
        || this.attendanceConfigurationHelper
          .isReportingMethodUtilization(getRoster())) {

        // We do this only for the utilization reporting method.
        updateExpectedUnitsOnNextRosters(getClient(),
          getServiceAuthorization(),
          getRoster().getProviderOffering());

      }

    }

    // The cached base roster line item details are reloaded for the current roster line item ID
    // before the save.
    this.rosterLineItemDtls = getBaseRowDtls();

    // The line item is only modified when it is not complete.
    if (!PRLIStatusEntry.COMPLETE.equals(getLifecycleState())) {

      // A complete line item is not modified again here.
      this.modify(Integer.valueOf(versionNo));

    }

    eventForRosterLineItemProcessing();

    // The approval task is raised only after the save and the processing event, and only while the
    // item is pending approval.
    if (getLifecycleState().equals(PRLIStatusEntry.PENDINGAPPROVAL)) {

      createApprovalTask();

    }

  }

  /**
   * Creates a zero amount denial transaction.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createDenialTransaction()
    throws InformationalException, AppException {

    final PRLITransaction transaction = this.prliTransactionDAO.newInstance();

    // Denials are recorded as transactions with a zero amount.
    transaction.setAmount(Money.kZeroMoney);

    transaction.setTransactionType(PRLITransactionTypeEntry.DENIED);

    transaction.setProviderRosterLineItem(this);

    transaction.insert();

  }

  /**
   * Creates a zero amount cancelation transaction.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCancelationTransaction()
    throws InformationalException, AppException {

    final PRLITransaction transaction = this.prliTransactionDAO.newInstance();

    transaction.setAmount(Money.kZeroMoney);

    transaction.setTransactionType(PRLITransactionTypeEntry.CANCELED);

    transaction.setProviderRosterLineItem(this);

    transaction.insert();

  }

  /**
   * Returns the details of the referenced roster line item, reading them when
   * not yet cached for the current roster line item ID.
   */
  protected RosterLineItemDtls getBaseRowDtls() {

    final RosterLineItem rosterLineItemObj = RosterLineItemFactory
      .newInstance();

    // The cache is reused only while it belongs to the same roster line item ID; a changed ID
    // forces a fresh read.
    if (this.rosterLineItemDtls == null || this.rosterLineItemDtls.rosterLineItemID != getDtls().rosterLineItemID) {

      final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();

      rosterLineItemKey.rosterLineItemID = getDtls().rosterLineItemID;

      // An ID of 0 means no roster line item is referenced, so an empty struct is cached and
      // returned instead of reading.
      if (getDtls().rosterLineItemID != 0) {

        try {

          this.rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

        } catch (final AppException appException) {

          // The method declares no checked exceptions, so read failures are rethrown unchecked.
          throw new RuntimeException(appException);

        } catch (final InformationalException informationalException) {

          throw new RuntimeException(informationalException);

        }
      }
      else {
        this.rosterLineItemDtls = new RosterLineItemDtls();
      }
    }
    return this.rosterLineItemDtls;
  }

  /**
   * Validates that the units delivered do not exceed the units remaining on
   * the linked service authorization line items.
   */
  protected void validatePRLIUnitsDeliveredInComplete() {

    final Set<PRLISALILink> prlisaliLinks = this.prliSALILinkDAO
      .searchByProviderRosterLineItem(this);

    // With no links, the remaining units stay 0 and the total counts as valid, so any positive
    // units delivered raise the error.
    int unitsRemaining = 0;

    boolean isUnitsRemainingValid = true;

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {

      // A line item with -1 authorized units makes the whole total invalid, and the check is then
      // skipped.
      if (prlisaliLink.getServiceAuthorizationLineItem()
        .getUnitsAuthorized().intValue() != -1) {

        // For example, links with authorized/consumed 10/4 and 5/5 give 6 remaining; 7 units
        // delivered then raise the error.
        unitsRemaining += prlisaliLink.getServiceAuthorizationLineItem()
          .getUnitsAuthorized()
          - prlisaliLink.getServiceAuthorizationLineItem()
            .getUnitsConsumed();
      } else {

        isUnitsRemainingValid = false;
      }

    }

    if (getUnitsDelivered() > unitsRemaining && isUnitsRemainingValid) {

      // The error is queued rather than thrown.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED(),
          "b",
          0);
    }
  }

}
