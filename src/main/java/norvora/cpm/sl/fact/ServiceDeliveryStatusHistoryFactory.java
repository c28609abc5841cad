package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceDeliveryStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceDeliveryStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceDeliveryStatusHistory}.
 */
public final class ServiceDeliveryStatusHistoryFactory extends norvora.cpm.sl.base.ServiceDeliveryStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceDeliveryStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceDeliveryStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceDeliveryStatusHistory entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceDeliveryStatusHistory newInstance() {

    // A registered implementation of the ServiceDeliveryStatusHistory interface is used in
    // preference to this default; a null lookup result is the only case that falls through to
    // registration.
    norvora.cpm.sl.intf.ServiceDeliveryStatusHistory result =
      (norvora.cpm.sl.intf.ServiceDeliveryStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceDeliveryStatusHistory.class);

    if (result == null) {
      // The default is registered on first use. The caller gets useInstance's result rather than
      // the new object; the check and the registration are not one atomic step.
      result = (norvora.cpm.sl.intf.ServiceDeliveryStatusHistory) ProcessFactory.useInstance(
        new ServiceDeliveryStatusHistoryFactory());
    }
    return result;
  }
}
