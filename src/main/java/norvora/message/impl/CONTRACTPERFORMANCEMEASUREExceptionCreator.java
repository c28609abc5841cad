package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog CONTRACTPERFORMANCEMEASURE: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class CONTRACTPERFORMANCEMEASUREExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "CONTRACTPERFORMANCEMEASURE";

  /**
   * Contract performance measure must specify search criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA() {
    // Takes no arguments. It is the only entry of this catalog without {1}.
    return create("ERR_CONTRACTPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA");
  }

  /**
   * Contract performance measure contract in invalid state to add performance measure: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_ADD_PERFORMANCE_MESURE(
    final String arg1) {
    // The entry string has to match the method name letter for letter, because methods are named
    // as their entries.
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_ADD_PERFORMANCE_MESURE")
      .arg(arg1);
  }

  /**
   * Contract performance measure contract in invalid state to remove performance measure: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_REMOVE_PERFORMANCE_MESURE(
    final String arg1) {
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_REMOVE_PERFORMANCE_MESURE")
      .arg(arg1);
  }

  /**
   * Contract performance measure contract in invalid state to update performance measure: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_UPDATE_PERFORMANCE_MESURE(
    final String arg1) {
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV_CONTRACT_IN_INVALID_STATE_TO_UPDATE_PERFORMANCE_MESURE")
      .arg(arg1);
  }

  /**
   * Contract performance measure applicable to single services: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_APPLICABLE_TO_SINGLE_SERVICES(
    final String arg1) {
    // The entry name has two underscores after XRV, as the method name does. The string has to
    // keep them to stay the same as the method name.
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_APPLICABLE_TO_SINGLE_SERVICES")
      .arg(arg1);
  }

  /**
   * Contract performance measure not applicable provider: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_PROVIDER(
    final String arg1) {
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_PROVIDER")
      .arg(arg1);
  }

  /**
   * Contract performance measure not applicable to services: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_TO_SERVICES(
    final String arg1) {
    // arg1 fills {1}, the one placeholder of the entry.
    return create("ERR_CONTRACTPERFORMANCEMEASURE_XRV__PERFORMANCE_MESURE_NOT_APPLICABLE_TO_SERVICES")
      .arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs each entry with CATALOG, so every exception from this class carries this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; no instance is ever needed.
   */
  private CONTRACTPERFORMANCEMEASUREExceptionCreator() {
  }
}
