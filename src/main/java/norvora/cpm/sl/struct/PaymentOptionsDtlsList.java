/*
 * List wrapper for PaymentOptionsDtls; the final dtls field is built per instance with the element
 * class and starts empty.
 */
package norvora.cpm.sl.struct;

public final class PaymentOptionsDtlsList extends norvora.util.type.struct.Struct<PaymentOptionsDtlsList> {
  public final norvora.util.type.ValueList<PaymentOptionsDtls> dtls;

  public PaymentOptionsDtlsList() {
    super();
    dtls = new norvora.util.type.ValueList(PaymentOptionsDtls.class);
  }

  private static final long serialVersionUID = 93324241L;

}
