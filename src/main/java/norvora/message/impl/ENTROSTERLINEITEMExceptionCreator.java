package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog ENTROSTERLINEITEM: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class ENTROSTERLINEITEMExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "ENTROSTERLINEITEM";

  /**
   * Roster line item service from date must be on or before service to date: {1}, {2}.
   *
   * @param serviceFrom argument {1} of the message
   * @param serviceTo argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE(
    final Date serviceFrom,
    final Date serviceTo) {
    // Both arguments are Dates, so a call with them the other way round still compiles. The order
    // of the arg calls alone makes serviceFrom {1} and serviceTo {2}.
    return create("ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE")
      .arg(serviceFrom)
      .arg(serviceTo);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry with CATALOG, and each call returns a new exception.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; no instance is ever needed.
   */
  private ENTROSTERLINEITEMExceptionCreator() {
  }
}
