package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceDeliveryConfiguration entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceDeliveryConfiguration}.
 */
public final class ServiceDeliveryConfigurationFactory extends norvora.cpm.sl.entity.base.ServiceDeliveryConfiguration {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceDeliveryConfigurationFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceDeliveryConfiguration entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceDeliveryConfiguration entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration newInstance() {

    // The lookup is keyed by the interface class, so an implementation registered for
    // ServiceDeliveryConfiguration replaces this default for every caller.
    norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration result =
      (norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration.class);

    if (result == null) {
      // This is reached only when the lookup is null; the value useInstance hands back is kept
      // rather than the instance just created.
      result = (norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration) ProcessFactory.useInstance(
        new ServiceDeliveryConfigurationFactory());
    }
    return result;
  }
}
