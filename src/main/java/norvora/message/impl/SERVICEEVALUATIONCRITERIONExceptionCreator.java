package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SERVICEEVALUATIONCRITERION: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICEEVALUATIONCRITERIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEEVALUATIONCRITERION";

  /**
   * Service evaluation criterion comments too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_FV_COMMENTS_TOO_LONG(
    final int arg1,
    final int arg2) {
    // Both values are ints and fill {1} and {2} in call order. Because the types match, swapped
    // arguments compile and land in the wrong placeholders.
    return create("ERR_SERVICEEVALUATIONCRITERION_FV_COMMENTS_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Service evaluation criterion empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_EMPTY() {
    return create("ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_EMPTY");
  }

  /**
   * Service evaluation criterion long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_LONG(final int arg1) {
    // The single int goes into {1} as passed.
    return create("ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_LONG").arg(arg1);
  }

  /**
   * Service evaluation criterion response type empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_FV_RESPONSE_TYPE_EMPTY() {
    return create("ERR_SERVICEEVALUATIONCRITERION_FV_RESPONSE_TYPE_EMPTY");
  }

  /**
   * Service evaluation criterion already exist: {1}.
   *
   * @param criterion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_XRV_CRITERION_ALREADY_EXITS(
    final String criterion) {
    // The criterion text fills {1}. The entry string must stay identical to the method name,
    // letter for letter, because it is the key the catalog is looked up by.
    return create("ERR_SERVICEEVALUATIONCRITERION_XRV_CRITERION_ALREADY_EXITS").arg(criterion);
  }

  /**
   * Service evaluation criterion has active response scores cannot modify response type: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_RESPONSE_SCORES_CANNOT_MODIFY_RESPONSE_TYPE(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Argument {1} is a CodeTableItemIdentifier, not a String as in the other XRV entries of this
    // catalog.
    return create("ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_RESPONSE_SCORES_CANNOT_MODIFY_RESPONSE_TYPE")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service evaluation criterion has active service evaluations cannot modify: {1}.
   *
   * @param criterion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_SERVICE_EVALUATIONS_CANNOT_MODIFY(
    final String criterion) {
    // Only the criterion is passed, so the message cannot say which evaluations are active.
    return create("ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_SERVICE_EVALUATIONS_CANNOT_MODIFY")
      .arg(criterion);
  }

  /**
   * Service evaluation criterion has associated service offering cannot delete: {1}, {2}.
   *
   * @param criterion argument {1} of the message
   * @param servicesStr argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ASSOCIATED_SERVICE_OFFERING_CANNOT_DELETE(
    final String criterion,
    final String servicesStr) {
    // The criterion fills {1} and servicesStr fills {2}. Because servicesStr is one String,
    // several services must already be joined by the caller.
    return create("ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ASSOCIATED_SERVICE_OFFERING_CANNOT_DELETE")
      .arg(criterion)
      .arg(servicesStr);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry of SERVICEEVALUATIONCRITERION passes through here, so all of them share the same
    // catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so no instances exist.
   */
  private SERVICEEVALUATIONCRITERIONExceptionCreator() {
  }
}
