package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderNotification process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ProviderNotification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ProviderNotification}.
 */
public final class ProviderNotificationFactory extends norvora.cpm.sl.impl.ProviderNotification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderNotificationFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderNotification process, registering this
   * default when none is registered yet.
   *
   * @return the ProviderNotification process implementation
   */
  public static norvora.cpm.sl.intf.ProviderNotification newInstance() {

    // Keyed by the interface, so a registered implementation takes precedence over this default.
    // Casting a null result never throws, so the check below stays valid.
    norvora.cpm.sl.intf.ProviderNotification result =
      (norvora.cpm.sl.intf.ProviderNotification) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ProviderNotification.class);

    if (result == null) {
      // Reached only on null. Callers receive what useInstance returns rather than the fresh
      // instance.
      result = (norvora.cpm.sl.intf.ProviderNotification) ProcessFactory.useInstance(
        new ProviderNotificationFactory());
    }
    return result;
  }
}
