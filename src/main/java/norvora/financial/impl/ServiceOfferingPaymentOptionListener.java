package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.provider.impl.PaymentOptions;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Listener for dealing with the LifeCycle events of the <code>PaymentOptions</code> entity.
 *
 */
@ImplementedBy(ServiceOfferingPaymentOptionListenerImpl.class)
public interface ServiceOfferingPaymentOptionListener {

  /**
   * Called when a <code>PaymentOptions</code> instance has been created.
   *
   * @param paymentOptions The <code>PaymentOptions</code> instance that has been created.
   * @throws AppException thrown when an error occurs.
   * @throws InformationalException thrown for invalid parameters.
   */
  public void onCreate(PaymentOptions paymentOptions) throws
      AppException, InformationalException;

  /**
   * Called when a <code>PaymentOptions</code> instance has been modified.
   *
   * @param originalPaymentOptionsDtls The structure containing the original values of the <code>PaymentOptions</code> instance.
   * @param modifiedPaymentOptions The <code>PaymentOptions</code> instance that has been modified.
   * @throws AppException thrown when an error occurs.
   * @throws InformationalException thrown for invalid parameters.
   */
  public void onModify(PaymentOptionsDtls originalPaymentOptionsDtls, PaymentOptions
      modifiedPaymentOptions) throws AppException, InformationalException;

  /**
   * Called when a <code>PaymentOptions</code> instance is due to be removed.
   *
   * @param paymentOptions The <code>PaymentOptions</code> instance that has been removed.
   * @throws InformationalException thrown for invalid parameters.
   */
  public void onRemove(PaymentOptions paymentOptions) throws
      InformationalException;

}
