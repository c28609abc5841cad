package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog RESPONSESCORE: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class RESPONSESCOREExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "RESPONSESCORE";

  /**
   * Response score response empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESPONSESCORE_FV_RESPONSE_EMPTY() {
    // The javadoc shows no placeholders for this entry, so no argument is chained.
    return create("ERR_RESPONSESCORE_FV_RESPONSE_EMPTY");
  }

  /**
   * Response score criterion canceled response score cannot add: {1}, {2}.
   *
   * @param criterion argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESPONSESCORE_XRV_CRITERION_CANCELED_RESPONSE_SCORE_CANNOT_ADD(
    final String criterion,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The order of the arg calls decides which value fills {1} and which fills {2}. The criterion
    // comes first, then the code table identifier object as it is.
    return create("ERR_RESPONSESCORE_XRV_CRITERION_CANCELED_RESPONSE_SCORE_CANNOT_ADD")
      .arg(criterion)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Response score already exists: {1}.
   *
   * @param responseStr argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESPONSESCORE_XRV_RESPONSE_SCORE_ALREADY_EXISTS(
    final String responseStr) {
    return create("ERR_RESPONSESCORE_XRV_RESPONSE_SCORE_ALREADY_EXISTS").arg(responseStr);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception, so arguments chained onto one result never reach another
    // caller's exception.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private RESPONSESCOREExceptionCreator() {
  }
}
