package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PaymentCorrectionEvidence entity. It hands out the implementation of {@link norvora.core.intf.PaymentCorrectionEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PaymentCorrectionEvidence}.
 */
public final class PaymentCorrectionEvidenceFactory extends norvora.core.base.PaymentCorrectionEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PaymentCorrectionEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the PaymentCorrectionEvidence entity, registering this default when
   * none is registered yet.
   *
   * @return the PaymentCorrectionEvidence entity implementation
   */
  public static norvora.core.intf.PaymentCorrectionEvidence newInstance() {

    // The key is the PaymentCorrectionEvidence interface class, so any implementation registered
    // under it is returned instead of this default.
    norvora.core.intf.PaymentCorrectionEvidence result = (norvora.core.intf.PaymentCorrectionEvidence) ProcessFactory
      .getInstance(norvora.core.intf.PaymentCorrectionEvidence.class);
    if (result == null) {
      // A default is built only after a null lookup. Callers receive the value useInstance returns
      // rather than the new default object.
      result = (norvora.core.intf.PaymentCorrectionEvidence) ProcessFactory.useInstance(new PaymentCorrectionEvidenceFactory());
    }
    return result;
  }
}
