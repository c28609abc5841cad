package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDER: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class PROVIDERExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDER";

  /**
   * Provider closed cannot update details.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS() {
    return create("ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS");
  }

  /**
   * Provider user cannot close closed provider.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_XRV_USER_CANNOT_CLOSE_CLOSED_PROVIDER() {
    return create("ERR_PROVIDER_XRV_USER_CANNOT_CLOSE_CLOSED_PROVIDER");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    return new AppException(new CatEntry(CATALOG, entry));
  }

  private PROVIDERExceptionCreator() {
  }
}
