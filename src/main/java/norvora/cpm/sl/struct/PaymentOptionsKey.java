/*
 * Single-field key naming one payment option by its paymentOptionID, which defaults to 0.
 */
package norvora.cpm.sl.struct;

public final class PaymentOptionsKey extends norvora.util.type.struct.Struct<PaymentOptionsKey> {
  public long paymentOptionID;

  public PaymentOptionsKey() {
    super();
    paymentOptionID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
