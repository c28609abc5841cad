package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceRate entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceRate}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceRate}.
 */
public final class ServiceRateFactory extends norvora.cpm.sl.entity.base.ServiceRate {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceRateFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceRate entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceRate entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceRate newInstance() {

    // The interface class is the key, so a registered ServiceRate implementation is returned ahead
    // of this default.
    norvora.cpm.sl.entity.intf.ServiceRate result =
      (norvora.cpm.sl.entity.intf.ServiceRate) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceRate.class);

    if (result == null) {
      // A default is built only on a null lookup, and the value useInstance returns is handed back
      // instead of the new object.
      result = (norvora.cpm.sl.entity.intf.ServiceRate) ProcessFactory.useInstance(
        new ServiceRateFactory());
    }
    return result;
  }
}
