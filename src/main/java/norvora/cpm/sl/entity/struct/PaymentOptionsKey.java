package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PaymentOptions table.
 */
public final class PaymentOptionsKey extends Struct<PaymentOptionsKey> {

  public long paymentOptionsID;

  /**
   * Default index key for payment options.
   */
  public PaymentOptionsKey() {

    paymentOptionsID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
