package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDeliveryPattern entity. It hands out the implementation of {@link norvora.core.intf.ProductDeliveryPattern}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ProductDeliveryPattern}.
 */
public final class ProductDeliveryPatternFactory extends norvora.core.base.ProductDeliveryPattern {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryPatternFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDeliveryPattern entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ProductDeliveryPattern entity implementation
   */
  public static norvora.core.intf.ProductDeliveryPattern newInstance() {

    // ProcessFactory is asked by the interface class, so an implementation registered under that
    // interface takes precedence over this default.
    norvora.core.intf.ProductDeliveryPattern result = (norvora.core.intf.ProductDeliveryPattern) ProcessFactory
      .getInstance(norvora.core.intf.ProductDeliveryPattern.class);
    if (result == null) {
      // Only when nothing is registered. The value kept is what useInstance returns, not the new
      // object, so callers get whatever ProcessFactory holds afterwards.
      result = (norvora.core.intf.ProductDeliveryPattern) ProcessFactory.useInstance(new ProductDeliveryPatternFactory());
    }
    return result;
  }
}
