package norvora.cpm.eua.facade.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.sl.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.struct.DailyAttendanceDetails;
import norvora.cpm.facade.struct.DailyAttendanceDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.ReportingDailyAttendanceDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.ViewProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.util.impl.AttendanceWidgetHelper;
import norvora.provider.impl.ProviderMemberRoleEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

/**
 * What the external facades share: the participant (provider or provider group) that the
 * logged-in external user acts for, used when a page gives no participant of its own, and what
 * the roster, roster line item and correction facades read and write alike.
 */
final class ExternalFacadeSupport {

  /**
   * Not made: static members only.
   */
  private ExternalFacadeSupport() {
  }

  /**
   * The participant a page names, or the external user's own participant when it names none.
   *
   * @param concernRoleID the participant named by the page; 0 for none.
   * @return the participant's concern role ID.
   * @throws AppException when no participant is named and the user is linked to none.
   * @throws InformationalException Generic Exception Signature.
   */
  static long participantOrOwn(final long concernRoleID) throws AppException,
    InformationalException {

    // 0 is the none-named marker; any other value is returned as given, with no lookup.
    if (concernRoleID != 0L) {
      return concernRoleID;
    }
    return ownParticipantRoleID();
  }

  /**
   * The participant (provider or provider group) that the external user of the transaction
   * acts for.
   *
   * @return its concern role ID.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  static long ownParticipantRoleID() throws AppException, InformationalException {

    // The participant comes from the user's participant link; a user with no link gets an
    // AppException.
    return ExternalUserParticipantLinkFactory.newInstance().readParticipantRoleID(
      new ExternalUserParticipantLinkKey()).participantRoleID;
  }

  /**
   * The summary of a provider or provider group: its concern role, name, reference number and
   * context description, as the provider and provider group facades give them.
   *
   * @param organization the provider or provider group.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  static ViewProviderSummaryDetails summaryOf(final ProviderOrganization organization)
    throws AppException, InformationalException {

    // A provider group's summary is copied field by field into the provider summary shape, so
    // callers handle one type. Only the concern role, name, reference number and page context are
    // carried over.
    if (CONCERNROLETYPEEntry.PROVIDERGROUP.equals(organization.getConcernRoleType())) {
      final ProviderGroupKey groupKey = new ProviderGroupKey();

      groupKey.providerGroupConcernRoleID = organization.getID();

      final ViewProviderGroupSummaryDetails group = ProviderGroupFactory.newInstance()
        .readProviderGroupSummaryDetails(groupKey);
      final ViewProviderSummaryDetails summary = new ViewProviderSummaryDetails();

      summary.details.concernRoleID = group.details.concernRoleID;
      summary.details.providerName = group.details.providerGroupName;
      summary.details.referenceNumber = group.details.referenceNumber;
      summary.pageContextDescription = group.pageContextDescription;
      return summary;
    }

    // Every concern role type other than provider group is read as a provider.
    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();

    providerKey.providerConcernRoleID = organization.getID();
    return ProviderFactory.newInstance().readProviderSummaryDetails(providerKey);
  }

  /**
   * Whether the type of a party of a provider is a member role (member, owner, employee) rather
   * than another kind of participant.
   *
   * @param type the party's type.
   * @return whether it is a member role.
   */
  static boolean isMemberRole(final String type) {

    // An empty type is never a member role. Otherwise it is one only when the member role code
    // table has an item for it.
    return !StringHelper.isEmpty(type)
      && !CodeTable.getOneItem(ProviderMemberRoleEntry.TABLENAME, type).isEmpty();
  }

  /**
   * The messages of the transaction's informational manager.
   *
   * @return the messages.
   */
  static InformationalMsgDtlsList informationals() {

    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();

    // Each message text becomes one entry, in the order the manager gives them.
    for (final String text : TransactionInfo.getInformationalManager().obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Sets the client, the references, the service dates and the units delivered entered for a
   * roster line item.
   *
   * @param prli the line item.
   * @param rosterLineItemDetails the details entered.
   */
  static void setClientAndService(final ProviderRosterLineItem prli,
    final ProviderRosterLineItemDetails rosterLineItemDetails) {

    // The client and references come from the provider line item details; the dates come from the
    // roster line item details.
    prli.setClientReferenceNo(rosterLineItemDetails.providerRosterLineItemDtls.clientReferenceNo);
    prli.setClientFirstName(rosterLineItemDetails.providerRosterLineItemDtls.clientFirstName);
    prli.setClientLastName(rosterLineItemDetails.providerRosterLineItemDtls.clientLastName);
    prli.setClientDOB(rosterLineItemDetails.providerRosterLineItemDtls.clientDOB);
    prli.setCaseReferenceNo(rosterLineItemDetails.providerRosterLineItemDtls.caseReferenceNo);
    prli.setSAReferenceNo(rosterLineItemDetails.providerRosterLineItemDtls.saReferenceNo);
    prli.setVoucherNumber(rosterLineItemDetails.providerRosterLineItemDtls.voucherNumber);
    prli.setServiceDateFrom(rosterLineItemDetails.rosterLineItemDtls.serviceFrom);
    prli.setServiceDateTo(rosterLineItemDetails.rosterLineItemDtls.serviceTo);
    // Units typed as text win over the numeric total; see units.
    prli.setUnitsDelivered(units(rosterLineItemDetails.unitsDeliveredString,
      rosterLineItemDetails.rosterLineItemDtls.totalUnitsDelivered));
  }

  /**
   * Whether a service reports by attendance record, and whether it records hours.
   *
   * @param configuration the service's attendance configuration; null when it has none.
   * @return the reporting method indicators; all false when there is no configuration.
   */
  static RosterServiceReportingMethod reportingMethod(
    final SOAttendanceConfiguration configuration) {

    final RosterServiceReportingMethod result = new RosterServiceReportingMethod();

    // With no configuration, all three indicators stay false.
    if (configuration != null) {
      result.attendanceReportingIndicator = ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.equals(
        configuration.getReportingMethod());
      result.hoursEnabledIndicator = configuration.isHoursEnabled();
      // True only when the service both reports by attendance and records hours.
      result.attendanceHoursEnabledIndicator = result.attendanceReportingIndicator
        && result.hoursEnabledIndicator;
    }
    return result;
  }

  /**
   * Sets the attendance widget data of daily attendance for reporting, and adds a row a day
   * with the units and hours attended and not attended.
   *
   * @param details the daily attendance for reporting.
   * @param list the daily attendance.
   */
  static void addReportingRows(final ViewReportingDailyAttendanceDetails details,
    final DailyAttendanceDetailsList list) {

    // The same list is converted twice. The flag is false for dailyAttendanceDetails and true for
    // dailyAttendanceHoursDetails.
    details.dailyAttendanceDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(list,
      false);
    details.dailyAttendanceHoursDetails = AttendanceWidgetHelper.convertDailyAttendanceToXml(
      list, true);
    // Rows follow the order of list.details.
    for (final DailyAttendanceDetails day : list.details) {
      final ReportingDailyAttendanceDetails row = new ReportingDailyAttendanceDetails();

      row.serviceDateString = day.serviceDateString;
      row.unitsAttendedString = day.unitsAttendedString;
      row.unitsUnAttendedString = day.unitsUnAttendedString;
      row.expectedUnitsString = day.expectedUnitsString;
      // Hours text is empty for a day with zero hours and zero minutes.
      row.hoursAttended = hoursText(day.dtls.numHoursAttended, day.dtls.numMinutesAttended);
      row.hoursUnAttended = hoursText(day.dtls.numHoursAbsent, day.dtls.numMinutesAbsent);
      details.details.addRef(row);
    }
  }

  /**
   * The daily attendance of a roster line item, in date order.
   *
   * @param prli the line item.
   * @return its daily attendance.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  static List<DailyAttendance> sortedDailyAttendance(final ProviderRosterLineItem prli)
    throws AppException, InformationalException {

    // Copied into a new list, so sorting does not reorder the line item's own collection.
    final List<DailyAttendance> days = new ArrayList<DailyAttendance>(
      prli.getDailyAttendances());

    Collections.sort(days, new Comparator<DailyAttendance>() {
      @Override
      public int compare(final DailyAttendance first, final DailyAttendance second) {

        // Ascending by service date; the sort is stable, so days with the same date keep their
        // original order.
        return first.getServiceDate().compareTo(second.getServiceDate());
      }
    });
    return days;
  }

  /**
   * Hours and minutes as text, h:mm.
   *
   * @param hours the hours.
   * @param minutes the minutes.
   * @return the text; empty when both are zero.
   */
  static String hoursText(final int hours, final int minutes) {

    // Minutes are padded to two digits: 2 hours 5 minutes gives "2:05", and 1 hour 30 minutes
    // gives "1:30". Both zero gives the empty string, so a zero day shows blank rather than
    // "0:00".
    return hours == 0 && minutes == 0 ? "" : hours + ":"
      + (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
  }

  /**
   * The units entered as text, or the units given when no text was entered.
   *
   * @param text the units as text.
   * @param units the units.
   * @return the units.
   */
  static short units(final String text, final short units) {

    // Entered text takes precedence and is trimmed, so " 12 " gives 12. Text that is not a whole
    // number in the short range, such as "1.5" or "40000", makes parseShort throw
    // NumberFormatException.
    return StringHelper.isEmpty(text) ? units : Short.parseShort(text.trim());
  }
}
