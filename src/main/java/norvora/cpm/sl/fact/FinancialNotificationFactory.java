package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FinancialNotification process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.FinancialNotification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.FinancialNotification}.
 */
public final class FinancialNotificationFactory extends norvora.cpm.sl.impl.FinancialNotification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FinancialNotificationFactory() {
  }

  /**
   * Returns the registered implementation of the FinancialNotification process, registering this
   * default when none is registered yet.
   *
   * @return the FinancialNotification process implementation
   */
  public static norvora.cpm.sl.intf.FinancialNotification newInstance() {

    // A registered implementation always takes precedence over this default. The cast throws
    // ClassCastException if the registered object does not implement the interface.
    norvora.cpm.sl.intf.FinancialNotification result =
      (norvora.cpm.sl.intf.FinancialNotification) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.FinancialNotification.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.FinancialNotification) ProcessFactory.useInstance(
        new FinancialNotificationFactory());
    }
    return result;
  }
}
