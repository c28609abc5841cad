package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractVersion table as the DAOs use it: rows inserted, read, modified and removed by
 * their contractVersionID, and the named reads of the DAOs, answered by matching the columns
 * named.
 */
public class ContractVersionAdapter extends EntityAdapter<ContractVersionDtls> {

  /**
   * The adapter of the ContractVersion table.
   */
  public ContractVersionAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("ContractVersion", ContractVersionDtls.class, "contractVersionID");
  }

  /**
   * The contract versions held with a concern role, latest first.
   *
   * @param concernRoleID the concern role ID of the provider organization
   * @return the rows found
   */
  public ContractVersionDtls[] searchByConcernRole(final long concernRoleID) {

    // The direction travels with the column name. "startDate DESC" gives the latest start first.
    return searchOrdered("searchByConcernRole", "startDate DESC", "concernRoleID",
      concernRoleID);
  }

  /**
   * The versions of a contract, by amendment version number.
   *
   * @param cpmContractID the contract ID
   * @return the rows found
   */
  public ContractVersionDtls[] searchByCPMContract(final long cpmContractID) {

    // The rows are ordered by amendmentVersionNumber with no DESC, unlike searchByConcernRole
    // above.
    return searchOrdered("searchByCPMContract", "amendmentVersionNumber", "cpmContractID",
      cpmContractID);
  }
}
