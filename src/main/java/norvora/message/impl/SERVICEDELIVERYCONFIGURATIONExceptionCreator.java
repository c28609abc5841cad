package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SERVICEDELIVERYCONFIGURATION: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICEDELIVERYCONFIGURATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEDELIVERYCONFIGURATION";

  /**
   * Service delivery configuration delivery type must not be changed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_DELIVERY_TYPE_MUST_NOT_BE_CHANGED() {
    // No arguments are added, so the message has no placeholders to fill.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_DELIVERY_TYPE_MUST_NOT_BE_CHANGED");
  }

  /**
   * Service delivery configuration nominee type must be specified: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_BE_SPECIFIED(
    final CodeTableItemIdentifier arg1) {
    // arg1 is added exactly as given. Nothing here checks it for null.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_BE_SPECIFIED").arg(arg1);
  }

  /**
   * Service delivery configuration nominee type must not be changed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_CHANGED() {
    return create("ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_CHANGED");
  }

  /**
   * Service delivery configuration nominee type must not be specified: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_SPECIFIED(
    final CodeTableItemIdentifier arg1) {
    return create("ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_SPECIFIED").arg(arg1);
  }

  /**
   * Service delivery configuration product delivery using product delivery financial or product
   * delivery must not be specified: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_PD_USING_PD_FINANCIAL_OR_PD_MUST_NOT_BE_SPECIFIED(
    final CodeTableItemIdentifier arg1,
    final CodeTableItemIdentifier arg2) {
    // The arg calls follow the parameter order, which is the order the class comment gives for the
    // placeholders. arg1 fills {1} and arg2 fills {2}. Both are CodeTableItemIdentifier, so
    // swapping them still compiles but swaps the values in the message.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_PD_USING_PD_FINANCIAL_OR_PD_MUST_NOT_BE_SPECIFIED")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service delivery configuration product delivery product mandatory: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_DELIVERY_PRODUCT_MANDATORY(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_DELIVERY_PRODUCT_MANDATORY")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service delivery configuration product must be specified: {1}, {2}, {3}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_BE_SPECIFIED(
    final CodeTableItemIdentifier arg1,
    final CodeTableItemIdentifier arg2,
    final CodeTableItemIdentifier arg3) {
    // Three identifiers of one type are chained as arg1, arg2, arg3 for {1}, {2}, {3}. The
    // compiler cannot catch a reordering, so the call order here must follow the message.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_BE_SPECIFIED")
      .arg(arg1)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Service delivery configuration product must not be changed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_CHANGED() {
    return create("ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_CHANGED");
  }

  /**
   * Service delivery configuration product must not be specified: {1}, {2}, {3}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_SPECIFIED(
    final CodeTableItemIdentifier arg1,
    final CodeTableItemIdentifier arg2,
    final CodeTableItemIdentifier arg3) {
    // This is the same three-argument shape as the entry above. The two methods differ only in the
    // entry string, so copying between them needs the string changed as well.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_SPECIFIED")
      .arg(arg1)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Service delivery configuration multiple service delivery selected multiple client not selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_XFV_MULTIPLE_SERVICE_DEL_SELECTED_MUTIPLE_CLIENT_NOT_SELECTED() {
    // The string must keep the method name's spelling letter for letter, or the two stop naming
    // the same entry.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_XFV_MULTIPLE_SERVICE_DEL_SELECTED_MUTIPLE_CLIENT_NOT_SELECTED");
  }

  /**
   * Service delivery configuration reporting method utilization multiple service delivery selected
   * with multiple client.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEDELIVERYCONFIGURATION_XRV_REPORTING_METHOD_UTILIZATION_MULTIPLE_SERVICE_DELIVERY_SELECTED_WITH_MULTIPLE_CLIENT() {
    // This entry takes no arguments, so the exception carries only the catalog and the entry name.
    return create("ERR_SERVICEDELIVERYCONFIGURATION_XRV_REPORTING_METHOD_UTILIZATION_MULTIPLE_SERVICE_DELIVERY_SELECTED_WITH_MULTIPLE_CLIENT");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call, so arguments one caller chains on never reach
    // another caller's exception. The catalog and the entry name are passed together, and each
    // method's entry string must stay equal to its method name.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class is never instantiated and is used only through its
   * static methods.
   */
  private SERVICEDELIVERYCONFIGURATIONExceptionCreator() {
  }
}
