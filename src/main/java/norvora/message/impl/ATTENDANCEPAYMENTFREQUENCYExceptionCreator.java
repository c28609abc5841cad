package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog ATTENDANCEPAYMENTFREQUENCY: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class ATTENDANCEPAYMENTFREQUENCYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "ATTENDANCEPAYMENTFREQUENCY";

  /**
   * Attendance payment frequency active record exists: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ATTENDANCEPAYMENTFREQUENCY_FV_ACTIVE_RECORD_EXISTS(
    final Date effectiveDate) {
    // The date is added as the only argument, filling placeholder one of the message.
    return create("ERR_ATTENDANCEPAYMENTFREQUENCY_FV_ACTIVE_RECORD_EXISTS").arg(effectiveDate);
  }

  /**
   * Attendance payment already payment exists not to cancel: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CANCEL(
    final Date effectiveDate) {
    // Same shape as the other already-exists entries; only the entry string differs, and that
    // decides which text is shown.
    return create("ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CANCEL")
      .arg(effectiveDate);
  }

  /**
   * Attendance payment already payment exists not to create: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CREATE(
    final Date effectiveDate) {
    // The date passed here becomes argument one of the create entry's text.
    return create("ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CREATE")
      .arg(effectiveDate);
  }

  /**
   * Attendance payment already payment exists not to update: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_UPDATE(
    final Date effectiveDate) {
    // The date passed here becomes argument one of the update entry's text.
    return create("ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_UPDATE")
      .arg(effectiveDate);
  }

  /**
   * Attendance payment must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ATTENDANCEPAYMENT_FV_ATTENDANCEPAYMENT_MUST_BE_ENTERED() {
    // No argument is added, so this entry's text is expected to have no placeholder to fill.
    return create("ERR_ATTENDANCEPAYMENT_FV_ATTENDANCEPAYMENT_MUST_BE_ENTERED");
  }

  /**
   * Attendance payment effective date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED() {
    // No argument is added; the text is shown as it stands.
    return create("ERR_ATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every method goes through here, so every exception is tied to CATALOG. That holds even for
    // entry names starting ERR_ATTENDANCEPAYMENT_, whose lines therefore sit under
    // ATTENDANCEPAYMENTFREQUENCY. A new exception is built per call, so arguments added for one
    // call never reach another.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only offers static methods.
   */
  private ATTENDANCEPAYMENTFREQUENCYExceptionCreator() {
  }
}
