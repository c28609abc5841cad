package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payslip component.
 */
public final class PayslipComponentKey extends Struct<PayslipComponentKey> {

  /**
   * The payslip component id.
   */
  public long payslipComponentID;

  /**
   * Fixed serialization version; changing it stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = 890263362L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PayslipComponentKey() {

    payslipComponentID = 0L;
  }

}
