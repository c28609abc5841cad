package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProductDeliveryApproval process. It hands out the implementation of {@link norvora.core.intf.ProductDeliveryApproval}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ProductDeliveryApproval}.
 */
public final class ProductDeliveryApprovalFactory extends norvora.core.impl.ProductDeliveryApproval {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductDeliveryApprovalFactory() {
  }

  /**
   * Returns the registered implementation of the ProductDeliveryApproval process, registering this default when
   * none is registered yet.
   *
   * @return the ProductDeliveryApproval implementation
   */
  public static norvora.core.intf.ProductDeliveryApproval newInstance() {

    // Lookup by the ProductDeliveryApproval interface class, so whichever implementation is
    // registered under it wins over this default.
    norvora.core.intf.ProductDeliveryApproval result = (norvora.core.intf.ProductDeliveryApproval) ProcessFactory
      .getInstance(norvora.core.intf.ProductDeliveryApproval.class);
    if (result == null) {
      // A default is built only after a null lookup. Callers receive the value useInstance returns
      // rather than the new default object.
      result = (norvora.core.intf.ProductDeliveryApproval) ProcessFactory.useInstance(new ProductDeliveryApprovalFactory());
    }
    return result;
  }
}
