package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog EXTERNALUSER: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class EXTERNALUSERExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "EXTERNALUSER";

  /**
   * The user name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_FV_USERNAME_EMPTY() {
    return create("ERR_EXTERNALUSER_FV_USERNAME_EMPTY");
  }

  /**
   * The user name %1$s is already taken.
   *
   * @param userName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_USERNAME_EXISTS(final Object userName) {
    return create("ERR_EXTERNALUSER_XRV_USERNAME_EXISTS").arg(userName);
  }

  /**
   * The account of %1$s is cancelled.
   *
   * @param userName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_ALREADY_CANCELLED(final Object userName) {
    return create("ERR_EXTERNALUSER_XRV_ALREADY_CANCELLED").arg(userName);
  }

  /**
   * The account of %1$s is not cancelled, so it cannot be reactivated.
   *
   * @param userName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_NOT_CANCELLED(final Object userName) {
    return create("ERR_EXTERNALUSER_XRV_NOT_CANCELLED").arg(userName);
  }

  /**
   * The account of %1$s is not linked to any participant.
   *
   * @param userName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_EXTERNALUSER_NO_PARTICIPANT_LINKED(final Object userName) {
    return create("INF_EXTERNALUSER_NO_PARTICIPANT_LINKED").arg(userName);
  }

  /**
   * The old password is not correct.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_XRV_OLD_PASSWORD_WRONG() {
    return create("ERR_EXTERNALUSER_XRV_OLD_PASSWORD_WRONG");
  }

  /**
   * The password must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_FV_PASSWORD_EMPTY() {
    return create("ERR_EXTERNALUSER_FV_PASSWORD_EMPTY");
  }

  /**
   * The password and its confirmation must be the same.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_XFV_PASSWORDS_DIFFER() {
    return create("ERR_EXTERNALUSER_XFV_PASSWORDS_DIFFER");
  }

  /**
   * The participant link is not one of your own.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_XRV_LINK_NOT_OWN() {
    return create("ERR_EXTERNALUSER_XRV_LINK_NOT_OWN");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    return new AppException(new CatEntry(CATALOG, entry));
  }

  private EXTERNALUSERExceptionCreator() {
  }
}
