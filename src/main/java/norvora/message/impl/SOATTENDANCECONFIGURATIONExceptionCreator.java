package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SOATTENDANCECONFIGURATION: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SOATTENDANCECONFIGURATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SOATTENDANCECONFIGURATION";

  /**
   * Service offering attendance configuration effective date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_FV_EFFECTIVE_DATE_MUST_BE_ENTERED() {
    // No arguments; the missing date has no value to show.
    return create("ERR_SOATTENDANCECONFIGURATION_FV_EFFECTIVE_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service offering attendance configuration attendance required indicator set to yes attendance
   * tracking enabled cannot be no: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XFV_ATTENDANCE_REQUIRED_INDICATOR_SET_TO_YES_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO(
    final Date effectiveDate) {
    // The single Date fills {1}. The long entry string must stay whole and exactly as the catalog
    // has it, since no shorter name for the entry exists here.
    return create("ERR_SOATTENDANCECONFIGURATION_XFV_ATTENDANCE_REQUIRED_INDICATOR_SET_TO_YES_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance configuration reporting method not attendance hours enabled cannot
   * be set to true.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_NOT_ATTENDANCE_HOURS_ENABLED_CANNOT_BE_SET_TO_TRUE() {
    // This entry and the next take no arguments, so the message names neither the reporting method
    // nor the flag value.
    return create("ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_NOT_ATTENDANCE_HOURS_ENABLED_CANNOT_BE_SET_TO_TRUE");
  }

  /**
   * Service offering attendance configuration reporting method set to attendance daily attendance
   * cannot be set to false.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_SET_TO_ATTENDANCE_DAILY_ATTENDANCE_CANNOT_BE_SET_TO_FALSE() {
    return create("ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_SET_TO_ATTENDANCE_DAILY_ATTENDANCE_CANNOT_BE_SET_TO_FALSE");
  }

  /**
   * Service offering attendance configuration active record already exists: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_ACTIVE_RECORD_ALREADY_EXISTS(
    final Date effectiveDate) {
    // effectiveDate fills {1}. It is the only detail the message gives about which record is
    // meant.
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_ACTIVE_RECORD_ALREADY_EXISTS")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance configuration effective date must be after today: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY(
    final Date effectiveDate) {
    // effectiveDate fills {1}, the date that was refused.
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance configuration pay based on attendance true for service offering
   * reporting method cannot be attendance.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_PAY_BASED_ON_ATTENDANCE_TRUE_FOR_SERVICE_OFFERING_REPORTING_METHOD_CANNOT_BE_ATTENDANCE() {
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_PAY_BASED_ON_ATTENDANCE_TRUE_FOR_SERVICE_OFFERING_REPORTING_METHOD_CANNOT_BE_ATTENDANCE");
  }

  /**
   * Service offering attendance configuration reporting method can not be utilization as no
   * multiple service delivery with multiple client.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_REPORTING_METHOD_CAN_NOT_BE_UTILIZATION_AS_NO_MULTIPLE_SERVICE_DELIVERY_WITH_MULTIPLE_CLIENT() {
    // No arguments, so the message does not name the service offering or its clients.
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_REPORTING_METHOD_CAN_NOT_BE_UTILIZATION_AS_NO_MULTIPLE_SERVICE_DELIVERY_WITH_MULTIPLE_CLIENT");
  }

  /**
   * Service offering attendance configuration status active cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_DELETED() {
    // Deleting and modifying an active record are separate entries. Callers choose by the action
    // attempted.
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_DELETED");
  }

  /**
   * Service offering attendance configuration status active cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_MODIFIED() {
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_MODIFIED");
  }

  /**
   * Service offering attendance configuration status superseded cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_DELETED() {
    // The entry string is kept exactly as the catalog has it; the method name mirrors it letter
    // for letter.
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_DELETED");
  }

  /**
   * Service offering attendance configuration status superseded cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_MODIFIED() {
    return create("ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_MODIFIED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Builds a fresh exception per call with CATALOG fixed. Arguments added afterwards stay on
    // that exception only.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so the class is never instantiated.
   */
  private SOATTENDANCECONFIGURATIONExceptionCreator() {
  }
}
