/*
 * Single-field lookup struct keyed on providerSOID; a fresh instance holds 0 until the caller sets
 * it.
 */
package norvora.cpm.sl.struct;

public final class PaymentOptionsProviderSOIDIdx extends norvora.util.type.struct.Struct<PaymentOptionsProviderSOIDIdx> {
  public long providerSOID;

  public PaymentOptionsProviderSOIDIdx() {
    super();
    providerSOID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
