package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.attendance.impl.AbsencePeriod;
import norvora.attendance.impl.AbsencePeriodCorrection;
import norvora.attendance.impl.AbsencePeriodCorrectionDAO;
import norvora.attendance.impl.AbsencePeriodDAO;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.DailyAttendanceCorrection;
import norvora.attendance.impl.DailyAttendanceCorrectionDAO;
import norvora.attendance.impl.DailyAttendanceDAO;
import norvora.attendance.impl.PRLICorrection;
import norvora.attendance.impl.PRLICorrectionDAO;
import norvora.attendance.impl.PRLICorrectionHistory;
import norvora.attendance.impl.PRLICorrectionHistoryDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.cpm.facade.struct.AbsenceCorrectionDetails;
import norvora.cpm.facade.struct.CorrectionDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetailsList;
import norvora.cpm.facade.struct.PRLIAttendanceCorrectionDetails;
import norvora.cpm.facade.struct.PRLICorrectionDetails;
import norvora.cpm.facade.struct.PRLICorrectionHistoryList;
import norvora.cpm.facade.struct.PRLICorrectionSummaryDetails;
import norvora.cpm.facade.struct.PRLICorrectionSummaryDetailsList;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.util.impl.AttendanceWidgetHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user (a provider) corrects the roster line items it has
 * already been paid for: a correction is created as a copy of the line item with its daily
 * attendance and absences, changed while it is open, submitted, and then approved or denied;
 * its history can be listed.
 */
public abstract class MaintainExternalPRLICorrection extends
  norvora.cpm.eua.facade.base.MaintainExternalPRLICorrection {

  /**
   * Reads and maintains the corrections.
   */
  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  /**
   * Reads the history of the corrections.
   */
  @Inject
  protected PRLICorrectionHistoryDAO prliCorrectionHistoryDAO;

  /**
   * Reads and maintains the daily attendance corrections.
   */
  @Inject
  protected DailyAttendanceCorrectionDAO dailyAttendanceCorrectionDAO;

  /**
   * Reads and maintains the absence period corrections.
   */
  @Inject
  protected AbsencePeriodCorrectionDAO absencePeriodCorrectionDAO;

  /**
   * Reads the roster line items corrected.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads the daily attendance corrected.
   */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * Reads the absence periods corrected.
   */
  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  /**
   * Reads the attendance configuration of the services.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalPRLICorrection() {

    // Fills the @Inject fields from the shared injector when the facade is constructed.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a correction with its daily attendance and absence corrections, the service and the
   * units expected of its line item.
   *
   * @param prliCorrectionKey the correction.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CorrectionDetails readPRLICorrection(final PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException {

    return toCorrectionDetails(prliCorrectionDAO.get(prliCorrectionKey.prliCorrectionID));
  }

  /**
   * Creates an open correction of a completed roster line item with the details given; when the
   * line item records daily attendance, the correction starts with a copy of its daily
   * attendance, and it starts with a copy of its absence periods.
   *
   * @param prliCorrectionDetails the line item and the corrected details.
   * @return the key of the new correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction fails its validations.
   */
  @Override
  public PRLICorrectionKey createPRLICorrection(
    final PRLICorrectionDetails prliCorrectionDetails) throws AppException,
    InformationalException {

    final PRLICorrectionDtls dtls = prliCorrectionDetails.correctionDetails;
    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      dtls.providerRosterLineItemID);
    final PRLICorrection correction = prliCorrectionDAO.newInstance();

    // The line item is set on the correction before the corrected details are applied and before
    // insert.
    correction.setProviderRosterLineItem(prli);
    setDetails(correction, prliCorrectionDetails);
    // Inserted before the history row and the copies, because each of them refers to this
    // correction.
    correction.insert();
    recordStatus(correction);

    // Daily attendance is copied only when the line item records it. Absence periods are copied
    // whatever the setting.
    if (isDailyAttendanceTracked(prli)) {
      for (final DailyAttendance dailyAttendance : prli.getDailyAttendances()) {
        final DailyAttendanceCorrection copy = dailyAttendanceCorrectionDAO.newInstance();

        copy.setPRLICorrection(correction);
        // Each copy keeps a reference to its original, which later gives the expected units of the
        // day.
        copy.setDailyAttendance(dailyAttendance);
        copy.setServiceDate(dailyAttendance.getServiceDate());
        copy.setAttendance(dailyAttendance.getAttendance());
        copy.setAbsenceReason(dailyAttendance.getAbsenceReason());
        copy.setUnitsAttended(Short.valueOf(dailyAttendance.getUnitsAttended()));
        copy.setUnitsUnattended(Short.valueOf(dailyAttendance.getUnitsUnattended()));
        copy.setHoursAttended(dailyAttendance.getHoursAttended());
        copy.setMinutesAttended(dailyAttendance.getMinutesAttended());
        copy.setHoursAbsent(dailyAttendance.getHoursAbsent());
        copy.setMinutesAbsent(dailyAttendance.getMinutesAbsent());
        copy.setNumOfHoursAttended(dailyAttendance.getNumOfHoursAttended());
        copy.setNumOfMinutesAttended(dailyAttendance.getNumOfMinutesAttended());
        copy.setNumOfHoursAbsent(dailyAttendance.getNumOfHoursAbsent());
        copy.setNumOfMinutesAbsent(dailyAttendance.getNumOfMinutesAbsent());
        copy.insert();
      }
    }
    for (final AbsencePeriod absence : prli.getAbsencePeriod()) {
      final AbsencePeriodCorrection copy = absencePeriodCorrectionDAO.newInstance();

      copy.setPRLICorrection(correction);
      // Each copy keeps a reference to its original absence period. Absences added later in the
      // correction have none.
      copy.setAbsencePeriod(absence);
      copy.setAbsenceDate(absence.getAbsenceDate());
      // The reason is stored as its code, while the system-created flag is carried over unchanged.
      copy.setAbsenceReason(absence.getAbsenceReason().getCode());
      copy.setUnitsUnattended(Short.valueOf(absence.getUnitsUnattended()));
      copy.setCreatedBySystemInd(absence.isCreatedBySystem());
      copy.insert();
    }

    final PRLICorrectionKey key = new PRLICorrectionKey();

    key.prliCorrectionID = correction.getID();
    return key;
  }

  /**
   * Lists the corrections of a roster line item, latest first.
   *
   * @param rosterLineItemKey the line item.
   * @return its corrections.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLICorrectionSummaryDetailsList listPRLICorrectionDetails(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final boolean tracked = isDailyAttendanceTracked(prli);
    final List<PRLICorrection> corrections = new ArrayList<PRLICorrection>(
      prliCorrectionDAO.searchByPRLI(prli.getID()));

    // Sorted by ID, highest first, with higher IDs taken as later. For example, IDs 5, 9 and 7
    // list as 9, 7, 5. Long.compare avoids the overflow of subtracting IDs.
    Collections.sort(corrections, new Comparator<PRLICorrection>() {
      @Override
      public int compare(final PRLICorrection first, final PRLICorrection second) {

        return Long.compare(second.getID(), first.getID());
      }
    });

    final PRLICorrectionSummaryDetailsList result = new PRLICorrectionSummaryDetailsList();

    for (final PRLICorrection correction : corrections) {
      final PRLICorrectionSummaryDetails summary = new PRLICorrectionSummaryDetails();

      summary.correctionDetails.assign(toDtls(correction));
      // Uses the corrected client name, or the line item's name when the correction has neither
      // name part.
      summary.clientName = clientName(correction.getClientFirstName(),
        correction.getClientLastName(), prli.getClientName());
      summary.expectedUnits = shortValue(prli.getExpectedUnits());
      // Computed once for the line item, so every correction in the list shows the same value.
      summary.isDailyAttendanceTrackingRequired = tracked;
      result.detailsList.addRef(summary);
    }
    return result;
  }

  /**
   * Reads a roster line item as the starting details of a correction of it: its client, its
   * references, its service dates and units, its address and its daily attendance.
   *
   * @param rosterLineItemKey the line item.
   * @return the details to correct.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLICorrectionDetails readPRLIDetails(
    final ProviderRosterLineItemKey rosterLineItemKey) throws AppException,
    InformationalException {

    final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
      rosterLineItemKey.providerRosterLineItemID);
    final PRLICorrectionDetails details = new PRLICorrectionDetails();
    final PRLICorrectionDtls dtls = details.correctionDetails;

    dtls.providerRosterLineItemID = prli.getID();
    dtls.saReferenceNo = prli.getSAReferenceNo();
    dtls.voucherNo = prli.getVoucherNumber();
    dtls.serviceFromDate = prli.getServiceDateFrom();
    dtls.serviceToDate = prli.getServiceDateTo();
    // A line item without units delivered starts the correction at 0.
    dtls.totalUnitsDelivered = shortValue(prli.getUnitsDelivered());
    dtls.clientReferenceNo = prli.getClientReferenceNo();
    dtls.clientFirstName = prli.getClientFirstName();
    dtls.clientLastName = prli.getClientLastName();
    dtls.clientDOB = prli.getClientDOB();
    dtls.clientAddressID = prli.getAddressID();
    dtls.caseReferenceNo = prli.getCaseReferenceNo();
    details.address.addressID = prli.getAddressID();
    details.address.addressData = prli.getAddressData();
    details.clientAddress = prli.getAddressData();
    details.expectedUnits = shortValue(prli.getExpectedUnits());
    details.isGeneratedByUser = !prli.getAutoGeneratedInd();
    details.isDailyAttendanceTrackingRequired = isDailyAttendanceTracked(prli);
    if (details.isDailyAttendanceTrackingRequired) {
      final DailyAttendanceDetailsList list = new DailyAttendanceDetailsList();

      for (final DailyAttendance dailyAttendance : ExternalFacadeSupport.sortedDailyAttendance(
        prli)) {
        final DailyAttendanceDetails day = new DailyAttendanceDetails();

        // These rows carry the line item's own daily attendance IDs. Rows from
        // dailyAttendanceCorrections carry correction IDs instead, and recordAttendance expects
        // those.
        day.dtls.assign(dailyAttendance.getDtls());
        day.serviceDateString = dailyAttendance.getServiceDate().toString();
        day.unitsAttendedString = String.valueOf(dailyAttendance.getUnitsAttended());
        day.unitsUnAttendedString = String.valueOf(dailyAttendance.getUnitsUnattended());
        day.expectedUnitsString = String.valueOf(dailyAttendance.getExpectedUnits());
        list.details.addRef(day);
      }
      // The widget data has hours only when the service reports attendance with hours.
      details.dailyAttendaceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(list,
        isHoursEnabled(prli));
    }
    return details;
  }

  /**
   * Lists the status changes of a correction, latest first.
   *
   * @param prliCorrectionKey the correction.
   * @return its history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLICorrectionHistoryList listPRLICorrectionHistory(
    final PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    final List<PRLICorrectionHistory> history = new ArrayList<PRLICorrectionHistory>(
      prliCorrectionHistoryDAO.getHistoryForPRLICorrection(prliCorrectionKey.prliCorrectionID));

    Collections.sort(history, new Comparator<PRLICorrectionHistory>() {
      @Override
      public int compare(final PRLICorrectionHistory first, final PRLICorrectionHistory second) {

        // Newest first by time. Rows with the same time fall back to ID, highest first, so their
        // order is stable.
        final int byTime = second.getDateTime().compareTo(first.getDateTime());

        return byTime != 0 ? byTime : Long.compare(second.getID(), first.getID());
      }
    });

    final PRLICorrectionHistoryList result = new PRLICorrectionHistoryList();

    for (final PRLICorrectionHistory row : history) {
      final PRLICorrectionHistoryDtls dtls = new PRLICorrectionHistoryDtls();

      dtls.prliCorrectionHistoryID = row.getID();
      dtls.prliCorrectionID = prliCorrectionKey.prliCorrectionID;
      dtls.status = row.getPRLICorrectionStatus().getCode();
      dtls.dateTime = row.getDateTime();
      dtls.userName = row.getUserName();
      result.correctionHistory.addRef(dtls);
    }
    return result;
  }

  /**
   * Changes an open correction, when it has the version number read.
   *
   * @param prliCorrectionDetails the correction, the corrected details and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction is not open or fails its validations.
   */
  @Override
  public void updatePRLICorrection(final PRLICorrectionDetails prliCorrectionDetails)
    throws AppException, InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionDetails.correctionDetails.prliCorrectionID);

    setDetails(correction, prliCorrectionDetails);
    // The version the caller read is checked here, after the new details are set on the
    // correction.
    correction.modify(Integer.valueOf(prliCorrectionDetails.correctionDetails.versionNo));
  }

  /**
   * Cancels an open correction, when it has the version number read.
   *
   * @param prliCorrectionKey the correction.
   * @param versionNo the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction is not open.
   */
  @Override
  public void deletePRLICorrection(final PRLICorrectionKey prliCorrectionKey,
    final VersionNo versionNo) throws AppException, InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);

    // The status history row is written only after the cancel succeeds, so a refused cancel leaves
    // no history.
    correction.cancel(versionNo.versionNo);
    recordStatus(correction);
  }

  /**
   * Submits an open correction for approval, when it has the version number read.
   *
   * @param prliCorrectionKey the correction.
   * @param versionNo the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction cannot be submitted.
   */
  @Override
  public void submitPRLICorrection(final PRLICorrectionKey prliCorrectionKey,
    final VersionNo versionNo) throws AppException, InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);

    correction.submit(versionNo.versionNo);
    recordStatus(correction);
  }

  /**
   * Denies a correction pending approval.
   *
   * @param prliCorrectionKey the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction is not pending approval.
   */
  @Override
  public void denyPRLICorrection(final PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);

    // Deny and approve pass the correction's current version, not one the caller read, so a change
    // made since the page was read does not stop them.
    correction.deny(correction.getVersionNo());
    recordStatus(correction);
  }

  /**
   * Approves a correction pending approval, so the roster line item is corrected.
   *
   * @param prliCorrectionKey the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the correction is not pending approval.
   */
  @Override
  public void approvePRLICorrection(final PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);

    correction.approve(correction.getVersionNo());
    recordStatus(correction);
  }

  /**
   * Reads a correction with its daily attendance corrections as attendance widget data.
   *
   * @param prliCorrectionKey the correction.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PRLICorrectionDetails readDailyAttendanceCorrection(
    final PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);
    final ProviderRosterLineItem prli = correction.getProviderRosterLineItem();
    final PRLICorrectionDetails details = new PRLICorrectionDetails();

    details.correctionDetails.assign(toDtls(correction));
    details.address.addressID = correction.getClientAddressID();
    details.address.addressData = clientAddressData(correction);
    details.clientAddress = details.address.addressData;
    details.expectedUnits = shortValue(prli.getExpectedUnits());
    details.isGeneratedByUser = !prli.getAutoGeneratedInd();
    details.isDailyAttendanceTrackingRequired = isDailyAttendanceTracked(prli);
    // The rows carry daily attendance correction IDs, which is what an update from this widget
    // data needs.
    details.dailyAttendaceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      dailyAttendanceCorrections(correction), isHoursEnabled(prli));
    return details;
  }

  /**
   * Records the corrected daily attendance entered in the attendance widget; the correction's
   * units delivered become the units attended on its days.
   *
   * @param prliCorrectionDetails the correction, its version number and the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance correction fails its validations.
   */
  @Override
  public void updateDailyAttendanceCorrection(
    final PRLICorrectionDetails prliCorrectionDetails) throws AppException,
    InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionDetails.correctionDetails.prliCorrectionID);

    // Whether the widget data has hours follows the service's configuration, not the request.
    recordAttendance(correction, prliCorrectionDetails.correctionDetails.versionNo,
      prliCorrectionDetails.dailyAttendaceDetails,
      isHoursEnabled(correction.getProviderRosterLineItem()));
  }

  /**
   * Reads a correction with its absence corrections and daily attendance corrections.
   *
   * @param prliCorrectionKey the correction.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CorrectionDetails listAbsenceCorrectionDetails(
    final PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    return toCorrectionDetails(prliCorrectionDAO.get(prliCorrectionKey.prliCorrectionID));
  }

  /**
   * Adds an absence to a correction.
   *
   * @param absenceCorrectionDetails the correction and the absence.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence fails its validations.
   */
  @Override
  public void createAbsenceCorrectionDetails(
    final AbsenceCorrectionDetails absenceCorrectionDetails) throws AppException,
    InformationalException {

    final AbsencePeriodCorrectionDtls dtls = absenceCorrectionDetails.details;
    final AbsencePeriodCorrection absence = absencePeriodCorrectionDAO.newInstance();

    absence.setPRLICorrection(prliCorrectionDAO.get(dtls.prliCorrectionID));
    // An absence period ID of 0 means the absence is new in the correction, with no original
    // absence behind it.
    if (dtls.absencePeriodID != 0L) {
      absence.setAbsencePeriod(absencePeriodDAO.get(dtls.absencePeriodID));
    }
    absence.setAbsenceDate(dtls.absenceDate);
    absence.setAbsenceReason(dtls.absenceReason);
    absence.setUnitsUnattended(Short.valueOf(dtls.unitsUnattended));
    // Absences added here are always marked as not created by the system.
    absence.setCreatedBySystemInd(false);
    absence.insert();
  }

  /**
   * Removes an absence from a correction, when it has the version number read.
   *
   * @param absencePeriodCorrectionKey the absence correction.
   * @param versionNo the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the absence was changed since it was read.
   */
  @Override
  public void deleteAbsenceCorrectionDetails(
    final AbsencePeriodCorrectionKey absencePeriodCorrectionKey, final VersionNo versionNo)
    throws AppException, InformationalException {

    absencePeriodCorrectionDAO.get(absencePeriodCorrectionKey.absencePeriodCorrectionID).remove(
      Integer.valueOf(versionNo.versionNo));
  }

  /**
   * Reads the daily attendance corrections of a correction for reporting by the service's
   * reporting method, with hours when the service records hours.
   *
   * @param prliCorrectionKey the correction.
   * @return the corrected daily attendance for reporting.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewDailyAttendanceReportingDetails readDailyAttendanceCorrectionForReporting(
    final PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);
    final ProviderRosterLineItem prli = correction.getProviderRosterLineItem();
    final ViewDailyAttendanceReportingDetails details = new ViewDailyAttendanceReportingDetails();

    details.clientName = clientName(correction.getClientFirstName(),
      correction.getClientLastName(), prli.getClientName());
    // The dates shown are the corrected service dates, not the line item's own.
    details.fromDate = correction.getServiceDateRange().start();
    details.toDate = correction.getServiceDateRange().end();
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.hoursEnabled = isHoursEnabled(prli);
    // Despite its name, this field holds the correction's version.
    details.rliVersionNo = correction.getVersionNo();
    details.viewDetailsList = dailyAttendanceCorrections(correction);
    // Both the plain and the hours widget data are built, so the page can show either one.
    details.dailyAttendanceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      details.viewDetailsList, false);
    details.dailyAttendanceHoursDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      details.viewDetailsList, true);
    return details;
  }

  /**
   * Reads the daily attendance corrections of a correction, a row a day with the units and
   * hours attended and not attended, and the widget data.
   *
   * @param prliCorrectionKey the correction.
   * @return the corrected daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewReportingDailyAttendanceDetails listDailyAttendanceCorrectionDetails(
    final PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      prliCorrectionKey.prliCorrectionID);
    final ProviderRosterLineItem prli = correction.getProviderRosterLineItem();
    final ViewReportingDailyAttendanceDetails details = new ViewReportingDailyAttendanceDetails();
    final DailyAttendanceDetailsList list = dailyAttendanceCorrections(correction);

    details.clientName = clientName(correction.getClientFirstName(),
      correction.getClientLastName(), prli.getClientName());
    details.fromDate = correction.getServiceDateRange().start();
    details.toDate = correction.getServiceDateRange().end();
    details.rliVersionNo = correction.getVersionNo();
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(prli);
    details.isHoursEnabled = isHoursEnabled(prli);
    ExternalFacadeSupport.addReportingRows(details, list);
    return details;
  }

  /**
   * Records the corrected attendance type (and hours, when the service records hours) of the
   * days entered in the attendance widget; the correction's units delivered become the units
   * attended on its days.
   *
   * @param attendanceCorrectionDetails the correction, its version number and the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance correction fails its validations.
   */
  @Override
  public void maintainAttendanceTypeDailyAttendanceCorrection(
    final PRLIAttendanceCorrectionDetails attendanceCorrectionDetails) throws AppException,
    InformationalException {

    final PRLICorrection correction = prliCorrectionDAO.get(
      attendanceCorrectionDetails.attendanceCorrectionDetails.prliCorrectionID);
    // Hours are recorded only when the caller says hours are enabled and sends hours data.
    // Otherwise the plain data is used without hours.
    final boolean hours = attendanceCorrectionDetails.isHoursEnabled
      && !StringHelper.isEmpty(attendanceCorrectionDetails.dailyAttendanceHoursDetails);

    recordAttendance(correction,
      attendanceCorrectionDetails.attendanceCorrectionDetails.versionNo,
      hours ? attendanceCorrectionDetails.dailyAttendanceHoursDetails
        : attendanceCorrectionDetails.dailyAttendanceDetails, hours);
  }

  /**
   * Records corrected attendance from widget data on the daily attendance corrections of a
   * correction, then sets the correction's units delivered to the units attended on its days.
   *
   * @param correction the correction.
   * @param versionNo the version number of the correction read.
   * @param widgetData the widget data; each row's attendance ID is the daily attendance
   *   correction's ID.
   * @param hours whether the widget data has hours.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an attendance correction fails its validations.
   */
  protected void recordAttendance(final PRLICorrection correction, final int versionNo,
    final String widgetData, final boolean hours) throws AppException,
    InformationalException {

    final DailyAttendanceDetailsList entered = AttendanceWidgetHelper.convertXmlToAttendanceDetailsList(
      widgetData, hours);

    for (final DailyAttendanceDetails day : entered.details) {
      // The row's attendance ID is read as the daily attendance correction's ID, the form produced
      // by dailyAttendanceCorrections.
      final DailyAttendanceCorrection dayCorrection = dailyAttendanceCorrectionDAO.get(
        day.dtls.dailyAttendanceID);
      final ATTENDANCEEntry attendance = ATTENDANCEEntry.get(day.dtls.attendance);
      final DailyAttendance original = dayCorrection.getDailyAttendance();
      // The expected units are the original day's. A day with no original uses the units it
      // already has attended plus unattended, for example 3 + 1 = 4. The int sum is cast back to
      // short.
      final short expected = original == null ? (short) (shortValue(
        dayCorrection.getUnitsAttended()) + shortValue(dayCorrection.getUnitsUnattended()))
        : original.getExpectedUnits();

      dayCorrection.setAttendance(attendance);
      dayCorrection.setAbsenceReason(ATTENDANCEABSENCEREASONEntry.get(day.dtls.absenceReason));
      // Present makes every expected unit attended and absent makes every one unattended. Any
      // other attendance type keeps the units the day already had.
      if (ATTENDANCEEntry.PRESENT.equals(attendance)) {
        dayCorrection.setUnitsAttended(Short.valueOf(expected));
        dayCorrection.setUnitsUnattended(Short.valueOf((short) 0));
      } else if (ATTENDANCEEntry.ABSENT.equals(attendance)) {
        dayCorrection.setUnitsAttended(Short.valueOf((short) 0));
        dayCorrection.setUnitsUnattended(Short.valueOf(expected));
      }
      // Hours are changed only when the data carries them, so plain widget data leaves the
      // recorded hours as they were.
      if (hours) {
        dayCorrection.setNumOfHoursAttended(day.dtls.numHoursAttended);
        dayCorrection.setNumOfMinutesAttended(day.dtls.numMinutesAttended);
        dayCorrection.setNumOfHoursAbsent(day.dtls.numHoursAbsent);
        dayCorrection.setNumOfMinutesAbsent(day.dtls.numMinutesAbsent);
      }
      // Each day is checked against its own version from the widget data.
      dayCorrection.modify(Integer.valueOf(day.dtls.versionNo));
    }

    // The total is re-read from storage after every day is modified, so days missing from the
    // widget data still count. For example, days of 2, 0 and 3 units attended give 5.
    int unitsAttended = 0;

    for (final DailyAttendanceCorrection dayCorrection : dailyAttendanceCorrectionDAO.searchByPRLICorrection(
      correction.getID())) {
      unitsAttended += shortValue(dayCorrection.getUnitsAttended());
    }
    correction.setTotalUnitsDeliverd(unitsAttended);
    // The correction is modified last, with the version the caller read, after all its days have
    // been changed.
    correction.modify(Integer.valueOf(versionNo));
  }

  /**
   * Sets the corrected details on a correction: the reason, the references, the service dates,
   * the units delivered, the client and the client's address.
   *
   * @param correction the correction.
   * @param details the corrected details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the address cannot be recorded.
   */
  protected void setDetails(final PRLICorrection correction,
    final PRLICorrectionDetails details) throws AppException, InformationalException {

    final PRLICorrectionDtls dtls = details.correctionDetails;

    correction.setReason(dtls.reason);
    correction.setSAReferenceNo(dtls.saReferenceNo);
    correction.setCaseReferenceNo(dtls.caseReferenceNo);
    correction.setVoucherNo(dtls.voucherNo);
    // The service dates are kept together as one range.
    correction.setServiceDateRange(new DateRange(dtls.serviceFromDate, dtls.serviceToDate));
    correction.setTotalUnitsDeliverd(dtls.totalUnitsDelivered);
    correction.setClientReferenceNo(dtls.clientReferenceNo);
    correction.setClientFirstName(dtls.clientFirstName);
    correction.setClientLastName(dtls.clientLastName);
    correction.setClientDOB(dtls.clientDOB);
    // An address entered or changed is a new address record of the correction's (ID 0): an
    // existing ID would be taken for the participant's address, and modified in place.
    if (!StringHelper.isEmpty(details.address.addressData)
      && !details.address.addressData.equals(clientAddressData(correction))) {
      details.address.addressID = 0L;
      correction.setClientAddress(details.address);
    } else {
      // An empty or unchanged address keeps the address ID the caller sent back.
      correction.setClientAddressID(dtls.clientAddressID);
    }
  }

  /**
   * Keeps the status a correction has just taken in its status history, with when and by whom,
   * for the correction's history page.
   *
   * @param correction the correction.
   * @throws InformationalException when the history cannot be written.
   */
  protected void recordStatus(final PRLICorrection correction) throws InformationalException {

    final PRLICorrectionHistory history = prliCorrectionHistoryDAO.newInstance();

    // Only the correction is set on the new row. Callers in this class call this right after the
    // insert or status change it records.
    history.setPRLICorrection(correction);
    history.insert();
  }

  /**
   * The client's address on a correction, empty when it has none.
   *
   * @param correction the correction.
   * @return the address data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String clientAddressData(final PRLICorrection correction) throws AppException,
    InformationalException {

    // An address ID of 0 gives "", so an empty address and no address compare equal in setDetails.
    return correction.getClientAddressID() == 0L ? "" : correction.getClientAddressData();
  }

  /**
   * The stored details of a correction.
   *
   * @param correction the correction.
   * @return its details.
   */
  protected PRLICorrectionDtls toDtls(final PRLICorrection correction) {

    final PRLICorrectionDtls dtls = new PRLICorrectionDtls();

    dtls.prliCorrectionID = correction.getID();
    dtls.providerRosterLineItemID = correction.getProviderRosterLineItem().getID();
    dtls.reason = correction.getReason();
    dtls.status = correction.getLifecycleState().getCode();
    dtls.saReferenceNo = correction.getSAReferenceNo();
    dtls.voucherNo = correction.getVoucherNo();
    dtls.serviceFromDate = correction.getServiceDateRange().start();
    dtls.serviceToDate = correction.getServiceDateRange().end();
    dtls.totalUnitsDelivered = correction.getTotalUnitsDeliverd();
    dtls.clientReferenceNo = correction.getClientReferenceNo();
    dtls.clientFirstName = correction.getClientFirstName();
    dtls.clientLastName = correction.getClientLastName();
    dtls.clientDOB = correction.getClientDOB();
    dtls.clientAddressID = correction.getClientAddressID();
    dtls.caseReferenceNo = correction.getCaseReferenceNo();
    dtls.versionNo = correction.getVersionNo();
    return dtls;
  }

  /**
   * A correction with its absence and daily attendance corrections, its line item's service and
   * expected units, and whether absences can be corrected.
   *
   * @param correction the correction.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CorrectionDetails toCorrectionDetails(final PRLICorrection correction)
    throws AppException, InformationalException {

    final ProviderRosterLineItem prli = correction.getProviderRosterLineItem();
    final CorrectionDetails details = new CorrectionDetails();

    details.details.assign(toDtls(correction));
    details.isGeneratedByUser = !prli.getAutoGeneratedInd();
    details.isDailyAttendanceTrackingRequired = isDailyAttendanceTracked(prli);
    details.clientAddress = clientAddressData(correction);
    details.serviceName = prli.getServiceOfferingName();
    details.expectedUnits = shortValue(prli.getExpectedUnits());
    // Absences can be corrected only while units delivered are below expected. For example, 3 of 5
    // allows it and 5 of 5 does not.
    details.isAbsenceCorrectionAvailable = correction.getTotalUnitsDeliverd() < details.expectedUnits;

    final List<AbsencePeriodCorrection> absences = new ArrayList<AbsencePeriodCorrection>(
      absencePeriodCorrectionDAO.searchByPRLICorrection(correction.getID()));

    Collections.sort(absences, new Comparator<AbsencePeriodCorrection>() {
      @Override
      public int compare(final AbsencePeriodCorrection first,
        final AbsencePeriodCorrection second) {

        // Absences are listed by absence date, earliest first.
        return first.getAbsenceDate().compareTo(second.getAbsenceDate());
      }
    });
    for (final AbsencePeriodCorrection absence : absences) {
      final AbsencePeriodCorrectionDtls dtls = new AbsencePeriodCorrectionDtls();
      final AbsencePeriod original = absence.getAbsencePeriod();

      dtls.absencePeriodCorrectionID = absence.getID();
      // 0 for an absence added in the correction, with no original absence period.
      dtls.absencePeriodID = original == null ? 0L : original.getDtls().absencePeriodID;
      dtls.prliCorrectionID = correction.getID();
      dtls.absenceDate = absence.getAbsenceDate();
      dtls.absenceReason = absence.getAbsenceReason();
      dtls.unitsUnattended = shortValue(absence.getUnitsUnattended());
      dtls.createdBySystem = absence.isCreatedBySystem();
      dtls.versionNo = absence.getVersionNo();
      details.absenceDetailsList.addRef(dtls);
    }
    for (final DailyAttendanceDetails day : dailyAttendanceCorrections(correction).details) {
      final DailyAttendanceCorrectionDtls dtls = new DailyAttendanceCorrectionDtls();

      // In the list, the attendance ID holds the correction row's ID and the related ID holds the
      // original's. This maps them back to their own fields.
      dtls.dailyAttendanceCorrectionID = day.dtls.dailyAttendanceID;
      dtls.dailyAttendanceID = day.dtls.relatedID;
      dtls.prliCorrectionID = correction.getID();
      dtls.serviceDate = day.dtls.serviceDate;
      dtls.attendance = day.dtls.attendance;
      dtls.absenceReason = day.dtls.absenceReason;
      dtls.unitsAttended = day.dtls.unitsAttended;
      dtls.unitsUnattended = day.dtls.unitsUnattended;
      dtls.totalHours = day.dtls.totalHours;
      dtls.totalMinutes = day.dtls.totalMinutes;
      dtls.hoursAbsent = day.dtls.hoursAbsent;
      dtls.minutesAbsent = day.dtls.minutesAbsent;
      dtls.numHoursAttended = day.dtls.numHoursAttended;
      dtls.numMinutesAttended = day.dtls.numMinutesAttended;
      dtls.numHoursAbsent = day.dtls.numHoursAbsent;
      dtls.numMinutesAbsent = day.dtls.numMinutesAbsent;
      dtls.versionNo = day.dtls.versionNo;
      details.dailyAttendanceDetails.addRef(dtls);
    }
    return details;
  }

  /**
   * The daily attendance corrections of a correction in date order, as attendance details whose
   * attendance ID is the daily attendance correction's ID (and whose related ID is the daily
   * attendance corrected).
   *
   * @param correction the correction.
   * @return the corrected daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected DailyAttendanceDetailsList dailyAttendanceCorrections(
    final PRLICorrection correction) throws AppException, InformationalException {

    final List<DailyAttendanceCorrection> days = new ArrayList<DailyAttendanceCorrection>(
      dailyAttendanceCorrectionDAO.searchByPRLICorrection(correction.getID()));

    Collections.sort(days, new Comparator<DailyAttendanceCorrection>() {
      @Override
      public int compare(final DailyAttendanceCorrection first,
        final DailyAttendanceCorrection second) {

        // Days are listed by service date, earliest first.
        return first.getServiceDate().compareTo(second.getServiceDate());
      }
    });

    final DailyAttendanceDetailsList list = new DailyAttendanceDetailsList();

    for (final DailyAttendanceCorrection day : days) {
      final DailyAttendanceDetails details = new DailyAttendanceDetails();
      final DailyAttendance original = day.getDailyAttendance();
      // The same expected-units rule as in recordAttendance, so the shown and recorded units
      // agree. Change both together.
      final short expected = original == null ? (short) (shortValue(day.getUnitsAttended())
        + shortValue(day.getUnitsUnattended())) : original.getExpectedUnits();

      details.dtls.dailyAttendanceID = day.getID();
      // 0 for a day that has no original daily attendance.
      details.dtls.relatedID = original == null ? 0L : original.getID();
      details.dtls.serviceDate = day.getServiceDate();
      details.dtls.attendance = day.getAttendance().getCode();
      details.dtls.absenceReason = day.getAbsenceReason().getCode();
      details.dtls.unitsAttended = shortValue(day.getUnitsAttended());
      details.dtls.unitsUnattended = shortValue(day.getUnitsUnattended());
      details.dtls.expectedUnits = expected;
      details.dtls.totalHours = day.getTotalHours().getCode();
      details.dtls.totalMinutes = day.getTotalMinutes().getCode();
      details.dtls.hoursAbsent = day.getHoursAbsent().getCode();
      details.dtls.minutesAbsent = day.getMinutesAbsent().getCode();
      details.dtls.numHoursAttended = day.getNumOfHoursAttended();
      details.dtls.numMinutesAttended = day.getNumOfMinutesAttended();
      details.dtls.numHoursAbsent = day.getNumOfHoursAbsent();
      details.dtls.numMinutesAbsent = day.getNumOfMinutesAbsent();
      details.dtls.versionNo = day.getVersionNo();
      details.serviceDateString = day.getServiceDate().toString();
      details.unitsAttendedString = String.valueOf(details.dtls.unitsAttended);
      details.unitsUnAttendedString = String.valueOf(details.dtls.unitsUnattended);
      details.expectedUnitsString = String.valueOf(expected);
      list.details.addRef(details);
    }
    return list;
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

    // The configuration is taken as of the roster's generation date, so a later change to the
    // service's configuration does not alter an existing line item.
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

    // A service with no configuration is not tracked. A system-generated line item is never
    // tracked, whatever its service's setting.
    return configuration != null && configuration.isDailyAttendanceTrackingRequired()
      && !prli.getAutoGeneratedInd();
  }

  /**
   * Whether the service of a roster line item reports attendance with hours.
   *
   * @param prli the line item.
   * @return whether hours are recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean isHoursEnabled(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    final SOAttendanceConfiguration configuration = attendanceConfiguration(prli);

    // Hours count only when the service enables them and reports by attendance. Any other
    // reporting method gives no hours.
    return configuration != null && configuration.isHoursEnabled()
      && ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.equals(configuration.getReportingMethod());
  }

  /**
   * The client's name from the first and last names given, or the name given when they are
   * empty.
   *
   * @param firstName the first name.
   * @param lastName the last name.
   * @param otherwise the name otherwise.
   * @return the name.
   */
  protected String clientName(final String firstName, final String lastName,
    final String otherwise) {

    // Each part is trimmed and a null or empty part becomes "". For example, " Ann " and null give
    // "Ann". When both parts are empty, the name passed in as otherwise is used.
    final String name = (StringHelper.isEmpty(firstName) ? "" : firstName.trim()) + " "
      + (StringHelper.isEmpty(lastName) ? "" : lastName.trim());

    return name.trim().length() == 0 ? otherwise : name.trim();
  }

  /**
   * A short value, 0 for null.
   *
   * @param value the value.
   * @return the short value.
   */
  protected short shortValue(final Short value) {

    // Reads a missing value as 0.
    return value == null ? 0 : value.shortValue();
  }
}
