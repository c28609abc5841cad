package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: view case instruction.
 */
public final class ViewCaseInstructionDetails extends Struct<ViewCaseInstructionDetails> {

  /**
   * The financial instruction details.
   */
  public final FinancialInstructionCaseDetails1 finInstructDtls;

  private static final long serialVersionUID = 2136711176L;

  /**
   * No field is left unset: nested structs new.
   */
  public ViewCaseInstructionDetails() {

    // The nested details are final and created here, so they are never null. Set their fields
    // rather than replace them.
    finInstructDtls = new FinancialInstructionCaseDetails1();
  }

}
