package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.ActivateProviderPaymentCorrectionCases;
import norvora.util.internal.ProcessFactory;

/**
 * Process class to monitor pending provider payment correction cases and upon the
 * date specified in the case applies the matching instruction to the specified
 * case participant and product delivery member.
 * 
 */
public final class ActivateProviderPaymentCorrectionCasesFactory extends ActivateProviderPaymentCorrectionCases {

  /**
   * Default constructor
   */
  private ActivateProviderPaymentCorrectionCasesFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases newInstance() {

    // Look up a registered implementation of the interface before building the default one here.
    norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases result =
        (norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases.class);
    // With no registered instance, this class is instantiated and passed through useInstance, and
    // the value it gives back is returned.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.ActivateProviderPaymentCorrectionCases) ProcessFactory.useInstance(new ActivateProviderPaymentCorrectionCasesFactory());

    }
    return result;

  }

}
