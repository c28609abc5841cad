package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog PROVIDERAPPROVALCHECK: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PROVIDERAPPROVALCHECKExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERAPPROVALCHECK";

  /**
   * Provider offering approval check active approval check exists for all provider offerings and
   * organization unit: {1}, {2}.
   *
   * @param providerName argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_ORGANIZATION_UNIT(
    final String providerName,
    final String name) {
    // The provider name fills {1} and the organisation unit name fills {2}. Both are Strings, so
    // only the call order keeps them apart.
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_ORGANIZATION_UNIT")
      .arg(providerName)
      .arg(name);
  }

  /**
   * Provider offering approval check active approval check exists for all provider offerings and
   * user: {1}, {2}.
   *
   * @param providerName argument {1} of the message
   * @param username argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_USER(
    final String providerName,
    final String username) {
    // The provider name fills {1} and the username fills {2}.
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_USER")
      .arg(providerName)
      .arg(username);
  }

  /**
   * Provider offering approval check active approval check exists for provider offering and
   * organization unit: {1}, {2}.
   *
   * @param providerOfferingName argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_ORGANIZATION_UNIT(
    final String providerOfferingName,
    final String name) {
    // The offering name comes first as {1}, and the organisation unit name is {2}.
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_ORGANIZATION_UNIT")
      .arg(providerOfferingName)
      .arg(name);
  }

  /**
   * Provider offering approval check active approval check exists for provider offering and user:
   * {1}, {2}.
   *
   * @param providerOfferingName argument {1} of the message
   * @param username argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_USER(
    final String providerOfferingName,
    final String username) {
    // The offering name fills {1} and the username fills {2}.
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_USER")
      .arg(providerOfferingName)
      .arg(username);
  }

  /**
   * Provider offering approval check can be specified for active organization unit: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT(
    final String name) {
    // The organisation unit name is the only argument and fills {1}.
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT")
      .arg(name);
  }

  /**
   * Provider offering approval check can be specified for active user: {1}.
   *
   * @param username argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER(
    final String username) {
    return create("ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER")
      .arg(username);
  }

  /**
   * Provider offering approval check active approval check exists for provider offering: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // This entry uses the prefix ERR_PROVIDER_OFFERING_APPROVALCHECK, while the entries above use
    // ERR_PROVIDEROFFERINGAPPROVALCHECK. Both belong to this catalog, so each string must be kept
    // as written. The argument is the identifier object, not text.
    return create("ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Provider offering approval check provider offering ends in past: {1}.
   *
   * @param providerOfferingName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_ENDS_IN_PAST(
    final String providerOfferingName) {
    // Same underscored prefix as the entry above. The offering name fills {1}.
    return create("ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_ENDS_IN_PAST")
      .arg(providerOfferingName);
  }

  /**
   * Provider offering approval check provider offering is not active: {1}.
   *
   * @param providerOfferingName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_IS_NOT_ACTIVE(
    final String providerOfferingName) {
    return create("ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_IS_NOT_ACTIVE")
      .arg(providerOfferingName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry in this class is built under CATALOG. Each call returns a new exception, to
    // which callers add arguments.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class has only static factories, so it is never instantiated.
   */
  private PROVIDERAPPROVALCHECKExceptionCreator() {
  }
}
