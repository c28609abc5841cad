package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a payslip instruction record.
 */
public final class PayslipInstructionDtls extends Struct<PayslipInstructionDtls> {

  /**
   * The payslip instruction ID.
   */
  public long pslipInstructionID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 2107912732L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PayslipInstructionDtls() {

    pslipInstructionID = 0L;
    versionNo = 0;
  }

}
