package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog LICENSE: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class LICENSEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "LICENSE";

  /**
   * The license %1$s has already been renewed.
   *
   * @param licenseNumber argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LICENSE_XRV_ALREADY_RENEWED(final Object licenseNumber) {
    // The message text uses %1$s instead of {1}. licenseNumber is still the first and only
    // argument attached.
    return create("ERR_LICENSE_XRV_ALREADY_RENEWED").arg(licenseNumber);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for CATALOG and the given entry name.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated.
   */
  private LICENSEExceptionCreator() {
  }
}
