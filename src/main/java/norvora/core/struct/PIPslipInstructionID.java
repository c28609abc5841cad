package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: PI payslip instruction ID.
 */
public final class PIPslipInstructionID extends Struct<PIPslipInstructionID> {

  /**
   * The payslip instruction ID.
   */
  public long pslipInstructionID;

  private static final long serialVersionUID = 1221059889L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PIPslipInstructionID() {

    // pslipInstructionID is the same field name PaymentInstrumentDtls uses for its payslip
    // instruction.
    pslipInstructionID = 0L;
  }

}
