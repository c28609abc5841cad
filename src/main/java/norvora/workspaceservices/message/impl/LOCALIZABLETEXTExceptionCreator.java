package norvora.workspaceservices.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog LOCALIZABLETEXT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class LOCALIZABLETEXTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "LOCALIZABLETEXT";

  /**
   * Text is mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TEXT_IS_MANDATORY() {
    return create("ERR_TEXT_IS_MANDATORY");
  }

  /**
   * Translation exists for locale: {1}.
   *
   * @param locale argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRANSLATION_EXISTS_FOR_LOCALE(final String locale) {
    // The catalog message puts the locale at argument {1}, so arg is added after the entry's
    // exception is built.
    return create("ERR_TRANSLATION_EXISTS_FOR_LOCALE").arg(locale);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception, so arguments given to one never reach another.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class has only static creators, so it is never instantiated.
   */
  private LOCALIZABLETEXTExceptionCreator() {
  }
}
