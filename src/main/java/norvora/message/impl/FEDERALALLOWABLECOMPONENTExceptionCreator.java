package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog FEDERALALLOWABLECOMPONENT: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class FEDERALALLOWABLECOMPONENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "FEDERALALLOWABLECOMPONENT";

  /**
   * Federal allowable component must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_FEDERAL_ALLOWABLE_COMPONENT_MUST_BE_ENTERED() {
    // The exception is returned, not thrown, so the caller decides where to throw it.
    return create("ERR_FV_FEDERAL_ALLOWABLE_COMPONENT_MUST_BE_ENTERED");
  }

  /**
   * Related ID must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_RELATED_ID_MUST_BE_ENTERED() {
    return create("ERR_FV_RELATED_ID_MUST_BE_ENTERED");
  }

  /**
   * Related type must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_RELATED_TYPE_MUST_BE_ENTERED() {
    return create("ERR_FV_RELATED_TYPE_MUST_BE_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for the pair of CATALOG and the entry name. The string must
    // match the catalog entry exactly, or the pair names a different entry.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private FEDERALALLOWABLECOMPONENTExceptionCreator() {
  }
}
