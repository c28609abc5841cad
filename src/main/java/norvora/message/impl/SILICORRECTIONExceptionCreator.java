package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SILICORRECTION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SILICORRECTIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SILICORRECTION";

  /**
   * Service invoice line item correction reason must be enter.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_FV_CORRECTIONREASON_MUST_BE_ENTER() {
    // No arguments, so the exception names no field value. Callers needing the value in the text
    // would need an entry that has a placeholder.
    return create("ERR_SILICORRECTION_FV_CORRECTIONREASON_MUST_BE_ENTER");
  }

  /**
   * Service invoice line item correction reason too long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_FV_REASON_TOO_LONG(final int arg1) {
    // The int is passed as is and fills {1}.
    return create("ERR_SILICORRECTION_FV_REASON_TOO_LONG").arg(arg1);
  }

  /**
   * Service invoice line item correction already correction exists with status open.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_ALREADY_CORRECTION_EXISTS_WITH_STATUS_OPEN() {
    return create("ERR_SILICORRECTION_XRV_ALREADY_CORRECTION_EXISTS_WITH_STATUS_OPEN");
  }

  /**
   * Service invoice line item correction case reference number too long: {1}, {2}.
   *
   * @param caseReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_CASEREFNO_TOO_LONG(
    final String caseReferenceNumber,
    final int arg2) {
    // caseReferenceNumber fills {1} and the int arg2 fills {2}. Because one is a String and the
    // other an int, a call with the two swapped does not compile.
    return create("ERR_SILICORRECTION_XRV_CASEREFNO_TOO_LONG").arg(caseReferenceNumber).arg(arg2);
  }

  /**
   * Service invoice line item correction client first name too long: {1}, {2}.
   *
   * @param clientFirstName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_CLIENTFIRSTNAME_TOO_LONG(
    final String clientFirstName,
    final int arg2) {
    // clientFirstName fills {1} and the int arg2 fills {2}, in that order.
    return create("ERR_SILICORRECTION_XRV_CLIENTFIRSTNAME_TOO_LONG").arg(clientFirstName).arg(arg2);
  }

  /**
   * Service invoice line item correction client last name too long: {1}, {2}.
   *
   * @param clientLastName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_CLIENTLASTNAME_TOO_LONG(
    final String clientLastName,
    final int arg2) {
    // clientLastName fills {1} and the int arg2 fills {2}, in that order.
    return create("ERR_SILICORRECTION_XRV_CLIENTLASTNAME_TOO_LONG").arg(clientLastName).arg(arg2);
  }

  /**
   * Service invoice line item correction client reference number too long: {1}, {2}.
   *
   * @param clientReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_CLIENTREFNO_TOO_LONG(
    final String clientReferenceNumber,
    final int arg2) {
    // clientReferenceNumber fills {1} and the int arg2 fills {2}. The line break does not change
    // the order of the arg calls.
    return create("ERR_SILICORRECTION_XRV_CLIENTREFNO_TOO_LONG")
      .arg(clientReferenceNumber)
      .arg(arg2);
  }

  /**
   * Service invoice line item correction client is not authorized: {1}.
   *
   * @param nonAuthorizedClients argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_CLIENT_IS_NOT_AUTHORIZED(
    final String nonAuthorizedClients) {
    // nonAuthorizedClients is a single String. If several clients are named, they are already
    // combined into one value before this call.
    return create("ERR_SILICORRECTION_XRV_CLIENT_IS_NOT_AUTHORIZED").arg(nonAuthorizedClients);
  }

  /**
   * Service invoice line item correction external reference number too long: {1}, {2}.
   *
   * @param externalReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_EXTERNALREFNO_TOO_LONG(
    final String externalReferenceNumber,
    final int arg2) {
    // externalReferenceNumber fills {1} and the int arg2 fills {2}.
    return create("ERR_SILICORRECTION_XRV_EXTERNALREFNO_TOO_LONG")
      .arg(externalReferenceNumber)
      .arg(arg2);
  }

  /**
   * Service invoice line item correction number of units not equal to number of days of service
   * period: {1}, {2}.
   *
   * @param numberOfUnits argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
    final int numberOfUnits,
    final int arg2) {
    // Both arguments are ints: numberOfUnits fills {1} and arg2 fills {2}. A caller that swaps
    // them still compiles and the message shows the two numbers the wrong way round, so keep call
    // sites in this order.
    return create("ERR_SILICORRECTION_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD")
      .arg(numberOfUnits)
      .arg(arg2);
  }

  /**
   * Service invoice line item correction payee name too long: {1}, {2}.
   *
   * @param payeeName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_PAYEENAME_TOO_LONG(
    final String payeeName,
    final int arg2) {
    // payeeName fills {1} and the int arg2 fills {2}.
    return create("ERR_SILICORRECTION_XRV_PAYEENAME_TOO_LONG").arg(payeeName).arg(arg2);
  }

  /**
   * Service invoice line item correction payee reference number too long: {1}, {2}.
   *
   * @param payeeReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_PAYEEREFNO_TOO_LONG(
    final String payeeReferenceNumber,
    final int arg2) {
    // payeeReferenceNumber fills {1} and the int arg2 fills {2}.
    return create("ERR_SILICORRECTION_XRV_PAYEEREFNO_TOO_LONG").arg(payeeReferenceNumber).arg(arg2);
  }

  /**
   * Service invoice line item correction provider name too long: {1}, {2}.
   *
   * @param providerName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_PROVIDERNAME_TOO_LONG(
    final String providerName,
    final int arg2) {
    // providerName fills {1} and the int arg2 fills {2}.
    return create("ERR_SILICORRECTION_XRV_PROVIDERNAME_TOO_LONG").arg(providerName).arg(arg2);
  }

  /**
   * Service invoice line item correction provider reference number too long: {1}, {2}.
   *
   * @param providerReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_PROVIDERREFNO_TOO_LONG(
    final String providerReferenceNumber,
    final int arg2) {
    // providerReferenceNumber fills {1} and the int arg2 fills {2}.
    return create("ERR_SILICORRECTION_XRV_PROVIDERREFNO_TOO_LONG")
      .arg(providerReferenceNumber)
      .arg(arg2);
  }

  /**
   * Service invoice line item correction service authorization reference number too long: {1}, {2}.
   *
   * @param serviceAuthorizationReferenceNumber argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SILICORRECTION_XRV_SAREFNO_TOO_LONG(
    final String serviceAuthorizationReferenceNumber,
    final int arg2) {
    // serviceAuthorizationReferenceNumber fills {1} and the int arg2 fills {2}. As with the other
    // String and int pairs, swapping them at a call site will not compile.
    return create("ERR_SILICORRECTION_XRV_SAREFNO_TOO_LONG")
      .arg(serviceAuthorizationReferenceNumber)
      .arg(arg2);
  }

  /**
   * Service invoice line item correction service invoice line item data not corrected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_DATA_NOT_CORRECTED() {
    return create("ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_DATA_NOT_CORRECTED");
  }

  /**
   * Service invoice line item correction service invoice line item is not complete cannot be
   * corrected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_IS_NOT_COMPLETE_CANNOT_BE_CORRECTED() {
    return create("ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_IS_NOT_COMPLETE_CANNOT_BE_CORRECTED");
  }

  /**
   * Service invoice line item correction the client already exists.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THE_CLIENT_ALREADY_EXISTS() {
    return create("ERR_SILICORRECTION_XRV_THE_CLIENT_ALREADY_EXISTS");
  }

  /**
   * Service invoice line item correction this correction is not open it cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_DELETED() {
    // The delete, modify and submit-for-approval refusals are separate entries with no arguments.
    // The entry alone tells which action was refused, so callers must pick the one for the action
    // attempted.
    return create("ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_DELETED");
  }

  /**
   * Service invoice line item correction this correction is not open it cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED() {
    return create("ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED");
  }

  /**
   * Service invoice line item correction this correction is not open it cannot be submit for
   * approval.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORAPPROVAL() {
    return create("ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORAPPROVAL");
  }

  /**
   * Service invoice line item correction this correction is not pending approval it cannot be
   * approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED() {
    // Approve and deny have separate entries. Neither carries the correction's current status as
    // an argument.
    return create("ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED");
  }

  /**
   * Service invoice line item correction this correction is not pending approval it cannot be
   * denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED() {
    return create("ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED");
  }

  /**
   * Service invoice line item correction this service invoice line item correction is not open
   * client cannot be added.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED() {
    // Adding and removing a client are separate entries with no arguments, and neither names the
    // client.
    return create("ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED");
  }

  /**
   * Service invoice line item correction this service invoice line item correction is not open
   * client cannot be removed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED() {
    return create("ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_IS_NOT_OPEN_CLIENT_CANNOT_BE_REMOVED");
  }

  /**
   * Service invoice line item correction this service invoice line item correction must have at
   * least one client.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_MUST_HAVE_ATLEAST_ONE_CLIENT() {
    return create("ERR_SILICORRECTION_XRV_THIS_SILICORRECTION_MUST_HAVE_ATLEAST_ONE_CLIENT");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception per call with the catalog fixed to CATALOG. Arguments a caller adds stay on
    // that exception only.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so no instance is ever created; all members are static.
   */
  private SILICORRECTIONExceptionCreator() {
  }
}
