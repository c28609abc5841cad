package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICERATE: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class SERVICERATEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICERATE";

  /**
   * Service rate comments long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERATE_FV_COMMENTS_LONG(final int arg1) {
    // The int is handed to arg unformatted and fills {1}. Its meaning comes from the catalog text,
    // not from this method.
    return create("ERR_SERVICERATE_FV_COMMENTS_LONG").arg(arg1);
  }

  /**
   * Service rate fixed amount invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_FIXED_AMOUNT_INVALID() {
    // Entries without arguments return straight from create. The exception then has no arguments
    // unless a caller adds some.
    return create("ERR_SERVICERATE_FV_FIXED_AMOUNT_INVALID");
  }

  /**
   * Service rate fixed amount minimum amount maximum amount empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_FIXED_AMOUNT_MIN_AMOUNT_MAX_AMOUNT_EMPTY() {
    return create("ERR_SERVICERATE_FV_FIXED_AMOUNT_MIN_AMOUNT_MAX_AMOUNT_EMPTY");
  }

  /**
   * Service rate fixed negative.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_FIXED_NEGATIVE() {
    return create("ERR_SERVICERATE_FV_FIXED_NEGATIVE");
  }

  /**
   * Service rate maximum amount greater than zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MAX_AMOUNT_GT_ZERO() {
    return create("ERR_SERVICERATE_FV_MAX_AMOUNT_GT_ZERO");
  }

  /**
   * Service rate maximum amount invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MAX_AMOUNT_INVALID() {
    return create("ERR_SERVICERATE_FV_MAX_AMOUNT_INVALID");
  }

  /**
   * Service rate minimum amount greater than or equal to zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MIN_AMOUNT_GT_OR_EQ_ZERO() {
    return create("ERR_SERVICERATE_FV_MIN_AMOUNT_GT_OR_EQ_ZERO");
  }

  /**
   * Service rate minimum amount greater than zero maximum amount not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MIN_AMOUNT_GT_ZERO_MAX_AMOUNT_NOT_SPECIFIED() {
    return create("ERR_SERVICERATE_FV_MIN_AMOUNT_GT_ZERO_MAX_AMOUNT_NOT_SPECIFIED");
  }

  /**
   * Service rate minimum amount invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MIN_AMOUNT_INVALID() {
    return create("ERR_SERVICERATE_FV_MIN_AMOUNT_INVALID");
  }

  /**
   * Service rate modify service offering ID.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_FV_MODIFY_SERVICE_OFFERING_ID() {
    return create("ERR_SERVICERATE_FV_MODIFY_SERVICE_OFFERING_ID");
  }

  /**
   * Service rate from date before service offering from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERATE_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE(
    final Date arg1,
    final Date arg2) {
    // arg1 fills {1} and arg2 fills {2}, and both are Dates. Only the order of the two arg calls
    // tells them apart. A swap here or at a call site compiles and shows the two dates in each
    // other's place.
    return create("ERR_SERVICERATE_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service rate minimum amount less than or equal to maximum amount.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_XFV_MIN_AMOUNT_LT_OR_EQ_MAX_AMOUNT() {
    return create("ERR_SERVICERATE_XFV_MIN_AMOUNT_LT_OR_EQ_MAX_AMOUNT");
  }

  /**
   * Service rate minimum amount maximum amount not required if fixed amount.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_XFV_MIN_AMOUNT_MAX_AMOUNT_NOT_REQUIRED_IF_FIXED_AMOUNT() {
    return create("ERR_SERVICERATE_XFV_MIN_AMOUNT_MAX_AMOUNT_NOT_REQUIRED_IF_FIXED_AMOUNT");
  }

  /**
   * Service rate from date before previous service rate from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERATE_XRV_FROM_DATE_BEFORE_PREV_SERVICERATE_FROM_DATE(
    final Date arg1,
    final Date arg2) {
    // Same rule as the other two-date entries: arg1 is {1} and arg2 is {2}. The types cannot catch
    // a swap, so callers must pass the dates in message order.
    return create("ERR_SERVICERATE_XRV_FROM_DATE_BEFORE_PREV_SERVICERATE_FROM_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service rate must not add rate canceled service offering.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_XRV_MUST_NOT_ADD_RATE_CANCELED_SERVICE_OFFERING() {
    return create("ERR_SERVICERATE_XRV_MUST_NOT_ADD_RATE_CANCELED_SERVICE_OFFERING");
  }

  /**
   * Service rate must not modify initial service rate start date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERATE_XRV_MUST_NOT_MODIFY_INITIAL_SERVICERATE_START_DATE() {
    return create("ERR_SERVICERATE_XRV_MUST_NOT_MODIFY_INITIAL_SERVICERATE_START_DATE");
  }

  /**
   * Service rate start date must not be later end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERATE_XRV_START_DATE_MUST_NOT_BE_LATER_END_DATE(
    final Date arg1,
    final Date arg2) {
    // The arguments are chained on one line but follow the same order: arg1 is {1}, arg2 is {2}.
    return create("ERR_SERVICERATE_XRV_START_DATE_MUST_NOT_BE_LATER_END_DATE").arg(arg1).arg(arg2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Builds a fresh exception per call with CATALOG fixed. Arguments added afterwards belong to
    // that one exception only.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so the class is never instantiated.
   */
  private SERVICERATEExceptionCreator() {
  }
}
