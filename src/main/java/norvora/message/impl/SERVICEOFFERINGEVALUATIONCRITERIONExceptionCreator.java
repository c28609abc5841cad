package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERINGEVALUATIONCRITERION: a method an
 * entry, named as the entry, that takes the arguments of the message in order and returns the
 * exception for the entry with those arguments.
 */
public final class SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERINGEVALUATIONCRITERION";

  /**
   * Service offering evaluation criterion must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOEVALUATIONCRITERION_XRV_CRITERION_MUST_BE_SELECTED() {
    // Returned rather than thrown, so the caller must throw it. There are no placeholders, so
    // there are no arg calls.
    return create("ERR_SOEVALUATIONCRITERION_XRV_CRITERION_MUST_BE_SELECTED");
  }

  /**
   * Service offering evaluation criterion service evaluation criterion is already associated with
   * service offering cannot add: {1}, {2}.
   *
   * @param criterion argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_ALREADY_ASSOCIATED_WITH_SERVICEOFFERING_CANNOT_ADD(
    final String criterion,
    final String name) {
    // criterion fills {1} and name fills {2}. Both are Strings, so a swapped call site compiles
    // and only the message text shows the mistake.
    return create("ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_ALREADY_ASSOCIATED_WITH_SERVICEOFFERING_CANNOT_ADD")
      .arg(criterion)
      .arg(name);
  }

  /**
   * Service offering evaluation criterion service evaluation criterion is used in service
   * evaluation cannot delete: {1}.
   *
   * @param criterion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_DELETE(
    final String criterion) {
    // The single argument becomes {1}.
    return create("ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_DELETE")
      .arg(criterion);
  }

  /**
   * Service offering evaluation criterion service evaluation criterion is used in service
   * evaluation cannot modify: {1}.
   *
   * @param criterion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_MODIFY(
    final String criterion) {
    return create("ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_MODIFY")
      .arg(criterion);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call makes a new exception with this catalog and the given entry, and nothing is kept
    // between calls. The entry string has to match the catalog entry exactly.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The private constructor keeps the class from being instantiated; all members are static.
   */
  private SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator() {
  }
}
