package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEDELIVERYEVALUATION: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEDELIVERYEVALUATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEDELIVERYEVALUATION";

  /**
   * Cannot create XML for renderer.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CANNOT_CREATE_XML_FOR_RENDERER() {
    // This entry name lacks the prefix the others share, but it still belongs to
    // SERVICEDELIVERYEVALUATION through CATALOG.
    return create("ERR_CANNOT_CREATE_XML_FOR_RENDERER");
  }

  /**
   * Service delivery criterion evaluation rating must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESDCRITERIONEVALUATION_FV_RATING_MUST_BE_ENTERED() {
    return create("ERR_CREATESDCRITERIONEVALUATION_FV_RATING_MUST_BE_ENTERED");
  }

  /**
   * Service delivery criterion evaluation service delivery evaluation must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESDCRITERIONEVALUATION_FV_SERVICEDELIVERYEVALUATION_MUST_BE_ENTERED() {
    // The string must match the method name exactly, or the two stop naming the same entry.
    return create("ERR_CREATESDCRITERIONEVALUATION_FV_SERVICEDELIVERYEVALUATION_MUST_BE_ENTERED");
  }

  /**
   * Service delivery criterion evaluation service offering evaluation criterion must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESDCRITERIONEVALUATION_FV_SOEVALUATIONCRITERION_MUST_BE_ENTERED() {
    return create("ERR_CREATESDCRITERIONEVALUATION_FV_SOEVALUATIONCRITERION_MUST_BE_ENTERED");
  }

  /**
   * Service delivery evaluation created by must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATED_BY_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATED_BY_MUST_BE_ENTERED");
  }

  /**
   * Service delivery evaluation creation date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATION_DATE_MUST_BE_ENTERED() {
    return create("ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATION_DATE_MUST_BE_ENTERED");
  }

  /**
   * Active service delivery evaluation for criterion exists: {1}.
   *
   * @param criterion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_ACTIVE_SERVICE_DELIVERY_EVALUATION_FOR_CRITERION_EXISTS(
    final String criterion) {
    // The criterion text becomes {1} as given. It is not checked here for null or empty.
    return create("ERR_XRV_ACTIVE_SERVICE_DELIVERY_EVALUATION_FOR_CRITERION_EXISTS").arg(criterion);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call. The entry name goes in unchanged and is paired with
    // SERVICEDELIVERYEVALUATION.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private SERVICEDELIVERYEVALUATIONExceptionCreator() {
  }
}
