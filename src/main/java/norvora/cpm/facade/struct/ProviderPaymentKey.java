package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key identifying a provider and a payment type.
 *
 */
public final class ProviderPaymentKey extends Struct<ProviderPaymentKey> {
  /** The Id of the Provider*/
  public long concernRoleID = 0L;

  /** The paymentType code*/
  public String paymentType = "";
  /**serial version uid*/
  private static final long serialVersionUID = 137040931L;
}
