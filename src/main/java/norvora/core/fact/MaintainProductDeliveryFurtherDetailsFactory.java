package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the MaintainProductDeliveryFurtherDetails process. It hands out the implementation of {@link norvora.core.intf.MaintainProductDeliveryFurtherDetails}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.MaintainProductDeliveryFurtherDetails}.
 */
public final class MaintainProductDeliveryFurtherDetailsFactory extends norvora.core.impl.MaintainProductDeliveryFurtherDetails {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private MaintainProductDeliveryFurtherDetailsFactory() {
  }

  /**
   * Returns the registered implementation of the MaintainProductDeliveryFurtherDetails process, registering this default when
   * none is registered yet.
   *
   * @return the MaintainProductDeliveryFurtherDetails implementation
   */
  public static norvora.core.intf.MaintainProductDeliveryFurtherDetails newInstance() {

    // The key is the MaintainProductDeliveryFurtherDetails interface class, so any implementation
    // registered under it is returned in place of this default.
    norvora.core.intf.MaintainProductDeliveryFurtherDetails result = (norvora.core.intf.MaintainProductDeliveryFurtherDetails) ProcessFactory
      .getInstance(norvora.core.intf.MaintainProductDeliveryFurtherDetails.class);
    if (result == null) {
      // This branch is reached only when the lookup gave null. Callers then receive whatever
      // useInstance returns, not the newly created default object itself.
      result = (norvora.core.intf.MaintainProductDeliveryFurtherDetails) ProcessFactory.useInstance(new MaintainProductDeliveryFurtherDetailsFactory());
    }
    return result;
  }
}
