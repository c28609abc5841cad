package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog PERFORMANCEMEASURE: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PERFORMANCEMEASUREExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PERFORMANCEMEASURE";

  /**
   * Performance measure not applicable for specified applicable to: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param codeTableItemIdentifier2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_APPLICABLE_TO(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final CodeTableItemIdentifier codeTableItemIdentifier2) {
    // Both parameters are code table identifiers, so the compiler cannot catch them being swapped.
    // The first passed fills {1}, the second fills {2}.
    return create("ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_APPLICABLE_TO")
      .arg(codeTableItemIdentifier)
      .arg(codeTableItemIdentifier2);
  }

  /**
   * Performance measure not applicable for specified output: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param codeTableItemIdentifier2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_OUTPUT(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final CodeTableItemIdentifier codeTableItemIdentifier2) {
    // Same shape as the applicable-to entry: two identifiers attached in parameter order as {1}
    // and {2}.
    return create("ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_OUTPUT")
      .arg(codeTableItemIdentifier)
      .arg(codeTableItemIdentifier2);
  }

  /**
   * Performance measure must select at least one performance measure.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_PERFORMANCE_MEASURE() {
    // This entry is distinct from the SOPERFORMANCEMEASURE one with a similar message. The two
    // strings select different catalog entries.
    return create("ERR_PERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_PERFORMANCE_MEASURE");
  }

  /**
   * Performance measure associated with service offering cannot be deleted: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PERFORMANCEMEASURE_XRV_ASSOCIATED_WITH_SERVICE_OFFERING_CANNOT_BE_DELETED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier is attached as {1}, the only argument.
    return create("ERR_PERFORMANCEMEASURE_XRV_ASSOCIATED_WITH_SERVICE_OFFERING_CANNOT_BE_DELETED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Performance measure already added: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PERFORMANCEMEASURE_XRV_MEASURE_ALREADY_ADDED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier is attached as {1}. No count or other detail of the duplicate is passed.
    return create("ERR_PERFORMANCEMEASURE_XRV_MEASURE_ALREADY_ADDED").arg(codeTableItemIdentifier);
  }

  /**
   * Service offering performance measure must select at least one measure.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOPERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_MEASURE() {
    // The SOPERFORMANCEMEASURE prefix is part of the entry string. It must not be shortened to
    // match the PERFORMANCEMEASURE entries.
    return create("ERR_SOPERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_MEASURE");
  }

  /**
   * Service offering performance measure must specify evaluation criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_EVALUATION_CRITERIA() {
    // No arguments are attached. The exception is returned for the caller to throw.
    return create("ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_EVALUATION_CRITERIA");
  }

  /**
   * Service offering performance measure must specify search criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA() {
    return create("ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA");
  }

  /**
   * Service offering performance measure applicable to provider only cannot be added: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SOPERFORMANCEMEASURE_XRV_APPLICABLE_TO_PROVIDER_ONLY_CANNOT_BE_ADDED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier is attached as {1}, the only argument.
    return create("ERR_SOPERFORMANCEMEASURE_XRV_APPLICABLE_TO_PROVIDER_ONLY_CANNOT_BE_ADDED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for CATALOG and the given entry name. Arguments are added
    // afterwards by the callers, in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private PERFORMANCEMEASUREExceptionCreator() {
  }
}
