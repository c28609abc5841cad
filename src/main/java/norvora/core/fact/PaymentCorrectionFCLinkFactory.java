package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PaymentCorrectionFCLink entity. It hands out the implementation of {@link norvora.core.intf.PaymentCorrectionFCLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PaymentCorrectionFCLink}.
 */
public final class PaymentCorrectionFCLinkFactory extends norvora.core.base.PaymentCorrectionFCLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PaymentCorrectionFCLinkFactory() {
  }

  /**
   * Returns the registered implementation of the PaymentCorrectionFCLink entity, registering this default when
   * none is registered yet.
   *
   * @return the PaymentCorrectionFCLink entity implementation
   */
  public static norvora.core.intf.PaymentCorrectionFCLink newInstance() {

    // Keyed by the PaymentCorrectionFCLink interface class, so whichever implementation is
    // registered under it wins over this default.
    norvora.core.intf.PaymentCorrectionFCLink result = (norvora.core.intf.PaymentCorrectionFCLink) ProcessFactory
      .getInstance(norvora.core.intf.PaymentCorrectionFCLink.class);
    if (result == null) {
      // Built only when the lookup gave null. Callers receive the value useInstance returns rather
      // than the new default object.
      result = (norvora.core.intf.PaymentCorrectionFCLink) ProcessFactory.useInstance(new PaymentCorrectionFCLinkFactory());
    }
    return result;
  }
}
