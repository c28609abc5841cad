package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog USERADMIN: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class USERADMINExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "USERADMIN";

  /**
   * User admin more than one name: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_USERADMIN_XFV_MORE_THAN_ONE_NAME(
    final CodeTableItemIdentifier arg1) {
    // All three entries take a CodeTableItemIdentifier as {1} and pass it to arg unchanged.
    return create("ERR_USERADMIN_XFV_MORE_THAN_ONE_NAME").arg(arg1);
  }

  /**
   * User admin no name: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_USERADMIN_XFV_NO_NAME(final CodeTableItemIdentifier arg1) {
    return create("ERR_USERADMIN_XFV_NO_NAME").arg(arg1);
  }

  /**
   * User admin user name same: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_USERADMIN_XFV_USERNAME_SAME(final CodeTableItemIdentifier arg1) {
    return create("ERR_USERADMIN_XFV_USERNAME_SAME").arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for the USERADMIN catalog, so arguments never leak between
    // callers.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private and empty so the class is never instantiated.
   */
  private USERADMINExceptionCreator() {
  }
}
