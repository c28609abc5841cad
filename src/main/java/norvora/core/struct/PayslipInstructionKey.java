package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payslip instruction.
 */
public final class PayslipInstructionKey extends Struct<PayslipInstructionKey> {

  /**
   * The payslip instruction ID.
   */
  public long pslipInstructionID;

  /**
   * Fixed serialization version; changing it stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = 2007666106L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PayslipInstructionKey() {

    pslipInstructionID = 0L;
  }

}
