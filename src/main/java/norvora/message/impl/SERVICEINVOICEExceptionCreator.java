package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEINVOICE: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SERVICEINVOICEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEINVOICE";

  /**
   * Service invoice either originator reference number or originator name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XRV_EITHER_ORIGINATOR_REFERENCE_NUMBER_OR_ORIGINATOR_NAME_MUST_BE_ENTERED() {
    // No argument is passed, so the message shows neither of the two fields.
    return create("ERR_SERVICEINVOICE_XRV_EITHER_ORIGINATOR_REFERENCE_NUMBER_OR_ORIGINATOR_NAME_MUST_BE_ENTERED");
  }

  /**
   * Service invoice many matching originator for name: {1}.
   *
   * @param originatorName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME(
    final String originatorName) {
    // The originator name fills {1}.
    return create("ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME").arg(originatorName);
  }

  /**
   * Service invoice many matching originator for name and reference number: {1}, {2}.
   *
   * @param originatorReferenceNo argument {1} of the message
   * @param originatorName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO(
    final String originatorReferenceNo,
    final String originatorName) {
    // The reference number fills {1} and the name fills {2}, which is the reverse of the order in
    // the entry name. Both are Strings, so a swap compiles unnoticed.
    return create("ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO")
      .arg(originatorReferenceNo)
      .arg(originatorName);
  }

  /**
   * Service invoice many matching originator for reference number: {1}.
   *
   * @param originatorReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_REFERENCE_NO(
    final String originatorReferenceNo) {
    // The reference number fills {1}.
    return create("ERR_SERVICEINVOICE_XRV_MANY_MATCHING_ORIGINATOR_FOR_REFERENCE_NO")
      .arg(originatorReferenceNo);
  }

  /**
   * Service invoice no matching originator for name: {1}.
   *
   * @param originatorName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME(
    final String originatorName) {
    // The originator name fills {1}.
    return create("ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME").arg(originatorName);
  }

  /**
   * Service invoice no matching originator for name and reference number: {1}, {2}.
   *
   * @param originatorReferenceNo argument {1} of the message
   * @param originatorName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO(
    final String originatorReferenceNo,
    final String originatorName) {
    // As with the "many matching" case, the reference number comes first in {1} and the name
    // second in {2}.
    return create("ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_NAME_AND_REFERENCE_NO")
      .arg(originatorReferenceNo)
      .arg(originatorName);
  }

  /**
   * Service invoice no matching originator for reference number: {1}.
   *
   * @param originatorReferenceNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_REFERENCE_NO(
    final String originatorReferenceNo) {
    // The reference number fills {1}.
    return create("ERR_SERVICEINVOICE_XRV_NO_MATCHING_ORIGINATOR_FOR_REFERENCE_NO")
      .arg(originatorReferenceNo);
  }

  /**
   * Service invoice receipt date must be today or earlier.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XRV_RECEIPT_DATE_MUST_BE_TODAY_OR_EARLIER() {
    // No date is passed, so the message cannot show the rejected receipt date.
    return create("ERR_SERVICEINVOICE_XRV_RECEIPT_DATE_MUST_BE_TODAY_OR_EARLIER");
  }

  /**
   * Service invoice the creation date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XRV_THE_CREATION_DATE_MUST_BE_ENTERED() {
    return create("ERR_SERVICEINVOICE_XRV_THE_CREATION_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service invoice the receipt date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEINVOICE_XRV_THE_RECEIPT_DATE_MUST_BE_ENTERED() {
    return create("ERR_SERVICEINVOICE_XRV_THE_RECEIPT_DATE_MUST_BE_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call yields a new exception tied to the SERVICEINVOICE catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated.
   */
  private SERVICEINVOICEExceptionCreator() {
  }
}
