package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PLACEMENTMANAGEMENT: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PLACEMENTMANAGEMENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PLACEMENTMANAGEMENT";

  /**
   * Placement management cannot modify deleted record: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_MANAGEMENT_XRV_CANNOT_MODIFY_DELETED_RECORD(
    final String name) {
    // The entry string must stay equal to the method name, because each method is named after its
    // catalog entry. The name fills placeholder {1}.
    return create("ERR_PLACEMENT_MANAGEMENT_XRV_CANNOT_MODIFY_DELETED_RECORD").arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for this catalog and the given entry. Callers attach the
    // arguments afterwards, in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class has only static factories, so it is never instantiated.
   */
  private PLACEMENTMANAGEMENTExceptionCreator() {
  }
}
