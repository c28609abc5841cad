package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDERDEDUCTION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PROVIDERDEDUCTIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERDEDUCTION";

  /**
   * Provider deduction percentage not in range.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDERDEDUCTION_FV_PERCENTAGE_NOT_IN_RANGE() {
    // The string is the entry key that create pairs with CATALOG, and it is kept identical to the
    // method name. Nothing is thrown here, so the caller must throw the exception that is
    // returned.
    return create("ERR_PROVIDERDEDUCTION_FV_PERCENTAGE_NOT_IN_RANGE");
  }

  /**
   * Provider deduction provider closed provider deduction cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDERDEDUCTION_XRV_PROVIDER_CLOSED_PROVIDERDEDUCTION_CANNOT_BE_CREATED(
    final String name) {
    // The single name argument fills placeholder {1} of the message.
    return create("ERR_PROVIDERDEDUCTION_XRV_PROVIDER_CLOSED_PROVIDERDEDUCTION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Provider deduction start date greater than provider start date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE() {
    return create("ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new AppException is built on every call, so callers never share an instance.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since all its members are
   * static.
   */
  private PROVIDERDEDUCTIONExceptionCreator() {
  }
}
