package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog BPODEDUCTION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class BPODEDUCTIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "BPODEDUCTION";

  /**
   * Deduction canceled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_FV_CANCELED() {
    // The string has to stay the same as the method name, because each method here is named as its
    // entry.
    return create("ERR_DEDUCTION_FV_CANCELED");
  }

  /**
   * Deduction priority positive.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_FV_PRIORITY_POSITIVE() {
    return create("ERR_DEDUCTION_FV_PRIORITY_POSITIVE");
  }

  /**
   * Deduction activate canceled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_XRV_ACTIVATE_CANCELED() {
    // Takes no arguments, like every entry of this catalog, so callers get a complete exception
    // straight from the call.
    return create("ERR_DEDUCTION_XRV_ACTIVATE_CANCELED");
  }

  /**
   * Deduction already activated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_XRV_ALREADY_ACTIVATED() {
    return create("ERR_DEDUCTION_XRV_ALREADY_ACTIVATED");
  }

  /**
   * Deduction already deactivated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_XRV_ALREADY_DEACTIVATED() {
    return create("ERR_DEDUCTION_XRV_ALREADY_DEACTIVATED");
  }

  /**
   * Deduction deactivate canceled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DEDUCTION_XRV_DEACTIVATE_CANCELED() {
    return create("ERR_DEDUCTION_XRV_DEACTIVATE_CANCELED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception, so arguments added by one caller never reach another's.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Only static factories live here, so the private constructor keeps instances from being made.
   */
  private BPODEDUCTIONExceptionCreator() {
  }
}
