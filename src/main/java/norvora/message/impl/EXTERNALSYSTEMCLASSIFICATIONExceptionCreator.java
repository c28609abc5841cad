package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog EXTERNALSYSTEMCLASSIFICATION: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class EXTERNALSYSTEMCLASSIFICATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "EXTERNALSYSTEMCLASSIFICATION";

  /**
   * External system classification external system name empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_SYSTEM_NAME_EMPTY() {
    // Takes no arguments. The entry for an empty term below differs only in its last words, so
    // each check must name its own entry.
    return create("ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_SYSTEM_NAME_EMPTY");
  }

  /**
   * External system classification external term empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_TERM_EMPTY() {
    // Takes no arguments, so the exception is complete as created.
    return create("ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_TERM_EMPTY");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry name with CATALOG, so both entries of this class belong to this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps instances from being made.
   */
  private EXTERNALSYSTEMCLASSIFICATIONExceptionCreator() {
  }
}
