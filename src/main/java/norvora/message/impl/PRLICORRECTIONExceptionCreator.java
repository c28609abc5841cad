package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PRLICORRECTION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PRLICORRECTIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PRLICORRECTION";

  /**
   * Roster line item correction actual units entered greater than authorized unit remaining.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_ACTUAL_UNITS_ENTERED_GREATER_THAN_AUTHORIZED_UNIT_REMAINING() {
    // The entry string must stay equal to the method name, so renaming one means renaming the
    // other. This entry takes no arguments, so nothing is chained after create.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_ACTUAL_UNITS_ENTERED_GREATER_THAN_AUTHORIZED_UNIT_REMAINING");
  }

  /**
   * Roster line item correction case reference number too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CASE_REFERENCE_NUMBER_TOO_LONG(
    final int arg1,
    final int arg2) {
    // The first arg call fills {1} and the second fills {2}. Both are plain ints, so the compiler
    // cannot catch a swapped pair at the call site; only the order of the calls decides which
    // number appears where.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CASE_REFERENCE_NUMBER_TOO_LONG")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line item correction client first name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_MUST_BE_ENTERED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_MUST_BE_ENTERED");
  }

  /**
   * Roster line item correction client first name number too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_NUMBER_TOO_LONG(
    final int arg1,
    final int arg2) {
    // Same two-int pattern as the case reference entry: arg1 becomes {1} and arg2 becomes {2}, in
    // call order.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_NUMBER_TOO_LONG")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line item correction client last name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_MUST_BE_ENTERED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_MUST_BE_ENTERED");
  }

  /**
   * Roster line item correction client last name number too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_NUMBER_TOO_LONG(
    final int arg1,
    final int arg2) {
    // The two ints fill {1} and {2} in the order of the calls.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_NUMBER_TOO_LONG")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line item correction client reference number too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_REFERENCE_NUMBER_TOO_LONG(
    final int arg1,
    final int arg2) {
    // The two ints fill {1} and {2} in the order of the calls.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_REFERENCE_NUMBER_TOO_LONG")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line item correction client service authorization number too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_SERVICE_AUTHORIZATION_NUMBER_TOO_LONG(
    final int arg1,
    final int arg2) {
    // The two ints fill {1} and {2} in the order of the calls.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_SERVICE_AUTHORIZATION_NUMBER_TOO_LONG")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Roster line item correction reason must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CORRECTION_REASON_MUST_BE_ENTERED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CORRECTION_REASON_MUST_BE_ENTERED");
  }

  /**
   * Roster line item correction either client reference number or first name last name date of
   * birth must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED() {
    // This entry takes no arguments even though it names several fields, so the message has no
    // placeholders to fill.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED");
  }

  /**
   * Roster line item correction reason too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_FV_REASON_TOO_LONG(
    final int arg1,
    final int arg2) {
    // The calls are chained on one line, but the order rule holds: arg1 fills {1}, then arg2 fills
    // {2}.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_FV_REASON_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Roster line item correction actual units less than expected units absence reasons must be
   * added: {1}, {2}.
   *
   * @param totalUnitsDeliverd argument {1} of the message
   * @param expectedUnits argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
    final int totalUnitsDeliverd,
    final int expectedUnits) {
    // Delivered units fill {1} and expected units fill {2}. For example, 8 delivered against 10
    // expected gives {1}=8 and {2}=10.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED")
      .arg(totalUnitsDeliverd)
      .arg(expectedUnits);
  }

  /**
   * Roster line item correction actual units not equal to sum of units attended for each day: {1}.
   *
   * @param totalUnitsDeliverd argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
    final int totalUnitsDeliverd) {
    // Only the delivered total is passed, so the message has just the one placeholder {1}.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY")
      .arg(totalUnitsDeliverd);
  }

  /**
   * Roster line item correction actual units not less than expected units absence reasons cannot be
   * added: {1}, {2}.
   *
   * @param totalUnitsDeliverd argument {1} of the message
   * @param expectedUnits argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
    final int totalUnitsDeliverd,
    final int expectedUnits) {
    // Same order as the "less than" entry: delivered units are {1} and expected units are {2}.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED")
      .arg(totalUnitsDeliverd)
      .arg(expectedUnits);
  }

  /**
   * Roster line item correction case different from service authorization case: {1}, {2}.
   *
   * @param caseReferenceNo argument {1} of the message
   * @param caseReferenceNumber argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CASE_DIFFERENT_FROM_SA_CASE(
    final String caseReferenceNo,
    final String caseReferenceNumber) {
    // Both arguments are Strings with near-identical names, so only their position tells them
    // apart: caseReferenceNo fills {1} and caseReferenceNumber fills {2}.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CASE_DIFFERENT_FROM_SA_CASE")
      .arg(caseReferenceNo)
      .arg(caseReferenceNumber);
  }

  /**
   * Roster line item correction client different from service authorization client: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are Strings, so a swap would not be caught at
    // compile time.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT")
      .arg(name)
      .arg(name2);
  }

  /**
   * Roster line item correction generated by system client information cannot be updated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_CLIENT_INFORMATION_CANNOT_BE_UPDATED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_CLIENT_INFORMATION_CANNOT_BE_UPDATED");
  }

  /**
   * Roster line item correction generated by system service authorization reference number cannot
   * be updated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_AUTHORIZATION_REF_NUMBER_CANNOT_BE_UPDATED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_AUTHORIZATION_REF_NUMBER_CANNOT_BE_UPDATED");
  }

  /**
   * Roster line item correction generated by system service from and to date cannot be updated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_FROM_AND_TO_DATE_CANNOT_BE_UPDATED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_FROM_AND_TO_DATE_CANNOT_BE_UPDATED");
  }

  /**
   * Roster line item correction invalid service authorization canceled: {1}.
   *
   * @param saReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED(
    final String saReferenceNo) {
    // This entry shares the parameter saReferenceNo with the invalid reference number entry below,
    // but it is a separate catalog entry.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED")
      .arg(saReferenceNo);
  }

  /**
   * Roster line item correction invalid service authorization reference number: {1}.
   *
   * @param saReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
    final String saReferenceNo) {
    // The reference number fills {1}. This is a different entry from the cancelled one above, even
    // though both take the same argument.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER")
      .arg(saReferenceNo);
  }

  /**
   * Roster line item correction invalid voucher reference number: {1}.
   *
   * @param voucherNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_VOUCHER_REFERENCE_NUMBER(
    final String voucherNo) {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_VOUCHER_REFERENCE_NUMBER")
      .arg(voucherNo);
  }

  /**
   * Roster line item correction no change during correction cannot be submitted for approval.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CHANGE_DURING_CORRECTION_CANNOT_BE_SUBMITTED_FOR_APPROVAL() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CHANGE_DURING_CORRECTION_CANNOT_BE_SUBMITTED_FOR_APPROVAL");
  }

  /**
   * Roster line item correction no client found for entered details.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS");
  }

  /**
   * Roster line item correction no client found for reference number: {1}.
   *
   * @param clientReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER(
    final String clientReferenceNo) {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER")
      .arg(clientReferenceNo);
  }

  /**
   * Roster line item correction no service authorization line item matched.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED");
  }

  /**
   * Roster line item correction only one roster line item correction with open status.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ONLY_ONE_ROSTER_LINE_ITEM_CORRECTION_WITH_OPEN_STATUS() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ONLY_ONE_ROSTER_LINE_ITEM_CORRECTION_WITH_OPEN_STATUS");
  }

  /**
   * Roster line item correction provider does not provide service for period: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_DOESNOT_PROVIDE_SERVICE_FOR_PERIOD(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}, in the order of the calls.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_DOESNOT_PROVIDE_SERVICE_FOR_PERIOD")
      .arg(name)
      .arg(name2);
  }

  /**
   * Roster line item correction provider not approved: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_NOT_APPROVED(
    final String name) {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_NOT_APPROVED").arg(name);
  }

  /**
   * Roster line item correction status not open cannot be modified: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The code table identifier itself is passed as the argument, not its text.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster line item correction roster line item status not complete cannot be corrected: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_STATUS_NOT_COMPLETE_CANNOT_BE_CORRECTED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // As above, the argument is the identifier object, not a String.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_STATUS_NOT_COMPLETE_CANNOT_BE_CORRECTED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Roster line item correction service authorization could not be found.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_AUTHORIZATION_COULD_NOT_BE_FOUND() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_AUTHORIZATION_COULD_NOT_BE_FOUND");
  }

  /**
   * Roster line item correction service offering not approved: {1}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_OFFERING_NOT_APPROVED(
    final String serviceOfferingName) {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_OFFERING_NOT_APPROVED")
      .arg(serviceOfferingName);
  }

  /**
   * Roster line item correction sum of units not attended not equal to difference between expected
   * units and actual units: {1}, {2}.
   *
   * @param expectedUnits argument {1} of the message
   * @param totalUnitsDeliverd argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
    final int expectedUnits,
    final int totalUnitsDeliverd) {
    // The order is the reverse of the other unit entries: expected units fill {1} and delivered
    // units fill {2}. With 10 expected and 8 delivered, {1}=10 and {2}=8. Copying the argument
    // order from the "less than" entry would swap the numbers.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS")
      .arg(expectedUnits)
      .arg(totalUnitsDeliverd);
  }

  /**
   * Roster line item correction this roster line item cannot be submitted for processing.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_CANNOT_BE_SUBMITTED_FOR_PROCESSING() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_CANNOT_BE_SUBMITTED_FOR_PROCESSING");
  }

  /**
   * Roster line item correction this roster line item is not open it cannot be cancelled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_CANCELLED() {
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_CANCELLED");
  }

  /**
   * Roster line item correction this roster line item is not pending approval it cannot be
   * approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED() {
    // The entry writes PENDINGAPPROVAL as one word, and the string must be kept exactly like that.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED");
  }

  /**
   * Roster line item correction this roster line item is not pending approval it cannot be denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED() {
    // PENDINGAPPROVAL is one word here as well.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED");
  }

  /**
   * Roster line item correction attendance tracking indicator changed in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // Unlike the rest of this class, the entry name puts XRV before CORRECTION. The string must be
    // kept as written. The Date argument fills {1}.
    return create("ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Roster line item correction daily attendance required and attendance tracking indicator changed
   * in delivery period: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // The XRV placement differs from the class's usual prefix; keep the string unchanged. The
    // effective date fills {1}.
    return create("ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * Roster line item correction daily attendance required indicator changed in delivery period:
   * {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
    final Date effectiveDate) {
    // Same naming rule as the two entries above. The effective date fills {1}.
    return create("ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD")
      .arg(effectiveDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog name and the entry name together identify the message. Every entry string in
    // this class goes through here with the same CATALOG value. Each call returns a new exception,
    // and callers add arguments to it afterwards.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class has only static factories, so it is never instantiated.
   */
  private PRLICORRECTIONExceptionCreator() {
  }
}
