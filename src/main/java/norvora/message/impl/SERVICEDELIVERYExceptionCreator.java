package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEDELIVERY: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SERVICEDELIVERYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEDELIVERY";

  /**
   * Cancel service delivery cannot be cancelled in current state.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CANCELSERVICEDELIVERY_XFV_SERVICE_DELIVERY_CANNOT_BE_CANCELLED_IN_CURRNET_STATE() {
    // The string must keep the method name's spelling letter for letter, or the two stop naming
    // the same entry.
    return create("ERR_CANCELSERVICEDELIVERY_XFV_SERVICE_DELIVERY_CANNOT_BE_CANCELLED_IN_CURRNET_STATE");
  }

  /**
   * Cancel service delivery notes exist.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CANCELSERVICEDELIVERY_XRV_NOTES_EXIST() {
    return create("ERR_CANCELSERVICEDELIVERY_XRV_NOTES_EXIST");
  }

  /**
   * Service delivery cover period start date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_FV_COVER_PERIOD_START_DATE_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_FV_COVER_PERIOD_START_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service delivery number of units must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_FV_NUMBER_OF_UNITS_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_FV_NUMBER_OF_UNITS_MUST_BE_ENTERED");
  }

  /**
   * Service delivery sensitivity must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_FV_SENSITIVITY_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_FV_SENSITIVITY_MUST_BE_ENTERED");
  }

  /**
   * Service delivery service must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_FV_SERVICE_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_FV_SERVICE_MUST_BE_ENTERED");
  }

  /**
   * Service delivery service recipient must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_FV_SERVICE_RECIPIENT_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_FV_SERVICE_RECIPIENT_MUST_BE_ENTERED");
  }

  /**
   * Service delivery both provider and provider type entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XFV_BOTH_PROVIDER_AND_PROVIDER_TYPE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_XFV_BOTH_PROVIDER_AND_PROVIDER_TYPE_ENTERED");
  }

  /**
   * Service delivery no owner entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XFV_NO_OWNER_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERY_XFV_NO_OWNER_ENTERED");
  }

  /**
   * Service delivery service cover period end date before cover period start date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XFV_SERVICE_COVER_PERIOD_END_DATE_BEFORE_COVER_PERIOD_START_DATE() {
    return create("ERR_CREATESERVICEDELIVERY_XFV_SERVICE_COVER_PERIOD_END_DATE_BEFORE_COVER_PERIOD_START_DATE");
  }

  /**
   * Service delivery two owners selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XFV_TWO_OWNERS_SELECTED() {
    return create("ERR_CREATESERVICEDELIVERY_XFV_TWO_OWNERS_SELECTED");
  }

  /**
   * Service delivery sensitivity level higher than proposed owner.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XRV_SENSITIVITY_LEVEL_HIGHER_THAN_PROPOSED_OWNER() {
    return create("ERR_CREATESERVICEDELIVERY_XRV_SENSITIVITY_LEVEL_HIGHER_THAN_PROPOSED_OWNER");
  }

  /**
   * Service delivery already exists for client for service.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERY_XRV_SERVICE_DELIVERY_ALREADY_EXISTS_FOR_CLIENT_FOR_SERVICE() {
    return create("ERR_CREATESERVICEDELIVERY_XRV_SERVICE_DELIVERY_ALREADY_EXISTS_FOR_CLIENT_FOR_SERVICE");
  }

  /**
   * End date earlier than delivered service.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_END_DATE_EARLIER_THAN_DELIVERED_SERVICE() {
    return create("ERR_END_DATE_EARLIER_THAN_DELIVERED_SERVICE");
  }

  /**
   * End date later than current end date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_END_DATE_LATER_THAN_CURRENT_END_DATE() {
    return create("ERR_END_DATE_LATER_THAN_CURRENT_END_DATE");
  }

  /**
   * Completion comments too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_COMPLETION_COMMENTS_TOO_LONG(final int arg1, final int arg2) {
    // Both ints go in as given, arg1 for {1} and arg2 for {2}. Nothing here checks that either is
    // positive or that one exceeds the other. For example, (250, 200) would read 250 then 200.
    return create("ERR_FV_COMPLETION_COMMENTS_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Federal allowable components exists for service therefore mandatory: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_FEDERAL_ALLOWABLE_COMPONENTS_EXISTS_FOR_SERVICE_THEREFORE_MANDATORY(
    final String name) {
    // name becomes {1} as given, with no null or empty check here.
    return create("ERR_FV_FEDERAL_ALLOWABLE_COMPONENTS_EXISTS_FOR_SERVICE_THEREFORE_MANDATORY")
      .arg(name);
  }

  /**
   * Minutes less than sixty: {1}.
   *
   * @param numberOfMinutes argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_MINUTES_LESS_THAN_SIXTY(final int numberOfMinutes) {
    // The minute count goes into {1} unchanged. No range check is made here, so 75 would appear as
    // 75.
    return create("ERR_FV_MINUTES_LESS_THAN_SIXTY").arg(numberOfMinutes);
  }

  /**
   * Negative hours duration: {1}.
   *
   * @param numberOfHours argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_NEGATIVE_HOURS_DURATION(final int numberOfHours) {
    // Negative values are not rejected or altered here. -3 becomes {1} as -3.
    return create("ERR_FV_NEGATIVE_HOURS_DURATION").arg(numberOfHours);
  }

  /**
   * Negative minutes duration: {1}.
   *
   * @param numberOfMinutes argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_NEGATIVE_MINUTES_DURATION(final int numberOfMinutes) {
    // Like the hours entry, the minute count is passed through as given, sign included.
    return create("ERR_FV_NEGATIVE_MINUTES_DURATION").arg(numberOfMinutes);
  }

  /**
   * Only one service name or keywords.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_ONLY_ONE_SERVICE_NAME_OR_KEYWORDS() {
    return create("ERR_FV_ONLY_ONE_SERVICE_NAME_OR_KEYWORDS");
  }

  /**
   * Participation ID mandatory entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_PARTICIPATION_ID_MANDATORY_ENTERED() {
    return create("ERR_FV_PARTICIPATION_ID_MANDATORY_ENTERED");
  }

  /**
   * Projected date range not ended.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_PROJECTED_DATE_RANGE_NOT_ENDED() {
    return create("ERR_FV_PROJECTED_DATE_RANGE_NOT_ENDED");
  }

  /**
   * Projected date range not started.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_PROJECTED_DATE_RANGE_NOT_STARTED() {
    return create("ERR_FV_PROJECTED_DATE_RANGE_NOT_STARTED");
  }

  /**
   * Reason entered too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_REASON_ENTERED_TOO_LONG(final int arg1, final int arg2) {
    // Same shape as the completion comments entry. The two ints fill {1} and {2} in call order,
    // with no range check here.
    return create("ERR_FV_REASON_ENTERED_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Reason mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_REASON_MANDATORY() {
    return create("ERR_FV_REASON_MANDATORY");
  }

  /**
   * Service name or keywords mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_SERVICE_NAME_OR_KEYWORDS_MANDATORY() {
    return create("ERR_FV_SERVICE_NAME_OR_KEYWORDS_MANDATORY");
  }

  /**
   * Read owner details failed to read owners user details.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_READOWNERDETAILS_XRV_FAILED_TO_READ_OWNERS_USER_DETAILS() {
    return create("ERR_READOWNERDETAILS_XRV_FAILED_TO_READ_OWNERS_USER_DETAILS");
  }

  /**
   * Submit service delivery provider mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_MANDATORY() {
    return create("ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_MANDATORY");
  }

  /**
   * Submit service delivery provider or type mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_OR_TYPE_MANDATORY() {
    return create("ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_OR_TYPE_MANDATORY");
  }

  /**
   * Submit service delivery provider type mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_TYPE_MANDATORY() {
    return create("ERR_SUBMITSERVICEDELIVERY_XFV_PROVIDER_TYPE_MANDATORY");
  }

  /**
   * Update service delivery authorized rate cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_AUTHORIZED_RATE_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_AUTHORIZED_RATE_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery cover period end date cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_END_DATE_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_END_DATE_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery cover period start date cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_START_DATE_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_COVER_PERIOD_START_DATE_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery frequency cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_FREQUENCY_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_FREQUENCY_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery number of units cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_NUMBER_OF_UNITS_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_NUMBER_OF_UNITS_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery outcome cannot be set to attained not attained.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_OUTCOME_CANNOT_BE_SET_TO_ATTAINED_NOT_ATTAINED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_OUTCOME_CANNOT_BE_SET_TO_ATTAINED_NOT_ATTAINED");
  }

  /**
   * Update service delivery provider cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery provider type cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_TYPE_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_PROVIDER_TYPE_CANNOT_BE_MODIFIED");
  }

  /**
   * Update service delivery service recipient cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_UPDATESERVICEDELIVERY_XFV_SERVICE_RECIPIENT_CANNOT_BE_MODIFIED() {
    return create("ERR_UPDATESERVICEDELIVERY_XFV_SERVICE_RECIPIENT_CANNOT_BE_MODIFIED");
  }

  /**
   * Frequency unmodifiable configuration: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XFV_FREQUENCY_UNMODIFIABLE_CONFIGURATION(final String name) {
    // The name goes into {1} unchanged.
    return create("ERR_XFV_FREQUENCY_UNMODIFIABLE_CONFIGURATION").arg(name);
  }

  /**
   * No scheduled occurrences found within range attendance.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_NO_SCHEDULED_OCCURENCES_FOUND_WITHIN_RANGE_ATTENDNCE() {
    // As with every entry, the string is kept spelled exactly as the method name.
    return create("ERR_XFV_NO_SCHEDULED_OCCURENCES_FOUND_WITHIN_RANGE_ATTENDNCE");
  }

  /**
   * Participation already entered: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param serviceDate argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XFV_PARTICIPATION_ALREADY_ENTERED(
    final String name,
    final String name2,
    final Date serviceDate) {
    // name, name2 and serviceDate fill {1}, {2} and {3}. The two Strings sit side by side, so
    // swapping them compiles but swaps the names in the message.
    return create("ERR_XFV_PARTICIPATION_ALREADY_ENTERED").arg(name).arg(name2).arg(serviceDate);
  }

  /**
   * Participation date outside service date range: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XFV_PARTICIPATION_DATE_OUTSIDE_SERVICE_DATE_RANGE(
    final Date arg1,
    final Date arg2) {
    // Both parameters are Date, so a swapped call still compiles. arg1 is always {1} and arg2 is
    // always {2}.
    return create("ERR_XFV_PARTICIPATION_DATE_OUTSIDE_SERVICE_DATE_RANGE").arg(arg1).arg(arg2);
  }

  /**
   * Projected date range invalid: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XFV_PROJECTED_DATE_RANGE_INVALID(
    final Date arg1,
    final Date arg2) {
    // As above, two Dates fill {1} and {2} in call order, and nothing here checks that arg1 is
    // before arg2.
    return create("ERR_XFV_PROJECTED_DATE_RANGE_INVALID").arg(arg1).arg(arg2);
  }

  /**
   * Scheduled duration blank.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_SCHEDULED_DURATION_BLANK() {
    return create("ERR_XFV_SCHEDULED_DURATION_BLANK");
  }

  /**
   * Scheduled frequency blank.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_SCHEDULED_FREQUENCY_BLANK() {
    return create("ERR_XFV_SCHEDULED_FREQUENCY_BLANK");
  }

  /**
   * Cover period mandatory as frequency set on service.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_COVER_PERIOD_MANDATORY_AS_FREQUENCY_SET_ON_SERVICE() {
    return create("ERR_XRV_COVER_PERIOD_MANDATORY_AS_FREQUENCY_SET_ON_SERVICE");
  }

  /**
   * Frequency duration mandatory as client participation set on service.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_FREQUENCY_DURATION_MANDATORY_AS_CLIENT_PARTICIPATION_SET_ON_SERVICE() {
    return create("ERR_XRV_FREQUENCY_DURATION_MANDATORY_AS_CLIENT_PARTICIPATION_SET_ON_SERVICE");
  }

  /**
   * Service offering cancelled cannot create service delivery.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_SERVICE_OFFERING_CANCELLED_CANNOT_CREATE_SERVICE_DELIVERY() {
    return create("ERR_XRV_SERVICE_OFFERING_CANCELLED_CANNOT_CREATE_SERVICE_DELIVERY");
  }

  /**
   * Service offering end date before cover period start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param startDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_START_DATE(
    final Date arg1,
    final Date startDate) {
    // arg1 fills {1} and startDate fills {2}. Both are Date, so the call order here sets which
    // date appears where.
    return create("ERR_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_START_DATE")
      .arg(arg1)
      .arg(startDate);
  }

  /**
   * Service offering start date after cover period start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param startDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_SERVICE_OFFERING_START_DATE_AFTER_COVER_PERIOD_START_DATE(
    final Date arg1,
    final Date startDate) {
    // This entry takes the same two Dates in the same order as the end-date entry above, arg1 then
    // startDate.
    return create("ERR_XRV_SERVICE_OFFERING_START_DATE_AFTER_COVER_PERIOD_START_DATE")
      .arg(arg1)
      .arg(startDate);
  }

  /**
   * End date before recorded attendance date: {1}
   *
   * @param lastRecordedAttendanceDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INFO_END_DATE_BEFORE_RECORDED_ATTENDANCE_DATE(
    final Date lastRecordedAttendanceDate) {
    // INFO entries go through the same create as ERR entries and also come back as AppException.
    // The prefix is only part of the entry name and changes nothing about how the exception is
    // built.
    return create("INFO_END_DATE_BEFORE_RECORDED_ATTENDANCE_DATE").arg(lastRecordedAttendanceDate);
  }

  /**
   * End date period paid for: {1}
   *
   * @param lastPaymentDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INFO_END_DATE_PERIOD_PAID_FOR(final Date lastPaymentDate) {
    // lastPaymentDate fills {1} as given.
    return create("INFO_END_DATE_PERIOD_PAID_FOR").arg(lastPaymentDate);
  }

  /**
   * Number of scheduled occurrences recorded: {1}, {2}, {3}
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INFO_NUM_SCHEDULED_OCCURANCES_RECORDED(
    final int arg1,
    final Date arg2,
    final Date arg3) {
    // The int count fills {1}, then the two Dates fill {2} and {3}. The Dates share a type, so
    // swapping them compiles but swaps the dates in the message.
    return create("INFO_NUM_SCHEDULED_OCCURANCES_RECORDED").arg(arg1).arg(arg2).arg(arg3);
  }

  /**
   * Participation date not scheduled date
   *
   * @return the exception for this entry
   */
  public static AppException INFO_PARTICIPATION_DATE_NOT_SCHEDULED_DATE() {
    return create("INFO_PARTICIPATION_DATE_NOT_SCHEDULED_DATE");
  }

  /**
   * Service delivery reverted from completed to in progress: {1}
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INFO_SERVICE_DELIVERY_REVERTED_FROM_COMPLETED_TO_INPROGRESS(
    final String name) {
    // The name fills {1}. Like the other INFO entries, this still returns an AppException.
    return create("INFO_SERVICE_DELIVERY_REVERTED_FROM_COMPLETED_TO_INPROGRESS").arg(name);
  }

  /**
   * Time entered not scheduled time: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param durationMinsStr argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INFO_TIME_ENTERED_NOT_SCHEDULED_TIME(
    final int arg1,
    final String durationMinsStr) {
    // The int fills {1} and the String fills {2}. The differing types mean a swapped call fails to
    // compile.
    return create("INFO_TIME_ENTERED_NOT_SCHEDULED_TIME").arg(arg1).arg(durationMinsStr);
  }

  /**
   * Service offering end date before cover period end date: {1}, {2}
   *
   * @param serviceEndDate argument {1} of the message
   * @param serviceDeliveryEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_END_DATE(
    final Date serviceEndDate,
    final Date serviceDeliveryEndDate) {
    // The INF_ prefix is part of the entry name and must be kept as it stands. serviceEndDate
    // fills {1} and serviceDeliveryEndDate fills {2}. Both are Date, so the compiler cannot catch
    // a swap.
    return create("INF_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_END_DATE")
      .arg(serviceEndDate)
      .arg(serviceDeliveryEndDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call, so arguments added by one caller stay with that
    // caller. Every entry below, ERR, INFO or INF, is paired with SERVICEDELIVERY here.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class is never instantiated and is used only through its
   * static methods.
   */
  private SERVICEDELIVERYExceptionCreator() {
  }
}
