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
    // The parameters here are Object, so any value compiles. userName goes in as the first
    // argument, which the message shows as %1$s.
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
    // An entry with the INF prefix is still built by the same create and returned as an
    // AppException, like the error entries.
    return create("INF_EXTERNALUSER_NO_PARTICIPANT_LINKED").arg(userName);
  }

  /**
   * The old password is not correct.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_EXTERNALUSER_XRV_OLD_PASSWORD_WRONG() {
    // Takes no arguments, so nothing of the entered password goes into the exception.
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
    // Takes no arguments. Neither password is passed into the exception.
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
   * No provider or provider group has the reference number %1$s.
   *
   * @param referenceNumber argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_REFERENCE_NOT_FOUND(
    final Object referenceNumber) {
    // The reference number is the first and only argument, shown as %1$s.
    return create("ERR_EXTERNALUSER_XRV_REFERENCE_NOT_FOUND").arg(referenceNumber);
  }

  /**
   * The reference number %1$s is not that of the provider or provider group of the user %2$s.
   *
   * @param referenceNumber argument 1 of the message
   * @param userName argument 2 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_REFERENCE_NOT_USERS(
    final Object referenceNumber, final Object userName) {
    // The order of the arg calls sets the numbering: referenceNumber is %1$s and userName is %2$s.
    // Both are Object, so swapped values at a call site still compile.
    return create("ERR_EXTERNALUSER_XRV_REFERENCE_NOT_USERS").arg(referenceNumber).arg(
      userName);
  }

  /**
   * %1$s is not an active member of the provider %2$s.
   *
   * @param memberName argument 1 of the message
   * @param providerName argument 2 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_NOT_ACTIVE_MEMBER(final Object memberName,
    final Object providerName) {
    // memberName is %1$s and providerName is %2$s. Being Objects, they compile in either order, so
    // the call order alone keeps them apart.
    return create("ERR_EXTERNALUSER_XRV_NOT_ACTIVE_MEMBER").arg(memberName).arg(providerName);
  }

  /**
   * You do not have access to the details of %1$s.
   *
   * @param participantName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_EXTERNALUSER_XRV_NO_ACCESS(final Object participantName) {
    // The participant name is the first argument, shown as %1$s.
    return create("ERR_EXTERNALUSER_XRV_NO_ACCESS").arg(participantName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry with CATALOG, and each call returns a new exception that arguments are then
    // added to.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; no instance is ever needed.
   */
  private EXTERNALUSERExceptionCreator() {
  }
}
