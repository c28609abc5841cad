/*
 * Wraps one PaymentOptionsDtls record from the sl.struct package in a facade struct.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.util.type.struct.Struct;

public final class PaymentOptionsDetails extends Struct<PaymentOptionsDetails> {
  /**
   * Describes one of payment options.
   */
  public PaymentOptionsDtls paymentOptionDtls = new PaymentOptionsDtls();

  private static final long serialVersionUID = 1521721969L;

}
