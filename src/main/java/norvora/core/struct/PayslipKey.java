package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payslip.
 */
public final class PayslipKey extends Struct<PayslipKey> {

  /**
   * The payslip ID.
   */
  public long payslipID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1143948490L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PayslipKey() {

    payslipID = 0L;
  }

}
