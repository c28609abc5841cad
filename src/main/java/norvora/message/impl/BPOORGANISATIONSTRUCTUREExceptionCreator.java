package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog BPOORGANISATIONSTRUCTURE: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class BPOORGANISATIONSTRUCTUREExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "BPOORGANISATIONSTRUCTURE";

  /**
   * Organization structure active must exist.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST() {
    // This is the one entry of the catalog, and it takes no arguments.
    return create("ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry name with CATALOG, so the entry is tied to this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; no instance is ever needed.
   */
  private BPOORGANISATIONSTRUCTUREExceptionCreator() {
  }
}
