package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PAYMENTPROCESSING: the entries that the project names. The text of an entry is
 * the line {@code PAYMENTPROCESSING.<entry>} of {@code messages.properties}, with {@code %1$s} ...
 * for its arguments.
 */
public final class PAYMENTPROCESSING {

  /** Provider attendance delivery pattern */
  public static final CatEntry PROVIDER_ATTENDANCE_DELIVERY_PATTERN =
    new CatEntry("PAYMENTPROCESSING", "PROVIDER_ATTENDANCE_DELIVERY_PATTERN");

  /** Provider invoice delivery pattern */
  public static final CatEntry PROVIDER_INVOICE_DELIVERY_PATTERN =
    new CatEntry("PAYMENTPROCESSING", "PROVIDER_INVOICE_DELIVERY_PATTERN");

  /**
   * Blocks instantiation. Both delivery pattern entries carry the PAYMENTPROCESSING catalog name,
   * so both texts are read from lines that start with PAYMENTPROCESSING in messages.properties.
   */
  private PAYMENTPROCESSING() {
  }
}
