package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDERENQUIRY: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class PROVIDERENQUIRYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERENQUIRY";

  /**
   * The name of the enquirer must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDERENQUIRY_FV_NAME_EMPTY() {
    // The string is the entry key, identical to the method name. The exception is only returned,
    // so the caller throws it.
    return create("ERR_PROVIDERENQUIRY_FV_NAME_EMPTY");
  }

  /**
   * The provider enquiry %1$s has already been transferred to a provider enrollment.
   *
   * @param referenceNumber argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDERENQUIRY_XRV_ALREADY_TRANSFERRED(final Object referenceNumber) {
    // The referenceNumber argument fills %1$s. It is typed as Object, so the parameter puts no
    // type restriction on the value passed.
    return create("ERR_PROVIDERENQUIRY_XRV_ALREADY_TRANSFERRED").arg(referenceNumber);
  }

  /**
   * The provider enquiry %1$s is not open, so it cannot be changed.
   *
   * @param referenceNumber argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDERENQUIRY_XRV_NOT_OPEN(final Object referenceNumber) {
    return create("ERR_PROVIDERENQUIRY_XRV_NOT_OPEN").arg(referenceNumber);
  }

  /**
   * The provider enquiry %1$s has been transferred to a provider enrollment.
   *
   * @param referenceNumber argument 1 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDERENQUIRY_TRANSFERRED(final Object referenceNumber) {
    // This INF_ entry still yields an AppException and is built exactly like the ERR_ entries,
    // because the prefix changes nothing in how it is created here.
    return create("INF_PROVIDERENQUIRY_TRANSFERRED").arg(referenceNumber);
  }

  /**
   * The provider enquiry %1$s was closed on %2$s.
   *
   * @param referenceNumber argument 1 of the message
   * @param endDate argument 2 of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDERENQUIRY_CLOSED(final Object referenceNumber, final Object endDate) {
    // The order of the arg calls sets the positions: referenceNumber fills %1$s and endDate fills
    // %2$s. Swapping the calls swaps the values in the text, and both are Object, so the compiler
    // cannot catch it.
    return create("INF_PROVIDERENQUIRY_CLOSED").arg(referenceNumber).arg(endDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is made on every call, and its arguments are attached afterwards by the
    // public methods.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so no instance exists, because the class only holds static
   * factories.
   */
  private PROVIDERENQUIRYExceptionCreator() {
  }
}
