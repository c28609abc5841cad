package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PROVIDEROFFERINGRATE: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PROVIDEROFFERINGRATEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDEROFFERINGRATE";

  /**
   * Contract provider offering rate already exists with start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
    final Date arg1) {
    // This key carries the CONTRACT prefix and is a separate entry from
    // ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE further down. Both sit under
    // the same catalog, so pick the entry by its key, not by its message.
    return create("ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE")
      .arg(arg1);
  }

  /**
   * Contract provider offering rate already exists with start date end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
    final Date arg1,
    final Date arg2) {
    // The order of the arg calls is the order of the placeholders: arg1 fills {1} and arg2 fills
    // {2}. Swapping the calls swaps the two dates in the message.
    return create("ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering rate fixed amount must be greater or equal: {1}, {2}.
   *
   * @param value argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_FV_FIXED_AMT_MUST_BE_GREATER_OR_EQUAL(
    final double value,
    final String arg2) {
    // The double goes in as {1} and the String as {2}. The second argument is typed String, so it
    // reaches the message as text, not as a number.
    return create("ERR_PROVIDEROFFERINGRATE_FV_FIXED_AMT_MUST_BE_GREATER_OR_EQUAL")
      .arg(value)
      .arg(arg2);
  }

  /**
   * Provider offering rate maximum amount must be greater: {1}, {2}.
   *
   * @param value argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_FV_MAX_AMT_MUST_BE_GREATER(
    final double value,
    final String arg2) {
    // This key ends in GREATER, with no OR_EQUAL, unlike the fixed and minimum amount entries. The
    // keys differ and are not interchangeable.
    return create("ERR_PROVIDEROFFERINGRATE_FV_MAX_AMT_MUST_BE_GREATER").arg(value).arg(arg2);
  }

  /**
   * Provider offering rate minimum amount must be greater or equal: {1}, {2}.
   *
   * @param value argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_FV_MIN_AMT_MUST_BE_GREATER_OR_EQUAL(
    final double value,
    final String arg2) {
    // This has the same argument shape as the fixed amount entry but its own key, so both methods
    // stay separate.
    return create("ERR_PROVIDEROFFERINGRATE_FV_MIN_AMT_MUST_BE_GREATER_OR_EQUAL")
      .arg(value)
      .arg(arg2);
  }

  /**
   * Provider offering rate minimum amount must be greater zero maximum amount not entered: {1}.
   *
   * @param value argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_GREATER_ZERO_MAX_AMT_NOT_ENTERED(
    final double value) {
    // Only one argument, {1}, is passed; no second amount reaches this entry.
    return create("ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_GREATER_ZERO_MAX_AMT_NOT_ENTERED")
      .arg(value);
  }

  /**
   * Provider offering rate minimum amount must be less or equal maximum amount: {1}, {2}.
   *
   * @param value argument {1} of the message
   * @param value2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_LESS_OR_EQUAL_MAX_AMT(
    final double value,
    final double value2) {
    // Both arguments are doubles, so the compiler cannot catch them passed in the wrong order.
    // value fills {1} and value2 fills {2}, matching the minimum-then-maximum wording of the
    // message.
    return create("ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_LESS_OR_EQUAL_MAX_AMT")
      .arg(value)
      .arg(value2);
  }

  /**
   * Provider offering rate already exists with start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
    final Date arg1) {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE").arg(arg1);
  }

  /**
   * Provider offering rate already exists with start date end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
    final Date arg1,
    final Date arg2) {
    // This is the same two-Date shape as the CONTRACT variant above, under a different key.
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering rate cannot be added to live contract.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_ADDED_TO_LIVE_CONTRACT() {
    // With no arguments, the exception is returned exactly as create builds it.
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_ADDED_TO_LIVE_CONTRACT");
  }

  /**
   * Provider offering rate cannot be deleted already used for payment.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_ALREADY_USED_FOR_PAYMENT() {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_ALREADY_USED_FOR_PAYMENT");
  }

  /**
   * Provider offering rate cannot be deleted from live contract.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_FROM_LIVE_CONTRACT() {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_FROM_LIVE_CONTRACT");
  }

  /**
   * Provider offering rate cannot be edited inside contract.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_EDITED_INSIDE_CONTRACT() {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_EDITED_INSIDE_CONTRACT");
  }

  /**
   * Provider offering rate end date must be before contract end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_END_DATE_MUST_BE_BEFORE_CONTRACT_END_DATE(
    final Date arg1,
    final Date arg2) {
    // Both parameters are Date, so only the caller keeps them in order: arg1 is {1}, arg2 is {2}.
    // The same holds for the two start date entries that follow.
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_END_DATE_MUST_BE_BEFORE_CONTRACT_END_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering rate start date must be after contract start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_RATE_START_DATE_MUST_BE_AFTER_CONTRACT_START_DATE(
    final Date arg1,
    final Date arg2) {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_RATE_START_DATE_MUST_BE_AFTER_CONTRACT_START_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering rate start date must be on or after service start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGRATE_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
    final Date arg1,
    final Date arg2) {
    return create("ERR_PROVIDEROFFERINGRATE_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new AppException is built on every call, so no instance is ever shared between callers.
    // Nothing here checks that the entry exists in CATALOG, so the string must match the catalog's
    // entry name exactly.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated; every member is static.
   */
  private PROVIDEROFFERINGRATEExceptionCreator() {
  }
}
