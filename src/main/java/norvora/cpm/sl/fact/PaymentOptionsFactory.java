package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PaymentOptions entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.PaymentOptions}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.PaymentOptions}.
 */
public final class PaymentOptionsFactory extends norvora.cpm.sl.base.PaymentOptions {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PaymentOptionsFactory() {
  }

  /**
   * Returns the registered implementation of the PaymentOptions entity, registering this
   * default when none is registered yet.
   *
   * @return the PaymentOptions entity implementation
   */
  public static norvora.cpm.sl.intf.PaymentOptions newInstance() {

    // Keyed by the interface, so a registered implementation takes precedence over this default. A
    // null result passes the cast and means none is registered.
    norvora.cpm.sl.intf.PaymentOptions result =
      (norvora.cpm.sl.intf.PaymentOptions) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.PaymentOptions.class);

    if (result == null) {
      // The value returned by useInstance, not the constructed object, is what callers receive.
      result = (norvora.cpm.sl.intf.PaymentOptions) ProcessFactory.useInstance(
        new PaymentOptionsFactory());
    }
    return result;
  }
}
