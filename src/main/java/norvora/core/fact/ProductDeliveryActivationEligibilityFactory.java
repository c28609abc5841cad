package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDeliveryActivationEligibility process. It hands out the implementation of {@link norvora.core.intf.ProductDeliveryActivationEligibility}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ProductDeliveryActivationEligibility}.
 */
public final class ProductDeliveryActivationEligibilityFactory extends norvora.core.impl.ProductDeliveryActivationEligibility {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryActivationEligibilityFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDeliveryActivationEligibility process, registering this default when
   * none is registered yet.
   *
   * @return the ProductDeliveryActivationEligibility implementation
   */
  public static norvora.core.intf.ProductDeliveryActivationEligibility newInstance() {

    // The key is the ProductDeliveryActivationEligibility interface class, so any implementation
    // registered under it is returned in place of this default.
    norvora.core.intf.ProductDeliveryActivationEligibility result = (norvora.core.intf.ProductDeliveryActivationEligibility) ProcessFactory
      .getInstance(norvora.core.intf.ProductDeliveryActivationEligibility.class);
    if (result == null) {
      // This branch is reached only when the lookup gave null. Callers then receive whatever
      // useInstance returns, not the newly created default object itself.
      result = (norvora.core.intf.ProductDeliveryActivationEligibility) ProcessFactory.useInstance(new ProductDeliveryActivationEligibilityFactory());
    }
    return result;
  }
}
