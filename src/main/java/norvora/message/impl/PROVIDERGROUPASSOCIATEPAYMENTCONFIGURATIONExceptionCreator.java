package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION: a
 * method an entry, named as the entry, that takes the arguments of the message in order and returns
 * the exception for the entry with those arguments.
 */
public final class PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION";

  /**
   * Provider group associate payment configuration effective date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PGAPAYMENTCONFIG_FV_EFFECTIVE_DATE_MUST_BE_ENTERED() {
    // The entry keys here start with ERR_PGAPAYMENTCONFIG rather than the catalog name. The
    // catalog comes only from CATALOG, so each key string is kept exactly as written and equal to
    // its method name. The caller throws the exception that is returned.
    return create("ERR_PGAPAYMENTCONFIG_FV_EFFECTIVE_DATE_MUST_BE_ENTERED");
  }

  /**
   * Provider group associate payment configuration active record already exists: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PGAPAYMENTCONFIG_XRV_ACTIVE_RECORD_ALREADY_EXISTS(
    final Date effectiveDate) {
    // The effectiveDate argument is the Date type from norvora.util.type, not java.util.Date, and
    // it fills {1}.
    return create("ERR_PGAPAYMENTCONFIG_XRV_ACTIVE_RECORD_ALREADY_EXISTS").arg(effectiveDate);
  }

  /**
   * Provider group associate payment configuration cannot create on this date as payments already
   * made to provider: {1}.
   *
   * @param dueDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PGAPAYMENTCONFIG_XRV_CANNOT_CREATE_ON_THIS_DATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
    final Date dueDate) {
    // The dueDate argument fills {1}, which makes this the same single-Date shape as the delete
    // and update entries below. Only the key differs.
    return create("ERR_PGAPAYMENTCONFIG_XRV_CANNOT_CREATE_ON_THIS_DATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER")
      .arg(dueDate);
  }

  /**
   * Provider group associate payment configuration cannot delete as payments already made to
   * provider: {1}.
   *
   * @param dueDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PGAPAYMENTCONFIG_XRV_CANNOT_DELETE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
    final Date dueDate) {
    // As in the create entry, dueDate fills {1}, and it is the same norvora.util.type Date.
    return create("ERR_PGAPAYMENTCONFIG_XRV_CANNOT_DELETE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER")
      .arg(dueDate);
  }

  /**
   * Provider group associate payment configuration cannot update as payments already made to
   * provider: {1}.
   *
   * @param dueDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
    final Date dueDate) {
    // As in the create and delete entries, dueDate fills {1}.
    return create("ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER")
      .arg(dueDate);
  }

  /**
   * Provider group associate payment configuration cannot update cancelled provider group associate
   * payment configuration.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_CANCELLED_PGASSOCIATEPAYMENTCONFIG() {
    // This entry takes no argument, so its message carries no date.
    return create("ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_CANCELLED_PGASSOCIATEPAYMENTCONFIG");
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
   * The constructor is private so no instance can be made, because all members are static.
   */
  private PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator() {
  }
}
