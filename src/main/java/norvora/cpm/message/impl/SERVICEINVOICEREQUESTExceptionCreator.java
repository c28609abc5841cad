package norvora.cpm.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEINVOICEREQUEST: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEINVOICEREQUESTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEINVOICEREQUEST";

  /**
   * Request case reference must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_CASEREF_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    // The two ints fill {1} and {2} of the message, in that order; callers must pass them in the
    // same order.
    return create("ERR_REQUEST_FV_CASEREF_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request client first name must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_CLIENT_FIRST_NAME_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    // As for every field-length entry here, arg1 fills {1} and arg2 fills {2}.
    return create("ERR_REQUEST_FV_CLIENT_FIRST_NAME_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request client last name must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_CLIENT_LAST_NAME_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_CLIENT_LAST_NAME_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request client reference must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_CLIENT_REF_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_CLIENT_REF_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request external reference must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_EXTERNALREF_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_EXTERNALREF_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request payee name must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_PAYEE_NAME_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_PAYEE_NAME_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request payee reference number must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_PAYEE_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    // The arguments are added one by one, so an entry with two placeholders needs exactly two arg
    // calls.
    return create("ERR_REQUEST_FV_PAYEE_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request provider name must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_PROVIDER_NAME_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_PROVIDER_NAME_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request provider reference number must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_PROVIDER_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_PROVIDER_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request reference number must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_REQUEST_FV_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    return create("ERR_REQUEST_FV_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Request of type service invoice must have service invoice line item.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_REQUEST_OF_TYPE_SERVICE_INVOICE_MUST_HAVE_SERVICE_INVOICE_LINE_ITEM() {
    // This entry has no placeholders, so the exception is returned with no arguments added.
    return create("ERR_REQUEST_OF_TYPE_SERVICE_INVOICE_MUST_HAVE_SERVICE_INVOICE_LINE_ITEM");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog name is fixed by CATALOG, so every entry created here belongs to
    // SERVICEINVOICEREQUEST; an entry name that is misspelt would only fail when the message is
    // looked up.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so no instance is made; all creators are static.
   */
  private SERVICEINVOICEREQUESTExceptionCreator() {
  }
}
