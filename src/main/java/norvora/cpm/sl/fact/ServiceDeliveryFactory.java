package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceDelivery entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceDelivery}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceDelivery}.
 */
public final class ServiceDeliveryFactory extends norvora.cpm.sl.base.ServiceDelivery {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceDeliveryFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceDelivery entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceDelivery entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceDelivery newInstance() {

    // A registered implementation takes precedence over the default below; getInstance giving null
    // is taken to mean that none is registered yet.
    norvora.cpm.sl.intf.ServiceDelivery result =
      (norvora.cpm.sl.intf.ServiceDelivery) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceDelivery.class);

    if (result == null) {
      // What useInstance hands back is returned, not the new factory itself. The lookup and the
      // registration are not synchronized here, so two first callers can both reach this branch.
      result = (norvora.cpm.sl.intf.ServiceDelivery) ProcessFactory.useInstance(
        new ServiceDeliveryFactory());
    }
    return result;
  }
}
