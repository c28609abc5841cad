package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.provider.impl.PaymentOptions;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Represents the {@code PaymentOption} listener interface.
 */
@ImplementedBy(ProviderPaymentOptionListenerImpl.class)
public interface ProviderPaymentOptionListener {

  /**
   * Called when the provider offering payment option is created.
   * @param p The PrimaryEntity object corresponding to the created provider
   * offering payment option. Must not be {@code null}.
   * @throws AppException
   * @throws InformationalException
   */
  public void onCreate(PaymentOptions p)
    throws AppException, InformationalException;

  /**
   * Called when provider offering payment option is modified.
   * @param dtls The struct corresponding to the provider offering payment
   * option before modify operation. Must not be {@code null}.
   * @param p The PrimaryEntity object corresponding to the provider
   * offering payment option to be modified. Must not be {@code null}.
   * @throws AppException
   * @throws InformationalException
   */
  public void onModify(PaymentOptionsDtls dtls, PaymentOptions p)
    throws AppException, InformationalException;

}
