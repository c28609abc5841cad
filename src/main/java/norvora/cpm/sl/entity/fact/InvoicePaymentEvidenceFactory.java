package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the InvoicePaymentEvidence entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.InvoicePaymentEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.InvoicePaymentEvidence}.
 */
public final class InvoicePaymentEvidenceFactory extends norvora.cpm.sl.entity.base.InvoicePaymentEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private InvoicePaymentEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the InvoicePaymentEvidence entity, registering this
   * default when none is registered yet.
   *
   * @return the InvoicePaymentEvidence entity implementation
   */
  public static norvora.cpm.sl.entity.intf.InvoicePaymentEvidence newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.InvoicePaymentEvidence result =
      (norvora.cpm.sl.entity.intf.InvoicePaymentEvidence) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.InvoicePaymentEvidence.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.InvoicePaymentEvidence) ProcessFactory.useInstance(
        new InvoicePaymentEvidenceFactory());
    }
    return result;
  }
}
