package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.CPMContractDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CPMContract table as the DAOs use it: rows inserted, read, modified and removed by their
 * cpmContractID.
 */
public class CPMContractAdapter extends EntityAdapter<CPMContractDtls> {

  /**
   * The adapter of the CPMContract table.
   */
  public CPMContractAdapter() {

    // No named reads here, so no entity lookup. The strings must match the table and
    // CPMContractDtls.
    super("CPMContract", CPMContractDtls.class, "cpmContractID");
  }
}
