package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PAYMENTOPTIONS: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PAYMENTOPTIONSExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PAYMENTOPTIONS";

  /**
   * Payment options cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PAYMENTOPTIONS_XFV_CANNOT_BE_DELETED() {
    // No arguments are attached. The exception is returned for the caller to throw.
    return create("ERR_PAYMENTOPTIONS_XFV_CANNOT_BE_DELETED");
  }

  /**
   * Payment options from date before provider from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param registrationDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_PROVIDER_FROM_DATE(
    final Date arg1,
    final Date registrationDate) {
    // The order of the arg calls sets the placeholders: arg1 fills {1} and registrationDate fills
    // {2}. Swapping the calls swaps the dates in the message.
    return create("ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_PROVIDER_FROM_DATE")
      .arg(arg1)
      .arg(registrationDate);
  }

  /**
   * Payment options from date before service offering from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE(
    final Date arg1,
    final Date arg2) {
    // Both dates are attached in parameter order: arg1 as {1}, arg2 as {2}.
    return create("ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Payment options from date before previous service payment options from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XRV_FROM_DATE_BEFORE_PREV_SERVICEPAYMENTOPTIONS_FROM_DATE(
    final Date arg1,
    final Date arg2) {
    // The entry name uses XRV while the two before it use XFV. The string must stay exactly as
    // written, since it selects the catalog entry.
    return create("ERR_PAYMENTOPTIONS_XRV_FROM_DATE_BEFORE_PREV_SERVICEPAYMENTOPTIONS_FROM_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Payment options must not modify initial service payment options start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XRV_MUST_NOT_MODIFY_INITIAL_SERVICEPAYMENTOPTIONS_START_DATE(
    final Date arg1) {
    // Only one date is attached, as {1}.
    return create("ERR_PAYMENTOPTIONS_XRV_MUST_NOT_MODIFY_INITIAL_SERVICEPAYMENTOPTIONS_START_DATE")
      .arg(arg1);
  }

  /**
   * Payment options rate already exists with start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
    final Date arg1) {
    // This entry takes one date. The entry ending in _ENDDATE takes two, so the caller picks by
    // whether an end date applies.
    return create("ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE").arg(arg1);
  }

  /**
   * Payment options rate already exists with start date end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
    final Date arg1,
    final Date arg2) {
    // arg1 fills {1} and arg2 fills {2}, in the order of the arg calls.
    return create("ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE")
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
    // Each call builds a new exception for CATALOG and the given entry name, with no arguments
    // attached yet.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private PAYMENTOPTIONSExceptionCreator() {
  }
}
