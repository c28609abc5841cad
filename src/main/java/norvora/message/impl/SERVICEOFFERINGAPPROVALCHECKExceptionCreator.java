package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERINGAPPROVALCHECK: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICEOFFERINGAPPROVALCHECKExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERINGAPPROVALCHECK";

  /**
   * Service offering approval check applies to all indicator cannot be selected if service offering
   * is selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_FV_APPLIES_TO_ALL_INDICATOR_CANNOT_BE_SELECTED_IF_SERVICE_OFFERING_IS_SELECTED() {
    // The exception is returned, not thrown, so the caller must throw it. No argument is added
    // because this message has no placeholders.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_FV_APPLIES_TO_ALL_INDICATOR_CANNOT_BE_SELECTED_IF_SERVICE_OFFERING_IS_SELECTED");
  }

  /**
   * Service offering approval check either applies to all indicator or service offering to be
   * selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_FV_EITHER_APPLIES_TO_ALL_INDICATOR_OR_SERVICE_OFFERING_TO_BE_SELECTED() {
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_FV_EITHER_APPLIES_TO_ALL_INDICATOR_OR_SERVICE_OFFERING_TO_BE_SELECTED");
  }

  /**
   * Service offering approval check active approval check exists for all service offerings and
   * organization unit: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_ORGANIZATION_UNIT(
    final String name) {
    // The single arg call fills {1}. An entry with more placeholders needs one more call per
    // placeholder, in the same order.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_ORGANIZATION_UNIT")
      .arg(name);
  }

  /**
   * Service offering approval check active approval check exists for all service offerings and
   * user: {1}.
   *
   * @param username argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_USER(
    final String username) {
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_USER")
      .arg(username);
  }

  /**
   * Service offering approval check active approval check exists for service offering: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICEOFFERING(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier object itself becomes {1}, not a preformatted String; how it appears in the
    // text is up to AppException.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICEOFFERING")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service offering approval check active approval check exists for service offering and
   * organization unit: {1}, {2}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_ORGANIZATION_UNIT(
    final String serviceOfferingName,
    final String name) {
    // Arguments are added in message order: serviceOfferingName fills {1} and name fills {2}. Both
    // are Strings, so swapping them at a call site compiles but puts the values in the wrong
    // places in the text.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_ORGANIZATION_UNIT")
      .arg(serviceOfferingName)
      .arg(name);
  }

  /**
   * Service offering approval check active approval check exists for service offering and user:
   * {1}, {2}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @param username argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_USER(
    final String serviceOfferingName,
    final String username) {
    // The order of arg calls is the placeholder order: serviceOfferingName is {1} and username is
    // {2}. As both are Strings, the compiler cannot catch a swap.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_USER")
      .arg(serviceOfferingName)
      .arg(username);
  }

  /**
   * Service offering approval check can be specified for active organization unit: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT(
    final String name) {
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT")
      .arg(name);
  }

  /**
   * Service offering approval check can be specified for active user: {1}.
   *
   * @param username argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER(
    final String username) {
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER")
      .arg(username);
  }

  /**
   * Service offering approval check service offering not active approval check cannot be specified:
   * {1}, {2}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICEOFFERING_NOT_ACTIVE_APPROVAL_CHECK_CANNOT_BE_SPECIFIED(
    final String serviceOfferingName,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The name goes in as {1} and the identifier as {2}; the two differ in type, so a swap here
    // fails to compile.
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICEOFFERING_NOT_ACTIVE_APPROVAL_CHECK_CANNOT_BE_SPECIFIED")
      .arg(serviceOfferingName)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service offering approval check service offering ended in past: {1}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICE_OFFERING_ENDED_IN_PAST(
    final String serviceOfferingName) {
    return create("ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICE_OFFERING_ENDED_IN_PAST")
      .arg(serviceOfferingName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for this catalog and the given entry, and nothing is
    // cached, so two callers never receive the same instance. The entry string is passed through
    // unchanged, so it must match the catalog entry exactly as written.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Everything here is static, and the private constructor stops instances being made from outside
   * the class.
   */
  private SERVICEOFFERINGAPPROVALCHECKExceptionCreator() {
  }
}
