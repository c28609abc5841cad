package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDERGROUPASSOCIATE: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PROVIDERGROUPASSOCIATEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERGROUPASSOCIATE";

  /**
   * Provider group associate cannot cancel cancelled provider group associate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDERGROUPASSOCIATE_XRV_CANNOT_CANCEL_CANCELLED_PROVIDERGROUPASSOCIATE() {
    // The string is the entry key, identical to the method name, and the entry takes no argument.
    // The caller throws the exception that is returned.
    return create("ERR_PROVIDERGROUPASSOCIATE_XRV_CANNOT_CANCEL_CANCELLED_PROVIDERGROUPASSOCIATE");
  }

  /**
   * The provider %1$s is covered by the active contract %2$s; changing its association with the provider group affects that contract.
   *
   * @param providerName argument 1 of the message
   * @param contractName argument 2 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDERGROUPASSOCIATE_ACTIVE_CONTRACT(final Object providerName, final Object contractName) {
    // The providerName argument fills %1$s and contractName fills %2$s, in the order of the arg
    // calls. Both are Object, so a swapped pair compiles and only shows as wrong text.
    return create("INF_PROVIDERGROUPASSOCIATE_ACTIVE_CONTRACT").arg(providerName).arg(contractName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is created on every call, and its arguments are attached afterwards.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since its members are static.
   */
  private PROVIDERGROUPASSOCIATEExceptionCreator() {
  }
}
