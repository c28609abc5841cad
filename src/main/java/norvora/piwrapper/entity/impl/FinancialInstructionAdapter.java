package norvora.piwrapper.entity.impl;

import norvora.piwrapper.entity.struct.FinancialInstructionDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The FinancialInstruction table as the DAOs use it: rows inserted, read, modified and removed by
 * their finInstructionID.
 */
public class FinancialInstructionAdapter extends EntityAdapter<FinancialInstructionDtls> {

  /**
   * The adapter of the FinancialInstruction table.
   */
  public FinancialInstructionAdapter() {

    // The key column is finInstructionID, not financialInstructionID. It must match the
    // FinancialInstructionDtls field name.
    super("FinancialInstruction", FinancialInstructionDtls.class, "finInstructionID");
  }
}
