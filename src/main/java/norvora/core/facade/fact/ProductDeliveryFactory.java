package norvora.core.facade.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDelivery process. It hands out the implementation of {@link norvora.core.facade.intf.ProductDelivery}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.facade.impl.ProductDelivery}.
 */
public final class ProductDeliveryFactory extends norvora.core.facade.impl.ProductDelivery {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDelivery process, registering this default when
   * none is registered yet.
   *
   * @return the ProductDelivery implementation
   */
  public static norvora.core.facade.intf.ProductDelivery newInstance() {

    norvora.core.facade.intf.ProductDelivery result = (norvora.core.facade.intf.ProductDelivery) ProcessFactory
      .getInstance(norvora.core.facade.intf.ProductDelivery.class);
    // A null from getInstance means no ProductDelivery implementation is registered, and only then
    // is this default made and registered.
    if (result == null) {
      // The object returned is the one useInstance gives back, not the new default itself.
      result = (norvora.core.facade.intf.ProductDelivery) ProcessFactory.useInstance(new ProductDeliveryFactory());
    }
    return result;
  }
}
