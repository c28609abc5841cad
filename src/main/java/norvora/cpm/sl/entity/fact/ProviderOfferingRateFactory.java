package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderOfferingRate entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderOfferingRate}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderOfferingRate}.
 */
public final class ProviderOfferingRateFactory extends norvora.cpm.sl.entity.base.ProviderOfferingRate {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderOfferingRateFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderOfferingRate entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderOfferingRate entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderOfferingRate newInstance() {

    // Registered ProviderOfferingRate implementations take precedence over this default and are
    // returned without constructing anything.
    norvora.cpm.sl.entity.intf.ProviderOfferingRate result =
      (norvora.cpm.sl.entity.intf.ProviderOfferingRate) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderOfferingRate.class);

    if (result == null) {
      // Null means no implementation is registered; a fresh instance is registered, and the value
      // useInstance returns is cast and returned.
      result = (norvora.cpm.sl.entity.intf.ProviderOfferingRate) ProcessFactory.useInstance(
        new ProviderOfferingRateFactory());
    }
    return result;
  }
}
