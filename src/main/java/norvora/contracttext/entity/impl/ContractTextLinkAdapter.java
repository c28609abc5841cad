package norvora.contracttext.entity.impl;

import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContractTextLink table as the DAOs use it: rows inserted, read, modified and removed by their
 * contractTextLinkID, and the named reads of the DAOs, in the order the links were made.
 */
public class ContractTextLinkAdapter extends EntityAdapter<ContractTextLinkDtls> {

  /**
   * The adapter of the ContractTextLink table.
   */
  public ContractTextLinkAdapter() {

    // contractTextLinkID is the key column for the rows inserted, read, modified and removed
    // through this adapter, so it must match the field of that name in ContractTextLinkDtls.
    super("ContractTextLink", ContractTextLinkDtls.class, "contractTextLinkID");
  }

  /**
   * The rows of the searchByContractTextID search: the links of a contract text.
   *
   * @param contractTextID the contract text
   * @return the rows found
   */
  public ContractTextLinkDtls[] searchByContractTextID(final long contractTextID) {

    // Sorted by contractTextLinkID. The DAO's promise of "in the order they were made" rests on
    // this sort column.
    return searchOrdered("searchByContractTextID", "contractTextLinkID", "contractTextID",
      contractTextID);
  }

  /**
   * The rows of the searchByRelatedID search: the links of a related record.
   *
   * @param relatedID the related record
   * @return the rows found
   */
  public ContractTextLinkDtls[] searchByRelatedID(final long relatedID) {

    // Same sort as searchByContractTextID.
    return searchOrdered("searchByRelatedID", "contractTextLinkID", "relatedID", relatedID);
  }
}
