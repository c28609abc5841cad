package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.attendance.impl.AbsencePeriod;
import norvora.attendance.impl.AbsencePeriodDAO;
import norvora.attendance.impl.AbsencePeriodHistoryDAO;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.DailyAttendanceDAO;
import norvora.attendance.impl.DailyAttendanceHistoryDAO;
import norvora.attendance.impl.PRLIHistory;
import norvora.attendance.impl.PRLIHistoryDAO;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.PRLITransaction;
import norvora.attendance.impl.PRLITransactionDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.RosterLineItemHistoryAccessor;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AbsenceDetails;
import norvora.cpm.facade.struct.AbsenceDetailsList;
import norvora.cpm.facade.struct.AbsencePeriodHistoryDetails;
import norvora.cpm.facade.struct.AbsencePeriodHistoryDetailsList;
import norvora.cpm.facade.struct.CreateAbsenceDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetailsList;
import norvora.cpm.facade.struct.DailyAttendanceHistoryDetails;
import norvora.cpm.facade.struct.DailyAttendanceHistoryDetailsList;
import norvora.cpm.facade.struct.DailyAttendanceHistoryList;
import norvora.cpm.facade.struct.DailyAttendanceReportingWidgetDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetails;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetailsList;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.facade.struct.PRLITransactionDetails;
import norvora.cpm.facade.struct.PRLITransactionDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.ServiceAuthorizationLineItemDetails;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.UpdateRLIDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.util.impl.AttendanceWidgetHelper;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user (a provider) sees and maintains the line items of
 * its rosters: the client and the units delivered, the daily attendance and the absences of a
 * line item, its submission and cancellation, and its history and payment transactions.
 */
public abstract class MaintainExternalRosterLineItem extends
  norvora.cpm.eua.facade.base.MaintainExternalRosterLineItem {

  /**
   * Reads and maintains the provider roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads the payment transactions of the line items.
   */
  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  /**
   * Reads the history of the line items.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  /**
   * Reads and maintains the daily attendance of the line items.
   */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * Reads the history of the daily attendance.
   */
  @Inject
  protected DailyAttendanceHistoryDAO dailyAttendanceHistoryDAO;

  /**
   * Reads and cancels the absence periods of the line items.
   */
  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  /**
   * Reads the history of the absence periods.
   */
  @Inject
  protected AbsencePeriodHistoryDAO absencePeriodHistoryDAO;

  /**
   * Reads the attendance configuration of the services.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Reads the links of the line items to service authorization line items.
   */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  /**
   * Reads the payees of the transactions.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads the users who changed the attendance.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalRosterLineItem() {

    // The @Inject fields are filled here, so they are set even when the facade is made with new
    // rather than by the injector. Every method reads them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a roster line item: its details, its address, its provider, the service authorization
   * line items it is linked to, and whether it can be cancelled and takes daily attendance.
   *
   * @param rosterLineItemKey the line item.
   * @return its summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLISummaryDetails viewRosterLineItem(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final PRLISummaryDetails summary = new PRLISummaryDetails();

    summary.details.assign(toDetails(prli));
    // The address data and the daily attendance indicator are copied from the details just built,
    // so the summary and its details agree.
    summary.addressData = summary.details.addressData;
    summary.providerID = prli.getRoster().getProvider().getID();
    // Only an OPEN line item offers cancelling.
    summary.cancelLinkInd = PRLIStatusEntry.OPEN.equals(prli.getLifecycleState());
    summary.dailyAttendanceLinkInd = summary.details.dailyAttendanceLinkInd;
    // Shown as the text "Yes" or "No", not as a flag.
    summary.exceptionTaskCreated = prli.isInExceptionProcessing() ? "Yes" : "No";

    for (final PRLISALILink link : prliSALILinkDAO.searchByProviderRosterLineItem(prli)) {
      final ServiceAuthorizationLineItemAccessor sali = link.getServiceAuthorizationLineItem();
      final ServiceAuthorizationLineItemDetails saliDetails = new ServiceAuthorizationLineItemDetails();

      saliDetails.ServiceAuthorizationLineItemID = sali.getID();
      saliDetails.serviceName = sali.getServiceOffering().getName();
      // No authorized units shows as empty text. No remaining units shows as 0.
      saliDetails.unitsAuthorized = sali.getUnitsAuthorized() == null ? ""
        : String.valueOf(sali.getUnitsAuthorized());
      saliDetails.dateAdded = sali.getDateAdded();
      final Integer remaining = sali.getUnitsRemaining();

      saliDetails.remainingUints = remaining == null ? 0 : remaining.intValue();
      // Only a date-ranged line item has from and to dates. Any other leaves them at their
      // defaults.
      if (sali instanceof DateRanged) {
        final DateRange range = ((DateRanged) sali).getDateRange();

        saliDetails.fromDate = range.start();
        saliDetails.toDate = range.end();
      }
      saliDetails.unitAmount = sali.getUnitAmount();
      saliDetails.status = sali.getDerivedStatus();
      saliDetails.maximumUnits = String.valueOf(sali.getMaximumUnits());
      saliDetails.maximumUnitFrequency = sali.getMaximumUnitsFrequency();
      saliDetails.unitsAmountFixedInd = sali.isUnitAmountFixed();
      saliDetails.providerID = sali.getProvider().getID();
      saliDetails.providerName = sali.getProvider().getName();
      saliDetails.serviceID = sali.getServiceOffering().getID();
      // Each optional part is filled in only when present. Otherwise its field keeps its default.
      if (sali.getServiceAuthorization() != null) {
        saliDetails.serviceAuthorizationID = sali.getServiceAuthorization().getID();
      }
      if (sali.getTotalCost() != null) {
        saliDetails.totalCost = sali.getTotalCost().toString();
      }
      if (sali.getProviderType() != null) {
        saliDetails.providerType = sali.getProviderType().getCode();
      }
      summary.saliDetails.addRef(saliDetails);
    }
    return summary;
  }

  /**
   * Lists the payment transactions of a roster line item, with their payees.
   *
   * @param rosterLineItemKey the line item.
   * @return its transactions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLITransactionDetailsList listTransactionsForRosterLineItem(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final PRLITransactionDetailsList result = new PRLITransactionDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final PRLITransaction transaction : prliTransactionDAO.listTransactionsForRosterLineItem(
      prli)) {
      final PRLITransactionDetails details = new PRLITransactionDetails();

      details.dtls.prliTransactionID = transaction.getID();
      details.dtls.providerRosterLineItemID = prli.getID();
      details.dtls.creationDateTime = transaction.getCreationDateTime();
      details.dtls.transactionType = transaction.getTransactionType().getCode();
      details.dtls.amount = transaction.getAmount();
      details.dtls.transactionStatus = transaction.getTransactionStatus().getCode();
      details.dtls.payeeID = transaction.getPayeeID();
      details.dtls.rateType = transaction.getRateType().getCode();
      details.dtls.rateID = transaction.getRateID();
      details.dtls.paymentOptionType = transaction.getPaymentOptionType().getCode();
      // A payee ID of 0 means no payee. The name lookup is skipped and payeeName keeps its
      // default.
      if (transaction.getPayeeID() != 0L) {
        details.payeeName = concernRoleDAO.get(transaction.getPayeeID()).getName();
      }
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Updates the client, its address, the references, the service dates and the units delivered
   * of a roster line item, when it and its roster line item have the version numbers read; the
   * client is matched again and the daily attendance rows follow the new service dates.
   *
   * @param rosterLineItemDetails the new details and the version numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the update fails its validations.
   */
  @Override
  public void updateRosterLineItem(
    final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemDetails.providerRosterLineItemDtls.providerRosterLineItemID);

    ExternalFacadeSupport.setClientAndService(prli, rosterLineItemDetails);
    // A changed address is written as a new address record, as on adding the client: an
    // existing ID would be taken for the client's participant address.
    if (!StringHelper.isEmpty(rosterLineItemDetails.addressData)
      && !rosterLineItemDetails.addressData.equals(prli.getAddressData())) {
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = rosterLineItemDetails.addressData;
      prli.setAddress(addressDtls);
    }
    // Both version numbers come from the caller and are set just before the write, so the update
    // is made against the versions the user read.
    prli.setVersionNo(rosterLineItemDetails.providerRosterLineItemDtls.versionNo);
    prli.setRLIVersionNo(rosterLineItemDetails.rosterLineItemDtls.versionNo);
    prli.modifyRosterLineItem();
  }

  /**
   * Cancels a roster line item for the reason given, when it and its roster line item have the
   * version numbers read.
   *
   * @param cancellationDetails the line item, the reason and the version numbers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be cancelled.
   */
  @Override
  public void deleteRosterLineItem(
    final PRLICancellationDetails cancellationDetails) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      cancellationDetails.providerRosterLineItemID);

    // The reason code is turned into its entry here. The version numbers of both records go with
    // it.
    prli.cancel(cancellationDetails.prliVersionNo,
      cancellationDetails.rliVersionNo,
      PRLICancelationReasonEntry.get(cancellationDetails.cancelationReason));
  }

  /**
   * Records the daily attendance entered in the attendance widget for a roster line item; the
   * units delivered of the line item become the units attended on its days.
   *
   * @param dailyAttendanceDetails the widget data, the line item and its roster line item's
   *   version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  @Override
  public void addDailyAttendance(
    final DailyAttendanceWidgetDetails dailyAttendanceDetails)
    throws AppException, InformationalException {

    recordDailyAttendance(dailyAttendanceDetails.providerRosterLineItemID,
      dailyAttendanceDetails.rliVersionNo,
      dailyAttendanceDetails.dailyAttendanceDetails, false);
  }

  /**
   * Adds an absence period to a roster line item.
   *
   * @param absenceDetails the line item and the absence.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence cannot be added.
   */
  @Override
  public void addAbsence(final CreateAbsenceDetails absenceDetails)
    throws AppException, InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      absenceDetails.providerRosterLineItemID);

    prli.addAbsencePeriod(absenceDetails.details.dtls);
  }

  /**
   * Reads the daily attendance of a roster line item, in date order, with the widget data.
   *
   * @param rosterLineItemKey the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceDetails viewDailyAttendance(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final ViewDailyAttendanceDetails details = new ViewDailyAttendanceDetails();
    final boolean hoursEnabled = isHoursEnabled(prli);

    details.clientName = prli.getClientName();
    details.fromDate = prli.getServiceDateFrom();
    details.toDate = prli.getServiceDateTo();
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.rliVersionNo = prli.getRLIVersionNo();
    details.detailsList = dailyAttendanceList(prli);
    // The widget data carries hours only when the service records hours.
    details.dailyAttendanceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      details.detailsList, hoursEnabled);
    return details;
  }

  /**
   * Lists the absence periods of a roster line item.
   *
   * @param rosterLineItemKey the line item.
   * @return its absences, in date order.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AbsenceDetailsList listAbsences(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    // Sorted in a new list, so the collection the line item returned keeps its own order.
    final List<AbsencePeriod> absences = new ArrayList<AbsencePeriod>(
      prli.getAbsencePeriod());

    Collections.sort(absences, new Comparator<AbsencePeriod>() {
      @Override
      public int compare(final AbsencePeriod first, final AbsencePeriod second) {

        // Ascending absence date, earliest first.
        return first.getAbsenceDate().compareTo(second.getAbsenceDate());
      }
    });

    final AbsenceDetailsList result = new AbsenceDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final AbsencePeriod absence : absences) {
      final AbsenceDetails details = new AbsenceDetails();

      details.dtls.assign(absence.getDtls());
      result.details.addRef(details);
    }
    return result;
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
  public InformationalMsgDtlsList submitRosterLineItem(
    final KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      keyVersionDetails.id);

    prli.submit(keyVersionDetails.version);
    return ExternalFacadeSupport.informationals();
  }

  /**
   * Whether more units were delivered on a roster line item than were expected.
   *
   * @param rosterLineItemKey the line item.
   * @return whether the expected units are exceeded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final UnitsExceededDetails result = new UnitsExceededDetails();

    // The comparison is strictly greater: 5 delivered against 5 expected is not exceeded, but 6
    // is. Null units on either side count as 0.
    result.unitsExceededInd = shortValue(prli.getUnitsDelivered()) > shortValue(
      prli.getExpectedUnits());
    return result;
  }

  /**
   * Whether an update of a roster line item's service dates would remove daily attendance
   * already recorded on days outside the new dates, so the user can be warned first.
   *
   * @param rosterLineItemDetails the new details.
   * @return whether attendance rows would be deleted.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UpdateRLIDetails preUpdateRosterLineItem(
    final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemDetails.providerRosterLineItemDtls.providerRosterLineItemID);
    final UpdateRLIDetails result = new UpdateRLIDetails();

    // Without daily attendance tracking, no rows are looked at and the indicator keeps its
    // default.
    if (isDailyAttendanceTracked(prli)) {
      final Date newFrom = rosterLineItemDetails.rosterLineItemDtls.serviceFrom;
      final Date newTo = rosterLineItemDetails.rosterLineItemDtls.serviceTo;

      for (final DailyAttendance dailyAttendance : prli.getDailyAttendances()) {
        final Date day = dailyAttendance.getServiceDate();

        // && binds tighter than ||, so this reads as (from set and day before it) or (to set and
        // day after it). A zero date is an open end and flags no day: with a zero from date, only
        // days after the new to date count.
        if (!newFrom.isZero() && day.before(newFrom) || !newTo.isZero()
          && day.after(newTo)) {
          result.deleteRowsInd = true;
        }
      }
    }
    return result;
  }

  /**
   * Cancels an absence period, when it has the version number read.
   *
   * @param keyVersionDetails the absence period and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence period cannot be cancelled.
   */
  @Override
  public void deleteAbsenceReason(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    absencePeriodDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Lists the changes made to a roster line item, latest first.
   *
   * @param rosterLineItemKey the line item.
   * @return its history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public PRLIHistoryDetailsList listHistoryForRosterLineItem(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final PRLIHistoryDetailsList result = new PRLIHistoryDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final PRLIHistory history : sortedHistory(prli)) {
      result.prliDetails.addRef(toHistoryDetails(history));
    }
    return result;
  }

  /**
   * Lists the changes made to the absence periods of a roster line item, latest first.
   *
   * @param rosterLineItemKey the line item.
   * @return the history of its absence periods.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AbsencePeriodHistoryDetailsList listHistoryForAbsencePeriod(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final List<AbsencePeriodHistoryDtls> rows = new ArrayList<AbsencePeriodHistoryDtls>();

    // Absences are found by the roster line item ID. The history rows of each one are gathered
    // first, then sorted once over all of them.
    for (final AbsencePeriod absence : absencePeriodDAO.searchByRosterLineItemID(
      prli.getRosterLineItemID())) {
      for (final AbsencePeriodHistoryDtls dtls : absencePeriodHistoryDAO.searchBy(absence).dtls) {
        rows.add(dtls);
      }
    }
    Collections.sort(rows, new Comparator<AbsencePeriodHistoryDtls>() {
      @Override
      public int compare(final AbsencePeriodHistoryDtls first,
        final AbsencePeriodHistoryDtls second) {

        // Comparing second against first gives descending change time, so the latest change comes
        // first.
        return second.dateTimeChanged.compareTo(first.dateTimeChanged);
      }
    });

    final AbsencePeriodHistoryDetailsList result = new AbsencePeriodHistoryDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final AbsencePeriodHistoryDtls dtls : rows) {
      final AbsencePeriodHistoryDetails details = new AbsencePeriodHistoryDetails();

      details.dtls.assign(dtls);
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Lists the changes made to the daily attendance of a roster line item, by day and latest
   * change first.
   *
   * @param rosterLineItemKey the line item.
   * @return the history of its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public DailyAttendanceHistoryDetailsList listHistoryForDailyAttendance(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final DailyAttendanceHistoryDetailsList result = new DailyAttendanceHistoryDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final DailyAttendanceHistoryDtls dtls : dailyAttendanceHistory(prli)) {
      final DailyAttendanceHistoryDetails details = new DailyAttendanceHistoryDetails();

      details.dtls.assign(dtls);
      details.serviceDateString = dtls.serviceDate.toString();
      details.unitsAttendedString = String.valueOf(dtls.unitsAttended);
      details.unitsUnAttendedString = String.valueOf(dtls.unitsUnattended);
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Reads the daily attendance of a roster line item for reporting by its service's reporting
   * method: the attendance widget data, with hours when the service records hours.
   *
   * @param rosterLineItemKey the line item.
   * @return its daily attendance for reporting.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceReportingDetails viewDailyAttendanceForReporting(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final ViewDailyAttendanceReportingDetails details = new ViewDailyAttendanceReportingDetails();

    details.clientName = prli.getClientName();
    details.fromDate = prli.getServiceDateFrom();
    details.toDate = prli.getServiceDateTo();
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.hoursEnabled = isHoursEnabled(prli);
    details.rliVersionNo = prli.getRLIVersionNo();
    details.viewDetailsList = dailyAttendanceList(prli);
    // Both forms are built from the same rows, one without hours and one with, whatever
    // details.hoursEnabled says.
    details.dailyAttendanceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      details.viewDetailsList, false);
    details.dailyAttendanceHoursDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      details.viewDetailsList, true);
    return details;
  }

  /**
   * Records the daily attendance reported for a roster line item, with hours when the service
   * records hours; the units delivered of the line item become the units attended on its days.
   *
   * @param reportingAttendanceDetails the widget data, the line item and its roster line item's
   *   version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  @Override
  public void addDailyAttendanceForReporting(
    final DailyAttendanceReportingWidgetDetails reportingAttendanceDetails)
    throws AppException, InformationalException {

    // Hours are used only when the caller says the service records them and the hours data is not
    // empty. In every other case the plain data is recorded with hours off, so an empty hours
    // field never overwrites the hours a day already has.
    final boolean hours = reportingAttendanceDetails.hoursEnabled
      && !StringHelper.isEmpty(reportingAttendanceDetails.dailyAttendanceHoursDetails);

    recordDailyAttendance(reportingAttendanceDetails.providerRosterLineItemID,
      reportingAttendanceDetails.rliVersionNo,
      hours ? reportingAttendanceDetails.dailyAttendanceHoursDetails
        : reportingAttendanceDetails.dailyAttendanceDetails, hours);
  }

  /**
   * Whether the service of a roster line item reports by attendance record, and whether it
   * records hours.
   *
   * @param prliKey the line item.
   * @return the reporting method indicators.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterServiceReportingMethod isReportingMethodAttendance(
    final ProviderRosterLineItemKey prliKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      prliKey.providerRosterLineItemID);
    return ExternalFacadeSupport.reportingMethod(attendanceConfiguration(prli));
  }

  /**
   * Reads the daily attendance of a roster line item for reporting, a row a day with the units
   * and hours attended and not attended.
   *
   * @param prliKeyVersion the line item.
   * @return its daily attendance for reporting.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewReportingDailyAttendanceDetails viewDailyAttendanceDetailsForReporting(
    final ProviderRosterLineItemKey prliKeyVersion) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      prliKeyVersion.providerRosterLineItemID);
    final ViewReportingDailyAttendanceDetails details = new ViewReportingDailyAttendanceDetails();
    final DailyAttendanceDetailsList list = dailyAttendanceList(prli);

    details.clientName = prli.getClientName();
    details.fromDate = prli.getServiceDateFrom();
    details.toDate = prli.getServiceDateTo();
    details.rliVersionNo = prli.getRLIVersionNo();
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.isHoursEnabled = isHoursEnabled(prli);
    ExternalFacadeSupport.addReportingRows(details, list);
    return details;
  }

  /**
   * Reads the daily attendance of a roster line item, as {@link #viewDailyAttendance} does.
   *
   * @param rosterLineItemKey the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceDetails viewDailyAttendanceList(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    // Gives the same result as viewDailyAttendance, read afresh.
    return viewDailyAttendance(rosterLineItemKey);
  }

  /**
   * Lists the changes made to the daily attendance of a roster line item, with who made them.
   *
   * @param rosterLineItemKey the line item.
   * @return the attendance history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public DailyAttendanceHistoryList listDailyAttendanceHistory(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final DailyAttendanceHistoryList result = new DailyAttendanceHistoryList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final DailyAttendanceHistoryDtls dtls : dailyAttendanceHistory(prli)) {
      final norvora.cpm.facade.struct.DailyAttendanceHistory row = new norvora.cpm.facade.struct.DailyAttendanceHistory();

      row.serviceDateString = dtls.serviceDate.toString();
      row.unitsAttendedString = String.valueOf(dtls.unitsAttended);
      row.unitsUnAttendedString = String.valueOf(dtls.unitsUnattended);
      row.hoursAttended = hoursText(dtls.totalHours, dtls.totalMinutes);
      row.hoursUnAttended = hoursText(dtls.hoursAbsent, dtls.minutesAbsent);
      row.userFullName = userFullName(dtls.userName);
      result.details.addRef(row);
    }
    return result;
  }

  /**
   * Reads one change made to a roster line item.
   *
   * @param historyKey the change.
   * @return the line item as the change left it.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLIHistoryDetails viewRosterLineItemModification(
    final PRLIHistoryKey historyKey) throws AppException,
    InformationalException {

    return toHistoryDetails(prliHistoryDAO.get(historyKey.prliHistoryID));
  }

  /**
   * An informational message when fewer units were delivered on a roster line item than were
   * expected, so that absence reasons are added for the difference.
   *
   * @param rosterLineItemKey the line item.
   * @return the message, or no message.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateTotalAndExpectedUnits(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final InformationalMessageList result = new InformationalMessageList();
    final short delivered = shortValue(prli.getUnitsDelivered());
    final short expected = shortValue(prli.getExpectedUnits());

    // Fewer delivered than expected gives one message carrying both numbers, for example 3
    // delivered against 5 expected. Equal or more gives an empty list.
    if (delivered < expected) {
      final InformationalMessage message = new InformationalMessage();

      message.messageTest = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
        delivered, expected).getMessage();
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Lists the changes made to a roster line item, latest first, each marked when it denied the
   * line item.
   *
   * @param rosterLineItemKey the line item.
   * @return its history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLIHistoryWithStatusDetailsList listHistoryForPRLI(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final PRLIHistoryWithStatusDetailsList result = new PRLIHistoryWithStatusDetailsList();

    result.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    for (final PRLIHistory history : sortedHistory(prli)) {
      final PRLIHistoryDetails details = toHistoryDetails(history);
      final PRLIHistoryWithStatusDetails row = new PRLIHistoryWithStatusDetails();

      row.addressData = details.addressData;
      row.prliHistoryDetails.assign(details.prliDtls);
      row.rliHistory.assign(details.rliDtls);
      // Marked from the lifecycle state this change recorded, not from the line item's current
      // state.
      row.isStatusDeniedInd = PRLIStatusEntry.DENIED.equals(history.getLifecycleState());
      result.prliHistoryWithStatusDetails.addRef(row);
    }
    return result;
  }

  /**
   * Records the attendance of the days given in the widget data on a roster line item: each day
   * gets the attendance, the absence reason and (when given) the hours entered, with its units
   * attended and not attended; the line item's units delivered become the units attended on
   * its days.
   *
   * @param providerRosterLineItemID the line item.
   * @param rliVersionNo the version number of its roster line item.
   * @param widgetData the widget data.
   * @param hours whether the widget data has hours.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance fails its validations.
   */
  protected void recordDailyAttendance(final long providerRosterLineItemID,
    final int rliVersionNo, final String widgetData, final boolean hours)
    throws AppException, InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      providerRosterLineItemID);
    final DailyAttendanceDetailsList entered = AttendanceWidgetHelper.convertXmlToAttendanceDetailsList(
      widgetData, hours);

    for (final DailyAttendanceDetails day : entered.details) {
      // Each day is read by the ID the widget data carried.
      final DailyAttendance dailyAttendance = dailyAttendanceDAO.get(
        day.dtls.dailyAttendanceID);
      final ATTENDANCEEntry attendance = ATTENDANCEEntry.get(day.dtls.attendance);
      // Read before the day is changed, so the split below uses the expected units as stored.
      final short expected = dailyAttendance.getExpectedUnits();

      dailyAttendance.setAttendance(attendance);
      dailyAttendance.setAbsenceReason(ATTENDANCEABSENCEREASONEntry.get(
        day.dtls.absenceReason));
      // Only PRESENT and ABSENT set the units, and both take them from the day's expected units,
      // never from numbers entered. With 3 expected, PRESENT gives 3 attended and 0 unattended,
      // and ABSENT gives 0 attended and 3 unattended. Any other attendance keeps the units the day
      // already had.
      if (ATTENDANCEEntry.PRESENT.equals(attendance)) {
        dailyAttendance.setUnitsAttended(expected);
        dailyAttendance.setUnitsUnattended((short) 0);
      } else if (ATTENDANCEEntry.ABSENT.equals(attendance)) {
        dailyAttendance.setUnitsAttended((short) 0);
        dailyAttendance.setUnitsUnattended(expected);
      }
      // Hours and minutes are copied only for widget data read with hours. Otherwise the stored
      // hours and minutes of the day are left as they were.
      if (hours) {
        dailyAttendance.setNumOfHoursAttended(day.dtls.numHoursAttended);
        dailyAttendance.setNumOfMinutesAttended(day.dtls.numMinutesAttended);
        dailyAttendance.setNumOfHoursAbsent(day.dtls.numHoursAbsent);
        dailyAttendance.setNumOfMinutesAbsent(day.dtls.numMinutesAbsent);
      }
      // The version number comes from the widget data, not from the row just read, so the change
      // is made against the version the user was shown.
      dailyAttendance.setVersionNo(day.dtls.versionNo);
      dailyAttendance.modify();
    }

    // The total runs over every day of the line item, not only the days in the widget data, so
    // days left out of it keep counting with their stored units attended. The compound addition
    // narrows to short, so a total above 32767 wraps around rather than failing.
    short unitsAttended = 0;

    for (final DailyAttendance dailyAttendance : prli.getDailyAttendances()) {
      unitsAttended += dailyAttendance.getUnitsAttended();
    }
    prli.setUnitsDelivered(unitsAttended);
    // The roster line item's version number is the one the caller read. It is set only after the
    // days are written, just before the line item itself is written.
    prli.setRLIVersionNo(rliVersionNo);
    prli.modifyForDailyAttendance();
  }

  /**
   * The details of a roster line item.
   *
   * @param prli the line item.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderRosterLineItemDetails toDetails(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    final ProviderRosterLineItemDetails details = new ProviderRosterLineItemDetails();

    details.providerRosterLineItemDtls.providerRosterLineItemID = prli.getID();
    details.providerRosterLineItemDtls.rosterLineItemID = prli.getRosterLineItemID();
    details.providerRosterLineItemDtls.addressID = prli.getAddressID();
    if (prli.getServiceAuthorization() != null) {
      details.providerRosterLineItemDtls.serviceAuthorizationID = prli.getServiceAuthorization().getID();
    }
    final CaseHeaderDtls caseHeader = prli.getCaseHeaderDetails();

    if (caseHeader != null) {
      details.providerRosterLineItemDtls.caseID = caseHeader.caseID;
    }
    details.providerRosterLineItemDtls.caseReferenceNo = prli.getCaseReferenceNo();
    details.providerRosterLineItemDtls.saReferenceNo = prli.getSAReferenceNo();
    details.providerRosterLineItemDtls.clientReferenceNo = prli.getClientReferenceNo();
    details.providerRosterLineItemDtls.voucherNumber = prli.getVoucherNumber();
    details.providerRosterLineItemDtls.clientFirstName = prli.getClientFirstName();
    details.providerRosterLineItemDtls.clientLastName = prli.getClientLastName();
    details.providerRosterLineItemDtls.clientDOB = prli.getClientDOB();
    details.providerRosterLineItemDtls.exceptionProcInd = prli.getExceptionProcInd();
    details.providerRosterLineItemDtls.correctionInd = prli.getCorrectionInd();
    details.providerRosterLineItemDtls.autoGeneratedInd = prli.getAutoGeneratedInd();
    details.providerRosterLineItemDtls.status = prli.getLifecycleState().getCode();
    details.providerRosterLineItemDtls.validityStatus = prli.getValidityStatus().getCode();
    details.providerRosterLineItemDtls.versionNo = prli.getVersionNo();
    details.rosterLineItemDtls.rosterLineItemID = prli.getRosterLineItemID();
    if (prli.getClient() != null) {
      details.rosterLineItemDtls.concernRoleID = prli.getClient().getID();
      details.concernRoleID = details.rosterLineItemDtls.concernRoleID;
    }
    // Null expected and delivered units become 0 here, and so do the strings built from them
    // below.
    details.rosterLineItemDtls.expectedUnits = shortValue(prli.getExpectedUnits());
    details.rosterLineItemDtls.referenceNo = prli.getReferenceNumber();
    details.rosterLineItemDtls.rosterID = prli.getRoster().getID();
    details.rosterLineItemDtls.serviceFrom = prli.getServiceDateFrom();
    details.rosterLineItemDtls.serviceTo = prli.getServiceDateTo();
    details.rosterLineItemDtls.totalUnitsDelivered = shortValue(prli.getUnitsDelivered());
    details.rosterLineItemDtls.versionNo = prli.getRLIVersionNo();
    // An unregistered client is named by the names entered, as on the paper roster.
    details.clientName = prli.getClient() != null ? prli.getClientName()
      : (prli.getClientFirstName() + " " + prli.getClientLastName()).trim();
    details.addressData = prli.getAddressData();
    details.unitsDeliveredString = String.valueOf(details.rosterLineItemDtls.totalUnitsDelivered);
    details.expectedUnitsString = String.valueOf(details.rosterLineItemDtls.expectedUnits);
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.isRegisteredClientInd = prli.getClient() != null;
    details.rliCorrectionIndOpt = details.providerRosterLineItemDtls.correctionInd;
    return details;
  }

  /**
   * The daily attendance of a roster line item, in date order.
   *
   * @param prli the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected DailyAttendanceDetailsList dailyAttendanceList(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    final DailyAttendanceDetailsList list = new DailyAttendanceDetailsList();

    for (final DailyAttendance dailyAttendance : ExternalFacadeSupport.sortedDailyAttendance(
      prli)) {
      final DailyAttendanceDetails details = new DailyAttendanceDetails();

      details.dtls.assign(dailyAttendance.getDtls());
      details.serviceDateString = dailyAttendance.getServiceDate().toString();
      details.unitsAttendedString = String.valueOf(dailyAttendance.getUnitsAttended());
      details.unitsUnAttendedString = String.valueOf(dailyAttendance.getUnitsUnattended());
      details.expectedUnitsString = String.valueOf(dailyAttendance.getExpectedUnits());
      list.details.addRef(details);
    }
    return list;
  }

  /**
   * The history rows of the daily attendance of a roster line item, by day and latest change
   * first.
   *
   * @param prli the line item.
   * @return the history rows.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<DailyAttendanceHistoryDtls> dailyAttendanceHistory(
    final ProviderRosterLineItem prli) throws AppException, InformationalException {

    final List<DailyAttendanceHistoryDtls> rows = new ArrayList<DailyAttendanceHistoryDtls>();

    // Attendance days are found by the roster line item ID. The history rows of each day are
    // gathered first, then sorted once over all of them.
    for (final DailyAttendance dailyAttendance : dailyAttendanceDAO.searchByRosterLineItemID(
      prli.getRosterLineItemID())) {
      for (final DailyAttendanceHistoryDtls dtls : dailyAttendanceHistoryDAO.searchBy(
        dailyAttendance).dtls) {
        rows.add(dtls);
      }
    }
    Collections.sort(rows, new Comparator<DailyAttendanceHistoryDtls>() {
      @Override
      public int compare(final DailyAttendanceHistoryDtls first,
        final DailyAttendanceHistoryDtls second) {

        final int byDay = first.serviceDate.compareTo(second.serviceDate);

        // Orders by service date ascending, then within one day by the latest change first. Two
        // changes to the same day come out newest then older, and both come before any change to a
        // later day.
        return byDay != 0 ? byDay : second.dateTimeChanged.compareTo(first.dateTimeChanged);
      }
    });
    return rows;
  }

  /**
   * The history of a roster line item, latest first.
   *
   * @param prli the line item.
   * @return its history.
   */
  protected List<PRLIHistory> sortedHistory(final ProviderRosterLineItem prli) {

    // Sorted in a new list, so the list the DAO returned keeps its own order.
    final List<PRLIHistory> history = new ArrayList<PRLIHistory>(
      prliHistoryDAO.searchByProviderRosterLineItem(prli));

    Collections.sort(history, new Comparator<PRLIHistory>() {
      @Override
      public int compare(final PRLIHistory first, final PRLIHistory second) {

        // Descending ID order is taken as latest first. Long.compare keeps the sign right, where
        // subtracting two IDs and narrowing to int could overflow.
        return Long.compare(second.getID(), first.getID());
      }
    });
    return history;
  }

  /**
   * The details of a change made to a roster line item.
   *
   * @param history the change.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PRLIHistoryDetails toHistoryDetails(final PRLIHistory history)
    throws AppException, InformationalException {

    final PRLIHistoryDetails details = new PRLIHistoryDetails();
    // dtls refers to the struct held by details, not a copy, so every write below lands in the
    // returned details.
    final PRLIHistoryDtls dtls = details.prliDtls;

    dtls.prliHistoryID = history.getID();
    dtls.providerRosterLineItemID = history.getProviderRosterLineItem().getID();
    dtls.addressID = history.getAddressID();
    dtls.clientReferenceNo = history.getClientReferenceNo();
    dtls.clientFirstName = history.getClientFirstName();
    dtls.clientLastName = history.getClientLastName();
    dtls.clientDOB = history.getClientDOB();
    dtls.caseReferenceNo = history.getCaseReferenceNumber();
    dtls.saReferenceNo = history.getSAReferenceNo();
    dtls.voucherNumber = history.getVoucherNumber();
    // An absent reason becomes an empty code and an absent correction becomes ID 0, so these
    // fields are never null.
    dtls.denialReason = history.getDenialReason() == null ? "" : history.getDenialReason().getCode();
    dtls.cancelationReason = history.getCancellationReason() == null ? ""
      : history.getCancellationReason().getCode();
    dtls.status = history.getLifecycleState().getCode();
    dtls.prliCorrectionID = history.getPRLICorrection() == null ? 0L
      : history.getPRLICorrection().getID();
    dtls.correctionReason = history.getCorrectionReason();

    final RosterLineItemHistoryAccessor rliHistory = history.getRosterLineItemHistory();

    // With no roster line item history, rliDtls and rosterLineItemHistoryID keep their defaults.
    if (rliHistory != null) {
      final RosterLineItemHistoryDtls rliDtls = details.rliDtls;

      dtls.rosterLineItemHistoryID = rliHistory.getID();
      rliDtls.rosterLineItemHistoryID = rliHistory.getID();
      rliDtls.dateTimeChanged = rliHistory.getDateTimeChanged();
      rliDtls.expectedUnits = rliHistory.getExpectedUnits();
      rliDtls.referenceNo = rliHistory.getReferenceNo();
      rliDtls.rosterLineItemID = rliHistory.getRosterLineItemID();
      rliDtls.serviceFrom = rliHistory.getServiceDateRange().start();
      rliDtls.serviceTo = rliHistory.getServiceDateRange().end();
      rliDtls.totalUnitsDelivered = rliHistory.getTotalUnitsDelivered();
      rliDtls.userName = rliHistory.getUserName();
    }
    details.addressData = history.getAddressData();
    return details;
  }

  /**
   * The attendance configuration of the service of a roster line item, as of the date its roster
   * was generated.
   *
   * @param prli the line item.
   * @return the configuration; null when the service has none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected SOAttendanceConfiguration attendanceConfiguration(
    final ProviderRosterLineItem prli) throws AppException, InformationalException {

    // Looked up by the date the roster was generated, so the configuration in force on that date
    // applies to the line item, not the one in force today.
    return soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      prli.getRoster().getServiceOffering(), prli.getRoster().getDateGenerated());
  }

  /**
   * Whether daily attendance is recorded on a roster line item: its service requires it and the
   * line item was not generated by the system.
   *
   * @param prli the line item.
   * @return whether daily attendance is recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean isDailyAttendanceTracked(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    final SOAttendanceConfiguration configuration = attendanceConfiguration(prli);

    return configuration != null && configuration.isDailyAttendanceTrackingRequired()
      && !prli.getAutoGeneratedInd();
  }

  /**
   * Whether the service of a roster line item records hours of attendance.
   *
   * @param prli the line item.
   * @return whether hours are recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean isHoursEnabled(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    final SOAttendanceConfiguration configuration = attendanceConfiguration(prli);

    // No configuration means no hours.
    return configuration != null && configuration.isHoursEnabled();
  }

  /**
   * The full name of a user, or the user name when the user is not known.
   *
   * @param userName the user name.
   * @return the full name.
   */
  protected String userFullName(final String userName) {

    // An empty user name gives empty text, with no lookup.
    if (StringHelper.isEmpty(userName)) {
      return "";
    }
    // A user no longer registered is shown by the user name the history kept.
    try {
      final User user = userDAO.get(userName);

      // A null user falls back to the user name, just as a missing record does.
      return user == null ? userName : user.getFullName();
    } catch (final RecordNotFoundException e) {
      return userName;
    }
  }

  /**
   * Hours and minutes codes as text.
   *
   * @param hours the hours code.
   * @param minutes the minutes code.
   * @return the text; empty when neither is set.
   */
  protected String hoursText(final String hours, final String minutes) {

    if (StringHelper.isEmpty(hours) && StringHelper.isEmpty(minutes)) {
      return "";
    }
    // A missing part is filled in. Hours "2" with no minutes gives "2:00", and minutes "30" with
    // no hours gives "0:30".
    return (StringHelper.isEmpty(hours) ? "0" : hours) + ":"
      + (StringHelper.isEmpty(minutes) ? "00" : minutes);
  }

  /**
   * A short value, 0 for null.
   *
   * @param value the value.
   * @return the short value.
   */
  protected short shortValue(final Short value) {

    // Null counts as 0, so a line item with no units recorded compares and displays as 0.
    return value == null ? 0 : value.shortValue();
  }
}
