package norvora.cpm.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEINVOICEREQUESTLINEITEM: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICEINVOICEREQUESTLINEITEMExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEINVOICEREQUESTLINEITEM";

  /**
   * Cannot delete line item from request: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CANNOT_DELETE_LINE_ITEM_FROM_REQUEST(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The exception is returned, not thrown, so the caller decides whether to throw it or collect
    // it; the identifier is passed as is to fill {1}.
    return create("ERR_CANNOT_DELETE_LINE_ITEM_FROM_REQUEST").arg(codeTableItemIdentifier);
  }

  /**
   * Cannot modify cancelled record.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CANNOT_MODIFY_CANCELLED_RECORD() {
    // No arg is added because this entry's message has no placeholders; adding one here would not
    // match the catalog text.
    return create("ERR_CANNOT_MODIFY_CANCELLED_RECORD");
  }

  /**
   * Line item invoice amount must equal unit amount by number of units: {1}, {2}, {3}.
   *
   * @param value argument {1} of the message
   * @param value2 argument {2} of the message
   * @param numberOfUnits argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_MUST_EQUAL_UNIT_AMOUNT_BY_NUMBER_OF_UNITS(
    final double value,
    final double value2,
    final int numberOfUnits) {
    // The args fill the placeholders in call order: value is {1}, value2 is {2} and numberOfUnits
    // is {3}. Reordering the chain swaps the values shown in the message.
    return create("ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_MUST_EQUAL_UNIT_AMOUNT_BY_NUMBER_OF_UNITS")
      .arg(value)
      .arg(value2)
      .arg(numberOfUnits);
  }

  /**
   * Line item invoice amount required if unit amount entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_REQUIRED_IF_UNIT_AMOUNT_ENTERED() {
    // This entry and the next are a pair: each names the amount that is missing when only the
    // other one was given.
    return create("ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_REQUIRED_IF_UNIT_AMOUNT_ENTERED");
  }

  /**
   * Line item unit amount required if invoice amount entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_LINE_ITEM_CFV_UNIT_AMOUNT_REQUIRED_IF_INVOICE_AMOUNT_ENTERED() {
    return create("ERR_LINE_ITEM_CFV_UNIT_AMOUNT_REQUIRED_IF_INVOICE_AMOUNT_ENTERED");
  }

  /**
   * Line item invoice amount must be greater than or equal to 0: {1}.
   *
   * @param value argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LINE_ITEM_FV_INVOICE_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
    final double value) {
    // The rejected amount is passed so the message can show it in {1}.
    return create("ERR_LINE_ITEM_FV_INVOICE_AMOUNT_MUST_BE_GT_OR_EQ_TO_0").arg(value);
  }

  /**
   * Line item number of units must be greater than 0: {1}.
   *
   * @param numberOfUnits argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LINE_ITEM_FV_NUMBER_OF_UNITS_MUST_BE_GT_0(
    final int numberOfUnits) {
    // The count passed is the one that failed the check, shown as {1}.
    return create("ERR_LINE_ITEM_FV_NUMBER_OF_UNITS_MUST_BE_GT_0").arg(numberOfUnits);
  }

  /**
   * Line item request ID cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_LINE_ITEM_FV_REQUEST_ID_CANNOT_BE_MODIFIED() {
    return create("ERR_LINE_ITEM_FV_REQUEST_ID_CANNOT_BE_MODIFIED");
  }

  /**
   * Line item service authorization reference number must be less than or equal to: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LINE_ITEM_FV_SERVICE_AUTH_REF_NUMBER_MUST_BE_LT_OR_EQ(
    final int arg1,
    final int arg2) {
    // arg1 fills {1} and arg2 fills {2}, in that order.
    return create("ERR_LINE_ITEM_FV_SERVICE_AUTH_REF_NUMBER_MUST_BE_LT_OR_EQ").arg(arg1).arg(arg2);
  }

  /**
   * Line item unit amount must be greater than or equal to 0: {1}.
   *
   * @param value argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_LINE_ITEM_FV_UNIT_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
    final double value) {
    return create("ERR_LINE_ITEM_FV_UNIT_AMOUNT_MUST_BE_GT_OR_EQ_TO_0").arg(value);
  }

  /**
   * Line item service invoice request ID empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_LINE_ITEM_MFV_SERVICE_INVOICE_REQUEST_ID_EMPTY() {
    return create("ERR_LINE_ITEM_MFV_SERVICE_INVOICE_REQUEST_ID_EMPTY");
  }

  /**
   * Service invoice line item service to date must be today or earlier: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER(
    final Date arg1) {
    // The date is passed as the Date object itself and fills {1}.
    return create("ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER")
      .arg(arg1);
  }

  /**
   * Service invoice request line item either client reference number or other details must be
   * specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED() {
    // Each method name matches its entry string exactly, so a renamed method must keep its string
    // or it will look up a different entry.
    return create("ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED");
  }

  /**
   * Service invoice request line item either provider reference number or name must be specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED() {
    return create("ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED");
  }

  /**
   * Service invoice request line item the client already exists.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICEREQLINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS() {
    return create("ERR_SERVICEINVOICEREQLINEITEM_XRV_THE_CLIENT_ALREADY_EXISTS");
  }

  /**
   * Service invoice request line item this service invoice request line item must have at least one
   * client.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICEREQLINEITEM_XRV_THIS_SERVICE_INVOICE_REQUEST_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT() {
    return create("ERR_SERVICEINVOICEREQLINEITEM_XRV_THIS_SERVICE_INVOICE_REQUEST_LINE_ITEM_MUST_HAVE_ATLEAST_ONE_CLIENT");
  }

  /**
   * Service invoice request must be open: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The code table item fills {1}.
    return create("ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN").arg(codeTableItemIdentifier);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every call builds a new exception, so args chained by one caller never appear in another
    // caller's exception. The entry is looked up by the pair of CATALOG and this name.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private and empty, so the class is used only through its static methods and is never
   * instantiated.
   */
  private SERVICEINVOICEREQUESTLINEITEMExceptionCreator() {
  }
}
