package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDelivery entity. It hands out the implementation of {@link norvora.core.intf.ProductDelivery}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ProductDelivery}.
 */
public final class ProductDeliveryFactory extends norvora.core.base.ProductDelivery {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDelivery entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ProductDelivery entity implementation
   */
  public static norvora.core.intf.ProductDelivery newInstance() {

    // Keyed by the ProductDelivery interface class, so any implementation registered under it is
    // returned ahead of this default.
    norvora.core.intf.ProductDelivery result = (norvora.core.intf.ProductDelivery) ProcessFactory
      .getInstance(norvora.core.intf.ProductDelivery.class);
    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not the new default object
      // itself.
      result = (norvora.core.intf.ProductDelivery) ProcessFactory.useInstance(new ProductDeliveryFactory());
    }
    return result;
  }
}
