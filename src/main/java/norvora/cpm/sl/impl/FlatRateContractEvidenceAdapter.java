package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.fact.FlatRateContractEvidenceFactory;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The FlatRateContractEvidence table as the DAOs use it: rows inserted, read, modified and
 * removed by their contractEvidenceID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated FlatRateContractEvidence entity, with the values
 * given as its key.
 */
public class FlatRateContractEvidenceAdapter extends EntityAdapter<FlatRateContractEvidenceDtls> {

  /**
   * The adapter of the FlatRateContractEvidence table.
   */
  public FlatRateContractEvidenceAdapter() {

    // The table name and its key column contractEvidenceID drive the single-row operations. Both
    // have to match the generated FlatRateContractEvidence entity.
    super("FlatRateContractEvidence", FlatRateContractEvidenceDtls.class, "contractEvidenceID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public FlatRateContractEvidenceDtls[] searchBy(final long contractVersionID) {

    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    try {
      // The search is keyed on the contract version only. The checked InformationalException
      // becomes an AppRuntimeException, so DAOs need not declare it.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.FlatRateContractEvidence entity() {

    // The entity is looked up fresh on each call; a subclass can override this to supply another
    // one.
    return FlatRateContractEvidenceFactory.newInstance();
  }
}
