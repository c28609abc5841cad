package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FinancialProcessing process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.FinancialProcessing}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.FinancialProcessing}.
 */
public final class FinancialProcessingFactory extends norvora.cpm.sl.impl.FinancialProcessing {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FinancialProcessingFactory() {
  }

  /**
   * Returns the registered implementation of the FinancialProcessing process, registering this
   * default when none is registered yet.
   *
   * @return the FinancialProcessing process implementation
   */
  public static norvora.cpm.sl.intf.FinancialProcessing newInstance() {

    // Whatever is registered for the interface wins over this default. A registered object not
    // implementing the interface makes the cast throw ClassCastException.
    norvora.cpm.sl.intf.FinancialProcessing result =
      (norvora.cpm.sl.intf.FinancialProcessing) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.FinancialProcessing.class);

    // Only when nothing is registered is the default created.
    if (result == null) {
      // The value useInstance returns is used, not the new object, so callers see what
      // ProcessFactory holds.
      result = (norvora.cpm.sl.intf.FinancialProcessing) ProcessFactory.useInstance(
        new FinancialProcessingFactory());
    }
    return result;
  }
}
