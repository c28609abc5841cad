package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.FlatRateContractDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The FlatRateContract table as the DAOs use it: rows inserted, read, modified and removed by
 * their contractVersionID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated FlatRateContract entity, with the values given as its key.
 */
public class FlatRateContractAdapter extends EntityAdapter<FlatRateContractDtls> {

  /**
   * The adapter of the FlatRateContract table.
   */
  public FlatRateContractAdapter() {

    // The key column is contractVersionID, so rows are inserted, read and removed by the contract
    // version's own ID.
    super("FlatRateContract", FlatRateContractDtls.class, "contractVersionID");
  }
}
