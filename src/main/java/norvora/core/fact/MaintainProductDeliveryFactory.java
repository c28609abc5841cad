package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the MaintainProductDelivery process. It hands out the implementation of {@link norvora.core.intf.MaintainProductDelivery}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.MaintainProductDelivery}.
 */
public final class MaintainProductDeliveryFactory extends norvora.core.impl.MaintainProductDelivery {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private MaintainProductDeliveryFactory() {
  }

  /**
   * Returns the registered implementation of the MaintainProductDelivery process, registering this default when
   * none is registered yet.
   *
   * @return the MaintainProductDelivery implementation
   */
  public static norvora.core.intf.MaintainProductDelivery newInstance() {

    // Lookup by the MaintainProductDelivery interface class, so whichever implementation is
    // registered under it wins over this default.
    norvora.core.intf.MaintainProductDelivery result = (norvora.core.intf.MaintainProductDelivery) ProcessFactory
      .getInstance(norvora.core.intf.MaintainProductDelivery.class);
    if (result == null) {
      // A default is built only after a null lookup. Callers receive the value useInstance returns
      // rather than the new default object.
      result = (norvora.core.intf.MaintainProductDelivery) ProcessFactory.useInstance(new MaintainProductDeliveryFactory());
    }
    return result;
  }
}
