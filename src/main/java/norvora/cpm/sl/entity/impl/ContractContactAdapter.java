package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ContractContactDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractContact table as the DAOs use it: rows inserted, read, modified and removed by
 * their contractContactID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ContractContactAdapter extends EntityAdapter<ContractContactDtls> {

  /**
   * The adapter of the ContractContact table.
   */
  public ContractContactAdapter() {

    // The third argument names the key column that inserts, reads, modifications and removals
    // match on. It must stay contractContactID for rows to be found.
    super("ContractContact", ContractContactDtls.class, "contractContactID");
  }

  /**
   * The contacts of a contract version.
   *
   * @param contractVersionID the contract version ID
   * @return the rows found, earliest first
   */
  public ContractContactDtls[] searchByContractID(final long contractVersionID) {

    // The first argument is the name of the named read. The rows are ordered by startDate, which
    // gives the earliest first.
    return searchOrdered("searchByContractID", "startDate", "contractVersionID",
      contractVersionID);
  }
}
