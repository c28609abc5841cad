package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SOROSTERCONFIGURATION: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SOROSTERCONFIGURATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SOROSTERCONFIGURATION";

  /**
   * Service offering roster grace period greater than zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOROSTER_FV_GRACE_PERIOD_GREATERTHAN_ZERO() {
    // The key is matched exactly as written against the SOROSTERCONFIGURATION catalog, so it must
    // stay identical to the method name and the entry key.
    return create("ERR_SOROSTER_FV_GRACE_PERIOD_GREATERTHAN_ZERO");
  }

  /**
   * Service offering roster grace period invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOROSTER_FV_GRACE_PERIOD_INVALID() {
    return create("ERR_SOROSTER_FV_GRACE_PERIOD_INVALID");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception, so no instance is shared between callers or between
    // throws.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class holds only static factories; the private constructor keeps it from being
   * instantiated.
   */
  private SOROSTERCONFIGURATIONExceptionCreator() {
  }
}
