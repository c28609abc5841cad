package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.UtilizationContractDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The UtilizationContract table as the DAOs use it: rows inserted, read, modified and removed by
 * their contractVersionID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated UtilizationContract entity, with the values given as its key.
 */
public class UtilizationContractAdapter extends EntityAdapter<UtilizationContractDtls> {

  /**
   * The adapter of the UtilizationContract table.
   */
  public UtilizationContractAdapter() {

    // Keyed by contractVersionID. This adapter adds no named reads, so only the inherited
    // operations by that ID are offered.
    super("UtilizationContract", UtilizationContractDtls.class, "contractVersionID");
  }
}
