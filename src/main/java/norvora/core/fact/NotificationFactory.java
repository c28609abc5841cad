package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Notification process. It hands out the implementation of {@link norvora.core.intf.Notification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.Notification}.
 */
public final class NotificationFactory extends norvora.core.impl.Notification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private NotificationFactory() {
  }

  /**
   * Returns the registered implementation of the Notification process, registering this default when
   * none is registered yet.
   *
   * @return the Notification implementation
   */
  public static norvora.core.intf.Notification newInstance() {

    // Keyed by the Notification interface class, so any registered implementation is handed out
    // ahead of this default.
    norvora.core.intf.Notification result = (norvora.core.intf.Notification) ProcessFactory
      .getInstance(norvora.core.intf.Notification.class);
    if (result == null) {
      // Only reached on null. Callers receive the value useInstance returns rather than the new
      // default object.
      result = (norvora.core.intf.Notification) ProcessFactory.useInstance(new NotificationFactory());
    }
    return result;
  }
}
