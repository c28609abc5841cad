package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog REFERRAL: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class REFERRALExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "REFERRAL";

  /**
   * Client mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CLIENT_MANDATORY() {
    // The key has no REFERRAL segment; it is identified together with CATALOG, because create
    // always pairs the two.
    return create("ERR_FV_CLIENT_MANDATORY");
  }

  /**
   * Reason mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_REASON_MANDATORY() {
    return create("ERR_FV_REASON_MANDATORY");
  }

  /**
   * Follow-up required indicator must be entered if follow-up warning days entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_FOLLOWUP_REQUIRED_IND_MUST_BE_ENTERED_IF_FOLLOWUP_WARNING_DAYS_ENTERED() {
    // This entry and the next state the two directions of one pairing rule. They are separate
    // keys, so callers pick the one matching the field that was left out.
    return create("ERR_XFV_FOLLOWUP_REQUIRED_IND_MUST_BE_ENTERED_IF_FOLLOWUP_WARNING_DAYS_ENTERED");
  }

  /**
   * Follow-up warning days must be entered if follow-up required indicator selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_FOLLOWUP_WARNING_DAYS_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_SELECTED() {
    return create("ERR_XFV_FOLLOWUP_WARNING_DAYS_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_SELECTED");
  }

  /**
   * Referral must not be cancelled if notifications sent to client or provider.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_REFERRAL_MUST_NOT_BE_CANCELLED_IF_NOTIFICATIONS_SENT_TO_CLIENT_OR_PROVIDER() {
    // This entry takes no arguments, so the message cannot name the client or provider involved.
    return create("ERR_XFV_REFERRAL_MUST_NOT_BE_CANCELLED_IF_NOTIFICATIONS_SENT_TO_CLIENT_OR_PROVIDER");
  }

  /**
   * Referred by me referred by user must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_REFERRED_BY_ME_REFERRED_BY_USER_MUST_BE_SELECTED() {
    return create("ERR_XFV_REFERRED_BY_ME_REFERRED_BY_USER_MUST_BE_SELECTED");
  }

  /**
   * Service name must not be entered if service selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_SERVICE_NAME_MUST_NOT_BE_ENTERED_IF_SERVICE_SELECTED() {
    return create("ERR_XFV_SERVICE_NAME_MUST_NOT_BE_ENTERED_IF_SERVICE_SELECTED");
  }

  /**
   * Service name or service must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_SERVICE_NAME_OR_SERVICE_MUST_BE_ENTERED() {
    return create("ERR_XFV_SERVICE_NAME_OR_SERVICE_MUST_BE_ENTERED");
  }

  /**
   * Only one client can be selected when multiple clients false on related service offering.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_ONLY_ONE_CLIENT_CAN_BE_SELECTED_WHEN_MULTIPLE_CLIENTS_FALSE_ON_RELATED_SERVICE_OFFERING() {
    return create("ERR_XRV_ONLY_ONE_CLIENT_CAN_BE_SELECTED_WHEN_MULTIPLE_CLIENTS_FALSE_ON_RELATED_SERVICE_OFFERING");
  }

  /**
   * Provider does not provide service: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE(
    final String name,
    final String name2) {
    // Two String arguments in a row, {1} then {2}. Only the call sequence keeps them in place.
    return create("ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE").arg(name).arg(name2);
  }

  /**
   * Provider does not provide service for referral date: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_REFERRAL_DATE(
    final String name,
    final String name2) {
    // This has the same argument shape as the entry above. The FOR_REFERRAL_DATE key is what tells
    // the two apart.
    return create("ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_REFERRAL_DATE")
      .arg(name)
      .arg(name2);
  }

  /**
   * Provider must be entered if follow-up required indicator entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_PROVIDER_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_ENTERED() {
    return create("ERR_XRV_PROVIDER_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_ENTERED");
  }

  /**
   * Referral date after service offering end date: {1}, {2}.
   *
   * @param referralDate argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_REFERRAL_DATE_AFTER_SERVICE_OFFERING_END_DATE(
    final Date referralDate,
    final Date arg2) {
    // referralDate is {1} and the second Date is {2}. Both are Date, so a swap still compiles.
    return create("ERR_XRV_REFERRAL_DATE_AFTER_SERVICE_OFFERING_END_DATE")
      .arg(referralDate)
      .arg(arg2);
  }

  /**
   * Service offering provision method must be referral.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_SERVICE_OFFERING_PROVISION_METHOD_MUST_BE_REFERRAL() {
    return create("ERR_XRV_SERVICE_OFFERING_PROVISION_METHOD_MUST_BE_REFERRAL");
  }

  /**
   * Notification hard copy email fail for client: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_CLIENT(
    final String arg1,
    final String name) {
    // The client and provider variants take the same arguments but are separate keys; use the one
    // for the recipient in question.
    return create("INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_CLIENT").arg(arg1).arg(name);
  }

  /**
   * Notification hard copy email fail for provider: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_PROVIDER(
    final String arg1,
    final String name) {
    return create("INF_NOTIFICATION_HARDCOPY_EMAIL_FAIL_FOR_PROVIDER").arg(arg1).arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry here is paired with CATALOG, so keys without a REFERRAL segment still resolve
    // only within this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so that no instance exists; all access is through the static
   * methods.
   */
  private REFERRALExceptionCreator() {
  }
}
