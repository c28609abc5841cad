package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractStatusHistory table as the DAOs use it: rows inserted and read by their
 * contractStatusHistoryID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ContractStatusHistoryAdapter extends EntityAdapter<ContractStatusHistoryDtls> {

  /**
   * The adapter of the ContractStatusHistory table.
   */
  public ContractStatusHistoryAdapter() {

    // The key column that inserts and reads match on.
    super("ContractStatusHistory", ContractStatusHistoryDtls.class, "contractStatusHistoryID");
  }

  /**
   * The status changes of a contract version, oldest first.
   *
   * @param contractVersionID the contract version ID
   * @return the rows found
   */
  public ContractStatusHistoryDtls[] searchByContractID(final long contractVersionID) {

    // The rows are ordered by statusDateTime with no DESC, which gives the oldest change first. A
    // DESC here would reverse the history.
    return searchOrdered("searchByContractID", "statusDateTime", "contractVersionID",
      contractVersionID);
  }
}
