package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEINVOICELINEITEM: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEINVOICELINEITEMExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEINVOICELINEITEM";

  /**
   * Service invoice line item service must be enter.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_FV_SERVICE_MUST_BE_ENTER() {
    // No argument is passed with this entry.
    return create("ERR_SERVICEINVOICELINEITEM_FV_SERVICE_MUST_BE_ENTER");
  }

  /**
   * Service invoice line item service to date must be today or earlier: {1}.
   *
   * @param serviceDateTo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER(
    final Date serviceDateTo) {
    // The service to date fills {1} as a Date, not as formatted text.
    return create("ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER")
      .arg(serviceDateTo);
  }

  /**
   * Service invoice line item attendance tracking indicator changed in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // The effective date fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Service invoice line item cancelled service authorization line: {1}.
   *
   * @param serviceAuthorizationReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
    final String serviceAuthorizationReferenceNumber) {
    // The authorization reference number fills {1}, while the LINE_ITEM variant below takes no
    // argument.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE")
      .arg(serviceAuthorizationReferenceNumber);
  }

  /**
   * Service invoice line item cancelled service authorization line item.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM");
  }

  /**
   * Service invoice line item case different from authorized case: {1}, {2}.
   *
   * @param caseReferenceNumber argument {1} of the message
   * @param caseReferenceNumber2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE(
    final String caseReferenceNumber,
    final String caseReferenceNumber2) {
    // Both values are case reference numbers, the first in {1} and the second in {2}. Nothing in
    // the types prevents passing them the other way round.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE")
      .arg(caseReferenceNumber)
      .arg(caseReferenceNumber2);
  }

  /**
   * Service invoice line item clients are not authorized on same service authorization: {1}.
   *
   * @param nonAuthorizedClients argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION(
    final String nonAuthorizedClients) {
    // nonAuthorizedClients is one String in {1}, so several clients must be joined before the
    // call.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION")
      .arg(nonAuthorizedClients);
  }

  /**
   * Service invoice line item client date of birth must be today or earlier.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DATE_OF_BIRTH_MUST_BE_TODAY_OR_EARLIER() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DATE_OF_BIRTH_MUST_BE_TODAY_OR_EARLIER");
  }

  /**
   * Service invoice line item concern role associated to nominee must be active.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE() {
    // No argument is passed, so the message names neither the concern role nor the nominee.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE");
  }

  /**
   * Service invoice line item daily attendance required and attendance tracking indicator changed
   * in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // The effective date fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Service invoice line item daily attendance required indicator changed in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // The effective date fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Service invoice line item duplicate service invoice line item: {1}, {2}, {3}.
   *
   * @param serviceDateFrom argument {1} of the message
   * @param serviceDateTo argument {2} of the message
   * @param referenceNumber argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM(
    final Date serviceDateFrom,
    final Date serviceDateTo,
    final String referenceNumber) {
    // The order is two Dates then a String: the from date in {1}, the to date in {2} and the
    // reference number in {3}. Swapping the two dates compiles.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM")
      .arg(serviceDateFrom)
      .arg(serviceDateTo)
      .arg(referenceNumber);
  }

  /**
   * Service invoice line item exception task present cannot submit for processing.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_EXCEPTION_TASK_PRESENT_CANNOT_SUBMIT_FOR_PROCESSING() {
    // No argument is passed, so the message does not identify the task.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_EXCEPTION_TASK_PRESENT_CANNOT_SUBMIT_FOR_PROCESSING");
  }

  /**
   * Service invoice line item many matching clients for name: {1}.
   *
   * @param clientLastName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
    final String clientLastName) {
    // The client last name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME")
      .arg(clientLastName);
  }

  /**
   * Service invoice line item many matching clients for name and reference number: {1}, {2}.
   *
   * @param clientReferenceNumber argument {1} of the message
   * @param clientLastName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
    final String clientReferenceNumber,
    final String clientLastName) {
    // The reference number fills {1} and the last name {2}, the reverse of the order in the entry
    // name. Both are Strings, so a swap compiles.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO")
      .arg(clientReferenceNumber)
      .arg(clientLastName);
  }

  /**
   * Service invoice line item many matching clients for reference number: {1}.
   *
   * @param clientReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
    final String clientReferenceNumber) {
    // The client reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO")
      .arg(clientReferenceNumber);
  }

  /**
   * Service invoice line item many matching payees for name: {1}.
   *
   * @param payeeName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME(
    final String payeeName) {
    // The payee name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME").arg(payeeName);
  }

  /**
   * Service invoice line item many matching payees for name and reference number: {1}, {2}.
   *
   * @param payeeReferenceNumber argument {1} of the message
   * @param payeeName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO(
    final String payeeReferenceNumber,
    final String payeeName) {
    // The payee reference number goes first in {1} and the name second in {2}, opposite to the
    // entry name.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO")
      .arg(payeeReferenceNumber)
      .arg(payeeName);
  }

  /**
   * Service invoice line item many matching payees for reference number: {1}.
   *
   * @param payeeReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO(
    final String payeeReferenceNumber) {
    // The payee reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO")
      .arg(payeeReferenceNumber);
  }

  /**
   * Service invoice line item many matching providers for name: {1}.
   *
   * @param providerName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME(
    final String providerName) {
    // The provider name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME")
      .arg(providerName);
  }

  /**
   * Service invoice line item many matching providers for name and reference number: {1}, {2}.
   *
   * @param providerReferenceNumber argument {1} of the message
   * @param providerName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO(
    final String providerReferenceNumber,
    final String providerName) {
    // The provider reference number fills {1} and the name fills {2}, opposite to the order in the
    // entry name.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO")
      .arg(providerReferenceNumber)
      .arg(providerName);
  }

  /**
   * Service invoice line item many matching providers for reference number: {1}.
   *
   * @param providerReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO(
    final String providerReferenceNumber) {
    // The provider reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO")
      .arg(providerReferenceNumber);
  }

  /**
   * Service invoice line item no matching case for reference number: {1}.
   *
   * @param caseReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(
    final String caseReferenceNumber) {
    // The case reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO")
      .arg(caseReferenceNumber);
  }

  /**
   * Service invoice line item no matching client for name: {1}.
   *
   * @param clientLastName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
    final String clientLastName) {
    // The client last name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME").arg(clientLastName);
  }

  /**
   * Service invoice line item no matching client for name and reference number: {1}, {2}.
   *
   * @param clientReferenceNumber argument {1} of the message
   * @param clientLastName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
    final String clientReferenceNumber,
    final String clientLastName) {
    // The client reference number fills {1} and the last name fills {2}. Both are Strings, so only
    // the call order keeps them apart.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO")
      .arg(clientReferenceNumber)
      .arg(clientLastName);
  }

  /**
   * Service invoice line item no matching client for reference number: {1}.
   *
   * @param clientReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
    final String clientReferenceNumber) {
    // The client reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO")
      .arg(clientReferenceNumber);
  }

  /**
   * Service invoice line item no matching payee for name: {1}.
   *
   * @param payeeName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME(
    final String payeeName) {
    // The payee name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME").arg(payeeName);
  }

  /**
   * Service invoice line item no matching payee for name and reference number: {1}, {2}.
   *
   * @param payeeReferenceNumber argument {1} of the message
   * @param payeeName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO(
    final String payeeReferenceNumber,
    final String payeeName) {
    // The payee reference number fills {1} and the name fills {2}, opposite to the entry name.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO")
      .arg(payeeReferenceNumber)
      .arg(payeeName);
  }

  /**
   * Service invoice line item no matching payee for reference number: {1}.
   *
   * @param payeeReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO(
    final String payeeReferenceNumber) {
    // The payee reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO")
      .arg(payeeReferenceNumber);
  }

  /**
   * Service invoice line item no matching provider for name: {1}.
   *
   * @param providerName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME(
    final String providerName) {
    // The provider name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME").arg(providerName);
  }

  /**
   * Service invoice line item no matching provider for name and reference number: {1}, {2}.
   *
   * @param providerReferenceNumber argument {1} of the message
   * @param providerName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO(
    final String providerReferenceNumber,
    final String providerName) {
    // The provider reference number fills {1} and the name fills {2}, opposite to the entry name.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO")
      .arg(providerReferenceNumber)
      .arg(providerName);
  }

  /**
   * Service invoice line item no matching provider for reference number: {1}.
   *
   * @param providerReferenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO(
    final String providerReferenceNumber) {
    // The provider reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO")
      .arg(providerReferenceNumber);
  }

  /**
   * Service invoice line item no matching service authorization.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION() {
    // This entry takes no argument, whereas the FOR_REFERENCE_NO variant below takes four.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION");
  }

  /**
   * Service invoice line item no matching service authorization for reference number: {1}, {2},
   * {3}, {4}.
   *
   * @param serviceAuthorizationReferenceNumber argument {1} of the message
   * @param serviceDateFrom argument {2} of the message
   * @param serviceDateTo argument {3} of the message
   * @param name argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO(
    final String serviceAuthorizationReferenceNumber,
    final Date serviceDateFrom,
    final Date serviceDateTo,
    final String name) {
    // The four arguments are the reference number in {1}, the from date in {2}, the to date in {3}
    // and the name in {4}. The compiler catches a date swapped with a String, but not {1} swapped
    // with {4} or {2} swapped with {3}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO")
      .arg(serviceAuthorizationReferenceNumber)
      .arg(serviceDateFrom)
      .arg(serviceDateTo)
      .arg(name);
  }

  /**
   * Service invoice line item no matching service invoice line item.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM() {
    // No argument is passed, so the message does not say what was searched for.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM");
  }

  /**
   * Service invoice line item number of units not equal to number of days of service period: {1},
   * {2}.
   *
   * @param noOfUnits argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
    final int noOfUnits,
    final int arg2) {
    // Two ints fill {1} and {2} in call order, so a swap compiles silently. For example, passing 5
    // then 7 shows 5 in {1} and 7 in {2}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD")
      .arg(noOfUnits)
      .arg(arg2);
  }

  /**
   * Service invoice line item provider different from authorized provider: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are Strings, so the call order is the only guard.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service invoice line item provider does not provide service for period: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}, in call order.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service invoice line item provider not approved: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED(
    final String name) {
    // The provider name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED").arg(name);
  }

  /**
   * Service invoice line item provider type canceled from authorized provider type: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    // The code table identifier fills {1} and the name fills {2}, which is the reverse of the
    // INVALID entry below, where the name comes first.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Service invoice line item provider type different from authorized provider type: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE(
    final String name,
    final String arg2) {
    // Both Strings fill {1} and {2} in call order.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Service invoice line item provider type invalid from authorized provider type: {1}, {2}, {3},
   * {4}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date arg3,
    final Date arg4) {
    // The order is a String in {1}, a CodeTableItemIdentifier in {2}, then two Dates in {3} and
    // {4}. The two dates can be swapped without a compile error.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE")
      .arg(name)
      .arg(codeTableItemIdentifier)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Service invoice line item amount invoiced not valid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID() {
    // No argument is passed, so the message cannot show the rejected amount.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID");
  }

  /**
   * Service invoice line item from to must be same if unit of measure of service is not place.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_FROM_TO_MUST_BE_SAME_IF_UNITOFMEASURE_OF_SERVICE_IS_NOT_PLACE() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_FROM_TO_MUST_BE_SAME_IF_UNITOFMEASURE_OF_SERVICE_IS_NOT_PLACE");
  }

  /**
   * Service invoice line item not valid in contract.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT");
  }

  /**
   * Service invoice line item service offering with attendance payment: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_ATTENDANCEPAYMENT(
    final String name) {
    // The offering name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_ATTENDANCEPAYMENT")
      .arg(name);
  }

  /**
   * Service invoice line item service offering with placement payment: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_PLACEMENTPAYMENT(
    final String name) {
    // The offering name fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_PLACEMENTPAYMENT").arg(name);
  }

  /**
   * Service invoice line item service different from authorized service: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are Strings, so a swap compiles.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service invoice line item service invoice canceled cannot be submitted for processing: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_INVOICE_CANCELED_CANNOT_BE_SUBMITTED_FOR_PROCESSING(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The code table identifier fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_INVOICE_CANCELED_CANNOT_BE_SUBMITTED_FOR_PROCESSING")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service invoice line item the amount invoiced must be entered if unit amount entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_ENTERED_IF_UNIT_AMOUNT_ENTERED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_ENTERED_IF_UNIT_AMOUNT_ENTERED");
  }

  /**
   * Service invoice line item the amount invoiced must be greater than 0.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_GREATER_THAN_0() {
    // No argument is passed, so the message does not show the rejected amount.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_GREATER_THAN_0");
  }

  /**
   * Service invoice line item the amount invoiced must equal unit amount and number of units: {1},
   * {2}, {3}.
   *
   * @param value argument {1} of the message
   * @param value2 argument {2} of the message
   * @param numberOfUnits argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_EQUAL_UNIT_AMOUNT_AND_NUMBER_OF_UNITS(
    final Object value,
    final Object value2,
    final int numberOfUnits) {
    // value and value2 are declared as Object, so values of any type compile into {1} and {2}. The
    // int number of units fills {3}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_EQUAL_UNIT_AMOUNT_AND_NUMBER_OF_UNITS")
      .arg(value)
      .arg(value2)
      .arg(numberOfUnits);
  }

  /**
   * Service invoice line item the client already exists.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS");
  }

  /**
   * Service invoice line item the number of units must be greater than 0.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_NUMBER_OF_UNITS_MUST_BE_GREATER_THAN_0() {
    // No argument is passed, so the rejected number of units is not shown.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_NUMBER_OF_UNITS_MUST_BE_GREATER_THAN_0");
  }

  /**
   * Service invoice line item the service date from must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ENTERED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ENTERED");
  }

  /**
   * Service invoice line item the service date from must be on or before the service date to: {1},
   * {2}.
   *
   * @param serviceFromDate argument {1} of the message
   * @param serviceToDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ON_OR_BEFORE_THE_SERVICE_DATE_TO(
    final Date serviceFromDate,
    final Date serviceToDate) {
    // The from date fills {1} and the to date fills {2}. Both are Dates, so a swap compiles and
    // reverses the message.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ON_OR_BEFORE_THE_SERVICE_DATE_TO")
      .arg(serviceFromDate)
      .arg(serviceToDate);
  }

  /**
   * Service invoice line item the service date to must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_TO_MUST_BE_ENTERED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_TO_MUST_BE_ENTERED");
  }

  /**
   * Service invoice line item the service invoice line item cannot be added to service invoice:
   * {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_INVOICE_LINE_ITEM_CANNOT_BE_ADDED_TO_SERVICE_INVOICE(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The code table identifier fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_INVOICE_LINE_ITEM_CANNOT_BE_ADDED_TO_SERVICE_INVOICE")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service invoice line item the unit amount must be entered if amount invoiced entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_ENTERED_IF_AMOUNT_INVOICED_ENTERED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_ENTERED_IF_AMOUNT_INVOICED_ENTERED");
  }

  /**
   * Service invoice line item the unit amount must be greater than 0.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_GREATER_THAN_0() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_GREATER_THAN_0");
  }

  /**
   * Service invoice line item this service invoice line item is not open client cannot be added.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED");
  }

  /**
   * Service invoice line item this service invoice line item is not open client cannot be removed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED");
  }

  /**
   * Service invoice line item this service invoice line item is not open it cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_DELETED() {
    // No reference number is passed here, unlike the submit and modify entries below, which take
    // one in {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_DELETED");
  }

  /**
   * Service invoice line item this service invoice line item is not open it cannot be submit for
   * processing: {1}.
   *
   * @param referenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING(
    final String referenceNumber) {
    // The line item reference number fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING")
      .arg(referenceNumber);
  }

  /**
   * Service invoice line item {1} is not open; it cannot be modified.
   *
   * @param referenceNumber argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED(
    final String referenceNumber) {
    // The reference number fills {1}, the only placeholder in this message.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED")
      .arg(referenceNumber);
  }

  /**
   * Service invoice line item this service invoice line item is not pending approval it cannot be
   * approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED");
  }

  /**
   * Service invoice line item this service invoice line item is not pending approval it cannot be
   * denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED() {
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED");
  }

  /**
   * Service invoice line item this service invoice line item must have at least one client.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT() {
    // No argument is passed, so the message does not identify the line item.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT");
  }

  /**
   * Service invoice line item units authorized must not be less than pending approval service
   * invoice line items: {1}, {2}, {3}.
   *
   * @param unitsRemaining argument {1} of the message
   * @param clientLastName argument {2} of the message
   * @param name argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_PENDINGAPPROVAL_SILIS(
    final long unitsRemaining,
    final String clientLastName,
    final String name) {
    // A long fills {1}, followed by two Strings in {2} and {3}. The two Strings can be swapped
    // without a compile error.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_PENDINGAPPROVAL_SILIS")
      .arg(unitsRemaining)
      .arg(clientLastName)
      .arg(name);
  }

  /**
   * Service invoice line item units authorized must not be less than total units invoiced: {1},
   * {2}, {3}, {4}.
   *
   * @param unitsInvoiced argument {1} of the message
   * @param unitsRemaining argument {2} of the message
   * @param clientLastName argument {3} of the message
   * @param name argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_TOTAL_UNITSINVOICED(
    final long unitsInvoiced,
    final long unitsRemaining,
    final String clientLastName,
    final String name) {
    // Two longs fill {1} and {2}, then two Strings fill {3} and {4}. Each pair is interchangeable
    // by type, so only the call order keeps the message right.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_UNITSAUTHORIZED_MUST_NOT_BE_LT_TOTAL_UNITSINVOICED")
      .arg(unitsInvoiced)
      .arg(unitsRemaining)
      .arg(clientLastName)
      .arg(name);
  }

  /**
   * Service invoice line item units consumed greater than units remaining: {1}, {2}.
   *
   * @param numberOfUnits argument {1} of the message
   * @param noOfUnitsRemaining argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING(
    final int numberOfUnits,
    final long noOfUnitsRemaining) {
    // An int fills {1} and a long fills {2}. A long passed first does not compile, but an int
    // passed second widens to long silently.
    return create("ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING")
      .arg(numberOfUnits)
      .arg(noOfUnitsRemaining);
  }

  /**
   * Service invoice either client reference number or other details must be specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED() {
    // This entry and the entries below carry the SERVICEINVOICE prefix, yet they resolve in the
    // SERVICEINVOICELINEITEM catalog, because create uses this class's CATALOG.
    return create("ERR_SERVICEINVOICE_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED");
  }

  /**
   * Service invoice either provider reference number or name must be specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED() {
    return create("ERR_SERVICEINVOICE_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED");
  }

  /**
   * Service invoice first name must be entered if last name is entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XFV_FIRSTNAME_MUST_BE_ENTERED_IF_LASTNAME_IS_ENTERED() {
    return create("ERR_SERVICEINVOICE_XFV_FIRSTNAME_MUST_BE_ENTERED_IF_LASTNAME_IS_ENTERED");
  }

  /**
   * Service invoice last name must be entered if first name is entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XFV_LASTNAME_MUST_BE_ENTERED_IF_FIRSTNAME_IS_ENTERED() {
    return create("ERR_SERVICEINVOICE_XFV_LASTNAME_MUST_BE_ENTERED_IF_FIRSTNAME_IS_ENTERED");
  }

  /**
   * Service invoice number of units greater than authorized: {1}, {2}.
   *
   * @param numberOfUnits argument {1} of the message
   * @param unitsAuthorized argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED(
    final int numberOfUnits,
    final int unitsAuthorized) {
    // Two ints fill {1} and {2}, so swapped values compile and land in the wrong places.
    return create("ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED")
      .arg(numberOfUnits)
      .arg(unitsAuthorized);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry of this class, whatever its prefix, is bound to SERVICEINVOICELINEITEM here.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated.
   */
  private SERVICEINVOICELINEITEMExceptionCreator() {
  }
}
