package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog ROSTER: a method an entry, named as the entry, that
 * takes the arguments of the message in order and returns the exception for the entry with those
 * arguments.
 */
public final class ROSTERExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "ROSTER";

  /**
   * Absence period absence entered only for days on before today.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ABSENCEPERIOD_XRV_ABSENCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY() {
    // This entry carries an ABSENCEPERIOD prefix but is still built in the ROSTER catalog, because
    // the catalog comes from CATALOG and not from the entry name.
    return create("ERR_ABSENCEPERIOD_XRV_ABSENCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY");
  }

  /**
   * Daily attendance entered only for days on before today.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCE_XRV_ATTENDANCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY() {
    // As with the absence-period entry, the DAILYATTENDANCE prefix does not change the catalog,
    // which stays ROSTER.
    return create("ERR_DAILYATTENDANCE_XRV_ATTENDANCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY");
  }

  /**
   * Roster date submitted must be on or before today: {1}.
   *
   * @param dateSubmitted argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_FV_DATE_SUBMITTED_MUST_BE_ON_OR_BEFORE_TODAY(
    final Date dateSubmitted) {
    // The date is the framework's own Date type, not java.util.Date, and it fills {1}.
    return create("ERR_ROSTER_FV_DATE_SUBMITTED_MUST_BE_ON_OR_BEFORE_TODAY").arg(dateSubmitted);
  }

  /**
   * Roster from date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_FV_FROM_DATE_MUST_BE_ENTERED() {
    return create("ERR_ROSTER_FV_FROM_DATE_MUST_BE_ENTERED");
  }

  /**
   * Roster from date must not be later than today.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_FV_FROM_DATE_MUST_NOT_BE_LATER_THAN_TODAY() {
    // Unlike the submitted-date entry, this one takes no date argument, so pick by whether the
    // message should show the date.
    return create("ERR_ROSTER_FV_FROM_DATE_MUST_NOT_BE_LATER_THAN_TODAY");
  }

  /**
   * Roster provider service must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_FV_PROVIDER_SERVICE_MUST_BE_SELECTED() {
    return create("ERR_ROSTER_FV_PROVIDER_SERVICE_MUST_BE_SELECTED");
  }

  /**
   * Roster to date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_FV_TO_DATE_MUST_BE_ENTERED() {
    return create("ERR_ROSTER_FV_TO_DATE_MUST_BE_ENTERED");
  }

  /**
   * Roster line item units not attended must be greater than zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_FV_UNITS_NOT_ATTENDED_MUST_BE_GREATER_THAN_ZERO() {
    return create("ERR_ROSTER_LINE_ITEM_FV_UNITS_NOT_ATTENDED_MUST_BE_GREATER_THAN_ZERO");
  }

  /**
   * Roster line item hours attended must not be entered if attendance absent.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XFV_HOURS_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_ABSENT() {
    // This rule and the next mirror each other: one covers absent attendance, the other covers
    // present attendance.
    return create("ERR_ROSTER_LINE_ITEM_XFV_HOURS_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_ABSENT");
  }

  /**
   * Roster line item hours not attended must not be entered if attendance present.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XFV_HOURS_NOT_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_PRESENT() {
    return create("ERR_ROSTER_LINE_ITEM_XFV_HOURS_NOT_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_PRESENT");
  }

  /**
   * Roster line item absence date must be on or after service from date of roster line item: {1},
   * {2}.
   *
   * @param absenceDate argument {1} of the message
   * @param serviceDateFrom argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_AFTER_SERVICE_FROM_DATE_OF_ROSTER_LINE_ITEM(
    final Date absenceDate,
    final Date serviceDateFrom) {
    // absenceDate fills {1} and serviceDateFrom fills {2}. Both are Date, so a swapped call still
    // compiles and reverses the message.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_AFTER_SERVICE_FROM_DATE_OF_ROSTER_LINE_ITEM")
      .arg(absenceDate)
      .arg(serviceDateFrom);
  }

  /**
   * Roster line item absence date must be on or before service to date of roster line item: {1},
   * {2}.
   *
   * @param absenceDate argument {1} of the message
   * @param serviceDateTo argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE_OF_ROSTER_LINE_ITEM(
    final Date absenceDate,
    final Date serviceDateTo) {
    // This is the same pattern with serviceDateTo as {2}. The compiler cannot catch a swap of the
    // two Dates.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE_OF_ROSTER_LINE_ITEM")
      .arg(absenceDate)
      .arg(serviceDateTo);
  }

  /**
   * Roster line item absence reason already present: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier object is passed as it is; no description text is looked up here.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster line item absence reason already present for date: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param absenceDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT_FOR_DATE(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date absenceDate) {
    // The identifier comes first and the date second. That is the reverse of the absence-date
    // entries above, where the date leads.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT_FOR_DATE")
      .arg(codeTableItemIdentifier)
      .arg(absenceDate);
  }

  /**
   * Roster line item absence reason cannot be added.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_ADDED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_ADDED");
  }

  /**
   * Roster line item absence reason cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_DELETED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_DELETED");
  }

  /**
   * Roster line item actual units less than expected units absence reasons must be added: {1}, {2}.
   *
   * @param unitsDelivered argument {1} of the message
   * @param expectedUnits argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
    final int unitsDelivered,
    final int expectedUnits) {
    // Delivered units fill {1} and expected units fill {2}. Both are int, so a swap is not caught.
    // For example, 3 delivered of 5 expected gives the arguments 3, 5.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED")
      .arg(unitsDelivered)
      .arg(expectedUnits);
  }

  /**
   * Roster line item actual units more than units remaining cannot be approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED() {
    // This line-item form takes no argument, while the roster-level entry with the same wording
    // takes one String.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED");
  }

  /**
   * Roster line item actual units not equal to sum of units attended for each day: {1}.
   *
   * @param unitsDelivered argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
    final int unitsDelivered) {
    // Only the delivered units are passed; the per-day sum is not an argument of this message.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY")
      .arg(unitsDelivered);
  }

  /**
   * Roster line item all line items have from date in future can not be submitted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ALL_LINE_ITEMS_HAVE_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED() {
    // This roster-wide form takes no argument, while the single line item form takes the from
    // date.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ALL_LINE_ITEMS_HAVE_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED");
  }

  /**
   * Roster line item attendance tracking indicator changed in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // The effective date is the only argument. The three delivery-period indicator entries share
    // this signature, so the compiler accepts any of them and only the name tells them apart.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Roster line item case different from service authorization case: {1}, {2}.
   *
   * @param caseReference argument {1} of the message
   * @param caseReferenceNumber argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE(
    final String caseReference,
    final String caseReferenceNumber) {
    // caseReference fills {1} and caseReferenceNumber fills {2}. Both are String, so only the call
    // site keeps them in order.
    return create("ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE")
      .arg(caseReference)
      .arg(caseReferenceNumber);
  }

  /**
   * Roster line item client different from service authorization client: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT(
    final String name,
    final String name2) {
    // name and name2 are both String and fill {1} and {2} in that order. A swapped call compiles
    // silently.
    return create("ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT")
      .arg(name)
      .arg(name2);
  }

  /**
   * Roster line item daily attendance cannot be added.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_CANNOT_BE_ADDED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_CANNOT_BE_ADDED");
  }

  /**
   * Roster line item daily attendance required it must be added: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQUIRED_IT_MUST_BE_ADDED(
    final String name) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQUIRED_IT_MUST_BE_ADDED").arg(name);
  }

  /**
   * Roster line item daily attendance required and attendance tracking indicator changed in
   * delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // This has the same one-Date signature as the two neighbouring indicator entries; choose by
    // name.
    return create("ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Roster line item daily attendance required indicator changed in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Roster line item delivered units greater than authorized units: {1}, {2}.
   *
   * @param unitsDelivered argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS(
    final int unitsDelivered,
    final int arg2) {
    // unitsDelivered fills {1} and arg2 fills {2}, both int. For example, 12 and 10 give {1}=12
    // and {2}=10.
    return create("ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS")
      .arg(unitsDelivered)
      .arg(arg2);
  }

  /**
   * Roster line item from date in future can not be submitted: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
    final Date arg1) {
    // This line-item form takes the from date, while the roster-level future-date entry takes a
    // date as well but sits in the ROSTER_XRV group.
    return create("ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED").arg(arg1);
  }

  /**
   * Roster line item generated by system cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED");
  }

  /**
   * Roster line item invalid service authorization canceled: {1}.
   *
   * @param sAReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED(
    final Object sAReferenceNo) {
    // The parameter is declared as Object, so a value of any type reaches arg here. The
    // reference-number entry below takes only a String.
    return create("ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED")
      .arg(sAReferenceNo);
  }

  /**
   * Roster line item invalid service authorization reference number: {1}.
   *
   * @param serviceAuthorizationReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
    final String serviceAuthorizationReferenceNumber) {
    // This entry takes a String, while the canceled-authorization entry above accepts any Object.
    return create("ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER")
      .arg(serviceAuthorizationReferenceNumber);
  }

  /**
   * Roster line item invalid voucher reference number: {1}.
   *
   * @param voucherNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER(
    final Object voucherNumber) {
    // With an Object parameter, a number, a string or another type all compile here.
    return create("ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER").arg(voucherNumber);
  }

  /**
   * Roster line item matched with multiple service authorization.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION");
  }

  /**
   * Roster line item must have daily attendance added for at least one day of the service period:
   * {1}, {2}.
   *
   * @param serviceDateFrom argument {1} of the message
   * @param serviceDateTo argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD(
    final Date serviceDateFrom,
    final Date serviceDateTo) {
    // The service from date fills {1} and the to date fills {2}. Swapping the two Dates still
    // compiles.
    return create("ERR_ROSTER_LINE_ITEM_XRV_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD")
      .arg(serviceDateFrom)
      .arg(serviceDateTo);
  }

  /**
   * Roster line item not in open or pending approval status cannot be canceled: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_OPEN_OR_PENDING_APPROVAL_STATUS_CANNOT_BE_CANCELED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The status is passed as a code table identifier, not as a String code.
    return create("ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_OPEN_OR_PENDING_APPROVAL_STATUS_CANNOT_BE_CANCELED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster line item not in pending approval status cannot be approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_APPROVED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_APPROVED");
  }

  /**
   * Roster line item not in pending approval status cannot be denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_DENIED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_DENIED");
  }

  /**
   * Roster line item not open cannot be submitted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED");
  }

  /**
   * Roster line item no client found for entered details.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS");
  }

  /**
   * Roster line item no client found for reference number: {1}.
   *
   * @param clientReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER(
    final Object clientReferenceNo) {
    // This also takes an Object, unlike the case reference entry below, which requires a String.
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER")
      .arg(clientReferenceNo);
  }

  /**
   * Roster line item no matching case for reference number: {1}.
   *
   * @param caseReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(
    final String caseReferenceNo) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO")
      .arg(caseReferenceNo);
  }

  /**
   * Roster line item no matching roster line item.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM");
  }

  /**
   * Roster line item no roster line item has status pending approval cannot be approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_ROSTER_LINE_ITEM_HAS_STATUS_PENDING_APPROVAL_CANNOT_BE_APPROVED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_ROSTER_LINE_ITEM_HAS_STATUS_PENDING_APPROVAL_CANNOT_BE_APPROVED");
  }

  /**
   * Roster line item no service authorization line item matched.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED");
  }

  /**
   * Roster line item provider does not provider service for period: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD(
    final String name,
    final String name2) {
    // This line-item entry takes two Strings only. The roster-level provider-service entry takes
    // four arguments, two of them Dates.
    return create("ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD")
      .arg(name)
      .arg(name2);
  }

  /**
   * Roster line item provider not approved: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED(final String name) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED").arg(name);
  }

  /**
   * Roster line item already exists for client for the period: {1}, {2}, {3}.
   *
   * @param clientFirstName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ROSTER_LINE_ITEM_ALREADY_EXISTS_FOR_CLIENT_FOR_THE_PERIOD(
    final String clientFirstName,
    final Date arg2,
    final Date arg3) {
    // This is the only three-argument line item entry: a String followed by two Dates, arg2 then
    // arg3.
    return create("ERR_ROSTER_LINE_ITEM_XRV_ROSTER_LINE_ITEM_ALREADY_EXISTS_FOR_CLIENT_FOR_THE_PERIOD")
      .arg(clientFirstName)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Roster line item roster status canceled cannot be submitted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_CANCELED_CANNOT_BE_SUBMITTED() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_CANCELED_CANNOT_BE_SUBMITTED");
  }

  /**
   * Roster line item roster status open cannot be submitted individually.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_OPEN_CANNOT_BE_SUBMITTED_INDIVIDUALLY() {
    return create("ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_OPEN_CANNOT_BE_SUBMITTED_INDIVIDUALLY");
  }

  /**
   * Roster line item service offering not active: {1}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE(
    final String serviceOfferingName) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE").arg(serviceOfferingName);
  }

  /**
   * Roster line item sum of units not attended not equal to difference between expected units and
   * actual units: {1}, {2}.
   *
   * @param expectedUnits argument {1} of the message
   * @param unitsDelivered argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
    final int expectedUnits,
    final int unitsDelivered) {
    // The order here is expectedUnits as {1} and unitsDelivered as {2}, the reverse of the
    // units-less-than-expected entry. For example, 5 expected and 3 delivered give 5, 3.
    return create("ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS")
      .arg(expectedUnits)
      .arg(unitsDelivered);
  }

  /**
   * Roster line item units unattended invalid for absence period: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_UNITS_UNATTENDED_INVALID_FOR_ABSENCEPERIOD(
    final String name) {
    return create("ERR_ROSTER_LINE_ITEM_XRV_UNITS_UNATTENDED_INVALID_FOR_ABSENCEPERIOD").arg(name);
  }

  /**
   * Roster from date later than to date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XFV_FROM_DATE_LATER_THAN_TO_DATE(
    final Date arg1,
    final Date arg2) {
    // arg1 fills {1} and arg2 fills {2}. Both are Date, so the order rests on the caller alone.
    return create("ERR_ROSTER_XFV_FROM_DATE_LATER_THAN_TO_DATE").arg(arg1).arg(arg2);
  }

  /**
   * Roster line item either client reference number or first name last name date of birth must be
   * entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XFV_ROSTER_LINE_ITEM_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED() {
    // This entry takes no arguments, even though it covers two ways of identifying the client.
    return create("ERR_ROSTER_XFV_ROSTER_LINE_ITEM_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED");
  }

  /**
   * Roster active roster already exists for service and provider for the date: {1}, {2}, {3}, {4},
   * {5}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @param name3 argument {3} of the message
   * @param fromDate argument {4} of the message
   * @param toDate argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ACTIVE_ROSTER_ALREADY_EXISTS_FOR_SERVICE_AND_PROVIDER_FOR_THE_DATE(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name,
    final String name3,
    final Date fromDate,
    final Date toDate) {
    // This is the longest argument list in the catalog: an identifier, two Strings, then two
    // Dates. The five calls must stay in this order to match {1} to {5}.
    return create("ERR_ROSTER_XRV_ACTIVE_ROSTER_ALREADY_EXISTS_FOR_SERVICE_AND_PROVIDER_FOR_THE_DATE")
      .arg(codeTableItemIdentifier)
      .arg(name)
      .arg(name3)
      .arg(fromDate)
      .arg(toDate);
  }

  /**
   * Roster actual units more than units remaining cannot be approved: {1}.
   *
   * @param prlisInComplete argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED(
    final String prlisInComplete) {
    // This takes a single String, while the line-item entry with the same wording takes nothing.
    return create("ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED")
      .arg(prlisInComplete);
  }

  /**
   * Roster actual units more than units remaining roster line item cannot be approved: {1}.
   *
   * @param prlisInPendingApproval argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_RLI_CANNOT_BE_APPROVED(
    final String prlisInPendingApproval) {
    // This differs from the entry above only by RLI in its name, and it has the same single-String
    // signature.
    return create("ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_RLI_CANNOT_BE_APPROVED")
      .arg(prlisInPendingApproval);
  }

  /**
   * Roster actual units not less than expected units absence reasons cannot be added: {1}, {2}.
   *
   * @param unitsDelivered argument {1} of the message
   * @param expectedUnits argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
    final int unitsDelivered,
    final int expectedUnits) {
    // unitsDelivered fills {1} and expectedUnits fills {2}, the same order as the line-item
    // less-than entry. For example, 6 and 5 give 6, 5.
    return create("ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED")
      .arg(unitsDelivered)
      .arg(expectedUnits);
  }

  /**
   * Roster attendance tracking not enabled for period: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ATTENDANCE_TRACKING_NOT_ENABLED_FOR_PERIOD(
    final Date arg1,
    final Date arg2) {
    // This takes two Dates in the order arg1, arg2. The generation-frequency and future-period
    // entries share this signature.
    return create("ERR_ROSTER_XRV_ATTENDANCE_TRACKING_NOT_ENABLED_FOR_PERIOD").arg(arg1).arg(arg2);
  }

  /**
   * Roster daily attendance required for roster line items: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_DAILY_ATTENDANCE_REQUIRED_FOR_ROSTER_LINE_ITEMS(
    final String name) {
    return create("ERR_ROSTER_XRV_DAILY_ATTENDANCE_REQUIRED_FOR_ROSTER_LINE_ITEMS").arg(name);
  }

  /**
   * Roster from date future can not be submitted: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_FROM_DATE_FUTURE_CAN_NOT_BE_SUBMITTED(final Date arg1) {
    // The roster-level future-date entry takes one Date.
    return create("ERR_ROSTER_XRV_FROM_DATE_FUTURE_CAN_NOT_BE_SUBMITTED").arg(arg1);
  }

  /**
   * Roster generation frequency not specified for period: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_GENERATION_FREQUENCY_NOT_SPECIFIED_FOR_PERIOD(
    final Date arg1,
    final Date arg2) {
    // This has the same two-Date signature as the attendance-tracking entry; choose by name.
    return create("ERR_ROSTER_XRV_GENERATION_FREQUENCY_NOT_SPECIFIED_FOR_PERIOD")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster has roster line items generated by system cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_HAS_ROSTER_LINE_ITEMS_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED() {
    return create("ERR_ROSTER_XRV_HAS_ROSTER_LINE_ITEMS_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED");
  }

  /**
   * Roster more than one active roster line item for same or overlapping period.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_MORE_THAN_ONE_ACTIVE_ROSTER_LINE_ITEM_FOR_SAME_OR_OVERLAPPING_PERIOD() {
    return create("ERR_ROSTER_XRV_MORE_THAN_ONE_ACTIVE_ROSTER_LINE_ITEM_FOR_SAME_OR_OVERLAPPING_PERIOD");
  }

  /**
   * Roster not open cannot be submitted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED() {
    return create("ERR_ROSTER_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED");
  }

  /**
   * Roster no roster line item roster cannot be submitted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_NO_ROSTER_LINE_ITEM_ROSTER_CANNOT_BE_SUBMITTED() {
    return create("ERR_ROSTER_XRV_NO_ROSTER_LINE_ITEM_ROSTER_CANNOT_BE_SUBMITTED");
  }

  /**
   * Roster paper roster cannot issued: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_PAPER_ROSTER_CANNOT_ISSUED(final String name) {
    return create("ERR_ROSTER_XRV_PAPER_ROSTER_CANNOT_ISSUED").arg(name);
  }

  /**
   * Roster provider does not provide service for period: {1}, {2}, {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
    final String name,
    final String name2,
    final Date arg3,
    final Date arg4) {
    // This takes two Strings followed by two Dates. Calls must supply all four in this order.
    return create("ERR_ROSTER_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD")
      .arg(name)
      .arg(name2)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Roster provider not approved: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_PROVIDER_NOT_APPROVED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The name fills {1} and the identifier object fills {2}.
    return create("ERR_ROSTER_XRV_PROVIDER_NOT_APPROVED").arg(name).arg(codeTableItemIdentifier);
  }

  /**
   * Roster provider service already ended: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_PROVIDER_SERVICE_ALREADY_ENDED(
    final String name,
    final Date arg2) {
    // The name comes first, then a single Date.
    return create("ERR_ROSTER_XRV_PROVIDER_SERVICE_ALREADY_ENDED").arg(name).arg(arg2);
  }

  /**
   * Roster provider service not approved: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_PROVIDER_SERVICE_NOT_APPROVED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // This has the same shape as the provider-not-approved entry: a String then an identifier.
    return create("ERR_ROSTER_XRV_PROVIDER_SERVICE_NOT_APPROVED")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster rosters not generated as frequency periods in future: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTERS_NOT_GENERATED_AS_FREQUENCY_PERIODS_IN_FUTURE(
    final Date arg1,
    final Date arg2) {
    // This takes two Dates, in the order arg1, arg2.
    return create("ERR_ROSTER_XRV_ROSTERS_NOT_GENERATED_AS_FREQUENCY_PERIODS_IN_FUTURE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line items do not have daily attendance added for each day of the service period: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD(
    final String arg1) {
    // The roster-level attendance and units entries from here on take one String, where the line
    // item forms take numbers or dates.
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD")
      .arg(arg1);
  }

  /**
   * Roster line items have actual units less than expected units add absence reasons: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ADD_ABSENCE_REASONS(
    final String arg1) {
    // This takes one String argument, with no unit counts passed.
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ADD_ABSENCE_REASONS")
      .arg(arg1);
  }

  /**
   * Roster line items have actual units not equal to sum of units attended for each day: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
    final String arg1) {
    // This is the roster counterpart of the line item sum check, and it takes a String instead of
    // an int.
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY")
      .arg(arg1);
  }

  /**
   * Roster line items have actual units not less than expected units cannot have absence reasons:
   * {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_CANNOT_HAVE_ABSENCE_REASONS(
    final String arg1) {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_CANNOT_HAVE_ABSENCE_REASONS")
      .arg(arg1);
  }

  /**
   * Roster line items have sum of units not attended not equal to difference between expected units
   * and actual units: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
    final String arg1) {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS")
      .arg(arg1);
  }

  /**
   * Roster line items must have daily attendance added for at least one day of the service period:
   * {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD(
    final String arg1) {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD")
      .arg(arg1);
  }

  /**
   * Roster line item at least one client required client cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEM_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED() {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEM_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED");
  }

  /**
   * Roster line item correction at least one client required client cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED() {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED");
  }

  /**
   * Roster line item correction status not open client cannot be deleted: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED(
    final String code) {
    // The status arrives as a String code here. The roster status entries below take a
    // CodeTableItemIdentifier instead.
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED")
      .arg(code);
  }

  /**
   * Roster line item status not open client cannot be added: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(
    final String code) {
    // This takes a String code, matching the correction and delete entries next to it.
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED")
      .arg(code);
  }

  /**
   * Roster line item status not open client cannot be deleted: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED(
    final String code) {
    return create("ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED")
      .arg(code);
  }

  /**
   * Roster status canceled paper roster cannot be issued: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_STATUS_CANCELED_PAPER_ROSTER_CANNOT_BE_ISSUED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The roster status entries take the code table identifier object, not a String code.
    return create("ERR_ROSTER_XRV_ROSTER_STATUS_CANCELED_PAPER_ROSTER_CANNOT_BE_ISSUED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster status not open cannot be deleted: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_DELETED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_DELETED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster status not open cannot be modified: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster expected units updated notification message: {1}, {2}, {3}, {4}, {5}
   *
   * @param name argument {1} of the message
   * @param serviceDateFrom argument {2} of the message
   * @param serviceDateTo argument {3} of the message
   * @param name4 argument {4} of the message
   * @param newExpectedUnits argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_MESSAGE(
    final String name,
    final Date serviceDateFrom,
    final Date serviceDateTo,
    final String name4,
    final int newExpectedUnits) {
    // This is a notification text, not an error, yet it is built as an AppException through the
    // same create. It takes five arguments, with the units last as an int.
    return create("ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_MESSAGE")
      .arg(name)
      .arg(serviceDateFrom)
      .arg(serviceDateTo)
      .arg(name4)
      .arg(newExpectedUnits);
  }

  /**
   * Roster expected units updated notification subject
   *
   * @return the exception for this entry
   */
  public static AppException ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_SUBJECT() {
    // This subject line takes no arguments, while its message takes five.
    return create("ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_SUBJECT");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A fresh exception is made for every entry call, with the catalog fixed to ROSTER.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class holds only static entry methods.
   */
  private ROSTERExceptionCreator() {
  }
}
