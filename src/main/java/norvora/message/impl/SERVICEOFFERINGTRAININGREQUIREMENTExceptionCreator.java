package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERINGTRAININGREQUIREMENT: a method an
 * entry, named as the entry, that takes the arguments of the message in order and returns the
 * exception for the entry with those arguments.
 */
public final class SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERINGTRAININGREQUIREMENT";

  /**
   * Service offering training requirement removal reason empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_REMOVAL_REASON_EMPTY() {
    // The string, not the method name, is the entry the exception carries. It must match the
    // catalog entry character for character. Renaming the method leaves the message as is, but
    // editing this string points the exception at a different entry.
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_REMOVAL_REASON_EMPTY");
  }

  /**
   * Service offering training requirement service offering empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_SERVICE_OFFERING_EMPTY() {
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_SERVICE_OFFERING_EMPTY");
  }

  /**
   * Service offering training requirement training completion empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_COMPLETION_EMPTY() {
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_COMPLETION_EMPTY");
  }

  /**
   * Service offering training requirement training empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_EMPTY() {
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_EMPTY");
  }

  /**
   * Service offering training requirement training active with service offering: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ACTIVE_WITH_SERVICE_OFFERING(
    final String name,
    final String name2) {
    // The arg calls run in message order, so name fills {1} and name2 fills {2}. Both are Strings,
    // so a caller that passes them the other way round still compiles and the message shows them
    // swapped.
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ACTIVE_WITH_SERVICE_OFFERING")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service offering training requirement training already removed: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ALREADY_REMOVED(
    final String name) {
    // Only {1} is filled. Callers that add a second arg get a value with no placeholder in the
    // text.
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ALREADY_REMOVED").arg(name);
  }

  /**
   * Service offering training requirement training cannot add service offering canceled: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_CANNOT_ADD_SERVICE_OFFERING_CANCELED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // {2} is a CodeTableItemIdentifier, not a String, and is handed to arg as it stands. Because
    // the types differ, a caller that swaps the two arguments fails to compile.
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_CANNOT_ADD_SERVICE_OFFERING_CANCELED")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service offering training requirement training removed cannot modify: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_REMOVED_CANNOT_MODIFY(
    final String name) {
    return create("ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_REMOVED_CANNOT_MODIFY")
      .arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call. Arguments one caller adds with arg therefore end up
    // only on that caller's exception and never on another's. The catalog is always CATALOG; only
    // the entry varies.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so no instance is ever made; every member is static.
   */
  private SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator() {
  }
}
