package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceDeliveryLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceDeliveryLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceDeliveryLink}.
 */
public final class ServiceDeliveryLinkFactory extends norvora.cpm.sl.base.ServiceDeliveryLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceDeliveryLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceDeliveryLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceDeliveryLink entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceDeliveryLink newInstance() {

    // Any implementation already registered for the ServiceDeliveryLink interface wins over this
    // default; null from getInstance means nothing is registered for it yet.
    norvora.cpm.sl.intf.ServiceDeliveryLink result =
      (norvora.cpm.sl.intf.ServiceDeliveryLink) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceDeliveryLink.class);

    if (result == null) {
      // The default is registered only when the lookup found nothing. The returned value comes
      // from useInstance, not from the new object, and both first callers may register at once.
      result = (norvora.cpm.sl.intf.ServiceDeliveryLink) ProcessFactory.useInstance(
        new ServiceDeliveryLinkFactory());
    }
    return result;
  }
}
