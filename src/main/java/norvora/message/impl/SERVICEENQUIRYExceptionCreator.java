package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEENQUIRY: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SERVICEENQUIRYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEENQUIRY";

  /**
   * Creation time must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATION_TIME_MUST_BE_ENTERED() {
    // This entry lacks the SERVICE_ENQUIRY prefix that most of its neighbours carry. The CATALOG
    // constant, not the name, places it in SERVICEENQUIRY.
    return create("ERR_CREATION_TIME_MUST_BE_ENTERED");
  }

  /**
   * Service from date in past.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_SERVICE_FROM_DATE_IN_PAST() {
    return create("ERR_FV_SERVICE_FROM_DATE_IN_PAST");
  }

  /**
   * Provider must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_MUST_BE_ENTERED() {
    return create("ERR_PROVIDER_MUST_BE_ENTERED");
  }

  /**
   * Service enquiry creation date cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_CREATION_DATE_CANNOT_BE_UPDATED_ONCE_CREATED() {
    // The "cannot be updated once created" entries take no arguments, so their messages name
    // neither the old value nor the new one.
    return create("ERR_SERVICE_ENQUIRY_CREATION_DATE_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry method cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_ENQUIRY_METHOD_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_ENQUIRY_METHOD_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry frequency cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_FREQUENCY_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_FREQUENCY_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry from date cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_FROM_DATE_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_FROM_DATE_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry method must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_METHOD_MUST_BE_ENTERED() {
    return create("ERR_SERVICE_ENQUIRY_METHOD_MUST_BE_ENTERED");
  }

  /**
   * Service enquiry time of day cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_TIME_OF_DAY_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_TIME_OF_DAY_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry to date cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_TO_DATE_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_TO_DATE_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service enquiry urgency cannot be updated once created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_ENQUIRY_URGENCY_CANNOT_BE_UPDATED_ONCE_CREATED() {
    return create("ERR_SERVICE_ENQUIRY_URGENCY_CANNOT_BE_UPDATED_ONCE_CREATED");
  }

  /**
   * Service from date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_FROM_DATE_MUST_BE_ENTERED() {
    return create("ERR_SERVICE_FROM_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_MUST_BE_ENTERED() {
    return create("ERR_SERVICE_MUST_BE_ENTERED");
  }

  /**
   * Service from date after service to date: {1}, {2}.
   *
   * @param fromDate argument {1} of the message
   * @param toDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XFV_SERVICE_FROM_DATE_AFTER_SERVICE_TO_DATE(
    final Date fromDate,
    final Date toDate) {
    // The from date fills {1} and the to date {2}, in the order of the arg calls. Both are Dates,
    // so swapping them compiles and silently reverses the message. For example, a from date on the
    // 10th and a to date on the 5th show as 10th, then 5th.
    return create("ERR_XFV_SERVICE_FROM_DATE_AFTER_SERVICE_TO_DATE").arg(fromDate).arg(toDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog name is fixed here for every entry in this class, so changing CATALOG moves all
    // of them at once.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private because the class only holds static methods.
   */
  private SERVICEENQUIRYExceptionCreator() {
  }
}
