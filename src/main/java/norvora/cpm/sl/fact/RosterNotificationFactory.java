package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterNotification process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.RosterNotification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.RosterNotification}.
 */
public final class RosterNotificationFactory extends norvora.cpm.sl.impl.RosterNotification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterNotificationFactory() {
  }

  /**
   * Returns the registered implementation of the RosterNotification process, registering this
   * default when none is registered yet.
   *
   * @return the RosterNotification process implementation
   */
  public static norvora.cpm.sl.intf.RosterNotification newInstance() {

    // Keyed by the interface class, so any registered implementation is returned instead of this
    // default. A null result casts without error and means none is registered.
    norvora.cpm.sl.intf.RosterNotification result =
      (norvora.cpm.sl.intf.RosterNotification) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.RosterNotification.class);

    if (result == null) {
      // Only on null. The object useInstance returns is kept rather than the new one.
      result = (norvora.cpm.sl.intf.RosterNotification) ProcessFactory.useInstance(
        new RosterNotificationFactory());
    }
    return result;
  }
}
