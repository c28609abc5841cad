package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PaymentInstrument entity. It hands out the implementation of {@link norvora.core.intf.PaymentInstrument}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PaymentInstrument}.
 */
public final class PaymentInstrumentFactory extends norvora.core.base.PaymentInstrument {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PaymentInstrumentFactory() {
  }

  /**
   * Returns the registered implementation of the PaymentInstrument entity,
     registering this default when
   * none is registered yet.
   *
   * @return the PaymentInstrument entity implementation
   */
  public static norvora.core.intf.PaymentInstrument newInstance() {

    // Keyed by the PaymentInstrument interface class, so any implementation registered under it is
    // returned ahead of this default.
    norvora.core.intf.PaymentInstrument result = (norvora.core.intf.PaymentInstrument) ProcessFactory
      .getInstance(norvora.core.intf.PaymentInstrument.class);
    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not the new default object
      // itself.
      result = (norvora.core.intf.PaymentInstrument) ProcessFactory.useInstance(new PaymentInstrumentFactory());
    }
    return result;
  }
}
