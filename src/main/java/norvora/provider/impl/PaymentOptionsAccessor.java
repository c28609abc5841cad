package norvora.provider.impl;

import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Entity type interface for PO
 *
 */
public interface PaymentOptionsAccessor extends StandardEntity {

  /**
   * @return the maxAmountPaymentOption
   */
  public MaximumAmountPaymentOptionEntry getMaxAmountPaymentOption();

  /**
   * @return the minAmountPaymentOption
   */
  public MinimumAmountPaymentOptionEntry getMinAmountPaymentOption();

  /**
   * @return the fixedAmountPaymentOption
   */
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption();

  /**
   * @return provider
   */
  ProviderAccessor getProvider();

  /**
   * Get method for the service offering.
   *
   * @return serviceOffering entity
   */
  ServiceOfferingAccessor getServiceOffering();

}
