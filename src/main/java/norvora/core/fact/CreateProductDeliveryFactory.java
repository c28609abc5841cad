package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CreateProductDelivery process. It hands out the implementation of {@link norvora.core.intf.CreateProductDelivery}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.CreateProductDelivery}.
 */
public final class CreateProductDeliveryFactory extends norvora.core.impl.CreateProductDelivery {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CreateProductDeliveryFactory() {
  }

  /**
   * Returns the registered implementation of the CreateProductDelivery process, registering this default when
   * none is registered yet.
   *
   * @return the CreateProductDelivery implementation
   */
  public static norvora.core.intf.CreateProductDelivery newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.CreateProductDelivery result = (norvora.core.intf.CreateProductDelivery) ProcessFactory
      .getInstance(norvora.core.intf.CreateProductDelivery.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if that value lacks the interface.
      result = (norvora.core.intf.CreateProductDelivery) ProcessFactory.useInstance(new CreateProductDeliveryFactory());
    }
    return result;
  }
}
