package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SOATTENDANCEPAYMENT: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SOATTENDANCEPAYMENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SOATTENDANCEPAYMENT";

  /**
   * Service offering attendance payment effective date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED() {
    // No arguments, since there is no date value to show.
    return create("ERR_SOATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service offering attendance payment attendance tracking enabled cannot be no: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_XFV_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO(
    final Date effectiveDate) {
    // effectiveDate is the only argument and fills {1}.
    return create("ERR_SOATTENDANCEPAYMENT_XFV_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance payment cannot create payment has been made: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_CREATE_PAYMENT_HAS_BEEN_MADE(
    final Date effectiveDate) {
    // Create, delete and update each have their own entry with the same single Date argument. Only
    // the entry tells which action was refused, so callers must pick the one for the action
    // attempted.
    return create("ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_CREATE_PAYMENT_HAS_BEEN_MADE")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance payment cannot delete payment has been made: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_DELETE_PAYMENT_HAS_BEEN_MADE(
    final Date effectiveDate) {
    return create("ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_DELETE_PAYMENT_HAS_BEEN_MADE")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance payment cannot have active records with same date: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_HAVE_ACTIVE_RECORDS_WITH_SAME_DATE(
    final Date effectiveDate) {
    // effectiveDate fills {1}, the date the records share.
    return create("ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_HAVE_ACTIVE_RECORDS_WITH_SAME_DATE")
      .arg(effectiveDate);
  }

  /**
   * Service offering attendance payment cannot update payment has been made: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_UPDATE_PAYMENT_HAS_BEEN_MADE(
    final Date effectiveDate) {
    return create("ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_UPDATE_PAYMENT_HAS_BEEN_MADE")
      .arg(effectiveDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception per call with the catalog fixed to CATALOG. Arguments added by one caller
    // never reach another's exception.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so no instance is ever made.
   */
  private SOATTENDANCEPAYMENTExceptionCreator() {
  }
}
