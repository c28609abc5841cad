package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Notification entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.Notification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.Notification}.
 */
public final class NotificationFactory extends norvora.core.sl.entity.base.Notification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private NotificationFactory() {
  }

  /**
   * Returns the registered implementation of the Notification entity, registering this default when
   * none is registered yet.
   *
   * @return the Notification entity implementation
   */
  public static norvora.core.sl.entity.intf.Notification newInstance() {

    // Looked up by the interface class, so a registered Notification implementation is returned as
    // is over this default.
    norvora.core.sl.entity.intf.Notification result = (norvora.core.sl.entity.intf.Notification) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.Notification.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no Notification.
      result = (norvora.core.sl.entity.intf.Notification) ProcessFactory.useInstance(new NotificationFactory());
    }
    return result;
  }
}
