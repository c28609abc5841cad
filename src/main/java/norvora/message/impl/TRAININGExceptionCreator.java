package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog TRAINING: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class TRAININGExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TRAINING";

  /**
   * Training name empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAINING_FV_TRAINING_NAME_EMPTY() {
    // Entries without arguments return the exception exactly as create built it, with no arg calls
    // added.
    return create("ERR_TRAINING_FV_TRAINING_NAME_EMPTY");
  }

  /**
   * Training name long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_FV_TRAINING_NAME_LONG(final int arg1, final int arg2) {
    // Arguments bind by position: the first arg call fills {1} and the second fills {2}, so
    // swapping the two ints swaps them in the message.
    return create("ERR_TRAINING_FV_TRAINING_NAME_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Training type empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAINING_FV_TRAINING_TYPE_EMPTY() {
    return create("ERR_TRAINING_FV_TRAINING_TYPE_EMPTY");
  }

  /**
   * Training added to license training requirement cannot delete: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_DELETE(
    final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_DELETE")
      .arg(name);
  }

  /**
   * Training added to license training requirement cannot modify: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_MODIFY(
    final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_MODIFY")
      .arg(name);
  }

  /**
   * Training added to participant can not delete: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_PARTICIPANT_CAN_NOT_DELETE(
    final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_PARTICIPANT_CAN_NOT_DELETE").arg(name);
  }

  /**
   * Training added to service offering cannot delete: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_SERVICEOFFERING_CANNOT_DELETE(
    final String name,
    final String name2) {
    // Both arguments are Strings, so the compiler cannot catch them being passed in the wrong
    // order; name fills {1} and name2 fills {2}.
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_SERVICEOFFERING_CANNOT_DELETE")
      .arg(name)
      .arg(name2);
  }

  /**
   * Training added to service offering training requirement cannot delete: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_DELETE(
    final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_DELETE")
      .arg(name);
  }

  /**
   * Training added to service offering training requirement cannot modify: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_MODIFY(
    final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_MODIFY")
      .arg(name);
  }

  /**
   * Training already exist: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_ALREADY_EXITS(final String name) {
    // The string is the key looked up in the catalog, so it must match the entry name character
    // for character, whatever the message wording says.
    return create("ERR_TRAINING_XRV_TRAINING_ALREADY_EXITS").arg(name);
  }

  /**
   * No training is chosen.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAINING_FV_NO_TRAINING_SELECTED() {
    return create("ERR_TRAINING_FV_NO_TRAINING_SELECTED");
  }

  /**
   * The training {1} is cancelled.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAINING_XRV_TRAINING_CANCELLED(final String name) {
    return create("ERR_TRAINING_XRV_TRAINING_CANCELLED").arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every call builds a new exception, so no two callers share one, and arguments added to one
    // never reach another.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private and empty so the class is never instantiated; every entry is reached through its
   * static method.
   */
  private TRAININGExceptionCreator() {
  }
}
