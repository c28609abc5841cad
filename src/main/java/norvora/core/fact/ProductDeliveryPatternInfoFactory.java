package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDeliveryPatternInfo entity. It hands out the implementation of {@link norvora.core.intf.ProductDeliveryPatternInfo}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ProductDeliveryPatternInfo}.
 */
public final class ProductDeliveryPatternInfoFactory extends norvora.core.base.ProductDeliveryPatternInfo {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryPatternInfoFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDeliveryPatternInfo entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ProductDeliveryPatternInfo entity implementation
   */
  public static norvora.core.intf.ProductDeliveryPatternInfo newInstance() {

    // The lookup is keyed by the interface class. A ProductDeliveryPatternInfo implementation
    // registered under it is returned as is, and this default is never built.
    norvora.core.intf.ProductDeliveryPatternInfo result = (norvora.core.intf.ProductDeliveryPatternInfo) ProcessFactory
      .getInstance(norvora.core.intf.ProductDeliveryPatternInfo.class);
    if (result == null) {
      // The fallback is built only here, through the private constructor. The result of
      // useInstance is returned rather than the new instance itself.
      result = (norvora.core.intf.ProductDeliveryPatternInfo) ProcessFactory.useInstance(new ProductDeliveryPatternInfoFactory());
    }
    return result;
  }
}
