package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractPGAssociateLink table as the DAOs use it: rows inserted, read and removed by
 * their contractPGAssociateLinkID, and the named reads of the DAOs, answered by matching the
 * columns named.
 */
public class ContractPGAssociateLinkAdapter extends EntityAdapter<ContractPGAssociateLinkDtls> {

  /**
   * The adapter of the ContractPGAssociateLink table.
   */
  public ContractPGAssociateLinkAdapter() {

    // Every insert, read and removal matches on contractPGAssociateLinkID, so that name must stay
    // as the table's key column.
    super("ContractPGAssociateLink", ContractPGAssociateLinkDtls.class,
      "contractPGAssociateLinkID");
  }

  /**
   * The links of a contract version.
   *
   * @param contractVersionID the contract version ID
   * @return the rows found
   */
  public ContractPGAssociateLinkDtls[] searchByContract(final long contractVersionID) {

    // search is given no order column, unlike searchOrdered, so callers get no promised order.
    // Only contractVersionID is matched.
    return search("searchByContract", "contractVersionID", contractVersionID);
  }

  /**
   * The links of a provider group associate.
   *
   * @param providerGroupAssociateID the provider group associate ID
   * @return the rows found
   */
  public ContractPGAssociateLinkDtls[] searchByProviderGroupAssociate(
    final long providerGroupAssociateID) {

    // Only providerGroupAssociateID is matched, so a link comes back whatever contract version it
    // belongs to.
    return search("searchByProviderGroupAssociate", "providerGroupAssociateID",
      providerGroupAssociateID);
  }
}
