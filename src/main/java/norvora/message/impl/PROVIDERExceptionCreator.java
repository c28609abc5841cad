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
    // The string is the entry key within the PROVIDER catalog and is kept identical to the method
    // name. The caller throws the exception that is returned.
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
   * The provider name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_FV_NAME_EMPTY() {
    return create("ERR_PROVIDER_FV_NAME_EMPTY");
  }

  /**
   * The first name and the surname of the person must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_FV_PERSON_NAME_EMPTY() {
    // One entry covers both the first name and the surname. It takes no argument, so the message
    // cannot say which of the two is missing.
    return create("ERR_PROVIDER_FV_PERSON_NAME_EMPTY");
  }

  /**
   * An answer must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDER_FV_REGISTRATION_OPTION_NOT_SELECTED() {
    return create("ERR_PROVIDER_FV_REGISTRATION_OPTION_NOT_SELECTED");
  }

  /**
   * The provider %1$s is not approved.
   *
   * @param providerName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_NOT_APPROVED(final Object providerName) {
    // The providerName argument fills %1$s.
    return create("INF_PROVIDER_NOT_APPROVED").arg(providerName);
  }

  /**
   * The provider %1$s has no primary category.
   *
   * @param providerName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_NO_PRIMARY_CATEGORY(final Object providerName) {
    return create("INF_PROVIDER_NO_PRIMARY_CATEGORY").arg(providerName);
  }

  /**
   * The provider %1$s has live contracts.
   *
   * @param providerName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_HAS_LIVE_CONTRACTS(final Object providerName) {
    return create("INF_PROVIDER_HAS_LIVE_CONTRACTS").arg(providerName);
  }

  /**
   * The provider still offers the service %1$s.
   *
   * @param serviceName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_CLOSE_ACTIVE_OFFERING(final Object serviceName) {
    // Here %1$s is filled by the service name, not by the provider name as in the entries above.
    return create("INF_PROVIDER_CLOSE_ACTIVE_OFFERING").arg(serviceName);
  }

  /**
   * %1$s is still an active member of the provider.
   *
   * @param memberName argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_CLOSE_ACTIVE_MEMBER(final Object memberName) {
    // The member's name fills %1$s, which stands at the very start of the message, so the text
    // begins with the value passed.
    return create("INF_PROVIDER_CLOSE_ACTIVE_MEMBER").arg(memberName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new AppException is built on every call, and each public method then attaches its
    // arguments in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since every member is static.
   */
  private PROVIDERExceptionCreator() {
  }
}
