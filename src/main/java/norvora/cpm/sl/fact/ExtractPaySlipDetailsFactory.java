package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.ExtractPaySlipDetails;
import norvora.util.internal.ProcessFactory;

/**
 * This process queries "Active" and "Issued" payment instructions and inserts a
 * row into the provider payment slip table to represent the payment to create a
 * payslip.
 */
public final class ExtractPaySlipDetailsFactory extends ExtractPaySlipDetails {

  /**
   * Default constructor
   */
  private ExtractPaySlipDetailsFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.ExtractPaySlipDetails newInstance() {

    // A registered implementation of the payslip extraction is returned before this default is
    // considered.
    norvora.cpm.sl.intf.ExtractPaySlipDetails result =
        (norvora.cpm.sl.intf.ExtractPaySlipDetails) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.ExtractPaySlipDetails.class);
    // Only when the lookup returns null is this class built and passed to useInstance, whose value
    // is returned.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.ExtractPaySlipDetails) ProcessFactory.useInstance(new ExtractPaySlipDetailsFactory());

    }
    return result;

  }

}
