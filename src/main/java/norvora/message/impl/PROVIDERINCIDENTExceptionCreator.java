package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDERINCIDENT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PROVIDERINCIDENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERINCIDENT";

  /**
   * Provider incident if injury is result of restraint at least one restraint record must exist.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDERINCIDENT_IF_INJURY_IS_RESULT_OF_RESTRAINT_ATLEAST_ONE_RESTRAINT_RECORD_MUST_EXITS() {
    // The key string is kept character for character as the method name, including ATLEAST and
    // EXITS, because CatEntry receives it as the entry key.
    return create("ERR_PROVIDERINCIDENT_IF_INJURY_IS_RESULT_OF_RESTRAINT_ATLEAST_ONE_RESTRAINT_RECORD_MUST_EXITS");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call, with no arguments attached.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated.
   */
  private PROVIDERINCIDENTExceptionCreator() {
  }
}
