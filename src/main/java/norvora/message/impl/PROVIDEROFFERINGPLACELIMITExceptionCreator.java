package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PROVIDEROFFERINGPLACELIMIT: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class PROVIDEROFFERINGPLACELIMITExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDEROFFERINGPLACELIMIT";

  /**
   * Provider offering place limit modify provider offering ID.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_FV_MODIFY_PROVIDER_OFFERING_ID() {
    // This entry takes no argument, so the message does not name the offering.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_FV_MODIFY_PROVIDER_OFFERING_ID");
  }

  /**
   * Provider offering place limit must be greater: {1}, {2}.
   *
   * @param placeLimit argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_FV_PLACE_LIMIT_MUST_BE_GREATER(
    final int placeLimit,
    final int arg2) {
    // Both arguments are int: placeLimit fills {1} and arg2 fills {2}. Because they share a type,
    // passing them in swapped order compiles and only shows in the text.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_FV_PLACE_LIMIT_MUST_BE_GREATER")
      .arg(placeLimit)
      .arg(arg2);
  }

  /**
   * Provider offering place limit cannot create place limit already exists with start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE(
    final Date arg1) {
    // The single Date fills {1}. The next entry adds a second Date, for the case with an end date.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE")
      .arg(arg1);
  }

  /**
   * Provider offering place limit cannot create place limit already exists with start date and end
   * date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
    final Date arg1,
    final Date arg2) {
    // The two Dates fill {1} and {2} by the order of the arg calls. The compiler cannot catch a
    // swap.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering place limit cannot be added.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_ADDED() {
    // This entry is separate from the cannot-be-inserted entry below. The two have distinct keys
    // and neither takes an argument.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_ADDED");
  }

  /**
   * Provider offering place limit cannot be deleted: {1}.
   *
   * @param placeLimit argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_DELETED(
    final int placeLimit) {
    // The placeLimit argument is an int and fills {1}.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_DELETED")
      .arg(placeLimit);
  }

  /**
   * Provider offering place limit cannot be inserted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_INSERTED() {
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_INSERTED");
  }

  /**
   * Provider offering place limit cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_MODIFIED() {
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_MODIFIED");
  }

  /**
   * Provider offering place limit end date must be on or after current date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param currentDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE(
    final Date arg1,
    final Date currentDate) {
    // The currentDate argument goes second, to {2}. Both parameters are Date, so their order is
    // not checked.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE")
      .arg(arg1)
      .arg(currentDate);
  }

  /**
   * Provider offering place limit end date must be on or before contract end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_BEFORE_CONTRACT_ENDDATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Date and neither is named, so {1} and {2} are set by call order alone.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_BEFORE_CONTRACT_ENDDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering place limit start date must be on or after contract start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_CONTRACT_STARTDATE(
    final Date arg1,
    final Date arg2) {
    // The same two-Date shape applies: arg1 fills {1} and arg2 fills {2}.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_CONTRACT_STARTDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering place limit start date must be on or after service start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
    final Date arg1,
    final Date arg2) {
    // The two Dates again fill {1} and {2} by position, just as in the contract start date entry
    // above.
    return create("ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE")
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
    // A new AppException is built on every call, so callers never share an instance.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since every member is static.
   */
  private PROVIDEROFFERINGPLACELIMITExceptionCreator() {
  }
}
