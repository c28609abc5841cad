package norvora.cpm.sl.impl;

import norvora.core.sl.struct.CaseIDKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.fact.FlatRateContractCaseLinkFactory;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The FlatRateContractCaseLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their caseContractVersionID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated FlatRateContractCaseLink entity, with the values
 * given as its key.
 */
public class FlatRateContractCaseLinkAdapter extends EntityAdapter<FlatRateContractCaseLinkDtls> {

  /**
   * The adapter of the FlatRateContractCaseLink table.
   */
  public FlatRateContractCaseLinkAdapter() {

    // Rows are keyed by caseContractVersionID, so a single-row read needs that ID. Finding rows by
    // case or by contract version goes through the two searches below.
    super("FlatRateContractCaseLink", FlatRateContractCaseLinkDtls.class, "caseContractVersionID");
  }

  /**
   * The rows of the entity's searchByCaseID search.
   *
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public FlatRateContractCaseLinkDtls[] searchByCaseID(final long caseID) {

    final CaseIDKey key = new CaseIDKey();
    key.caseID = caseID;
    try {
      // The checked InformationalException is rethrown as AppRuntimeException, so the DAOs calling
      // this need no throws clause.
      return entity().searchByCaseID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByContractVersion search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public FlatRateContractCaseLinkDtls[] searchByContractVersion(final long contractVersionID) {

    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    try {
      // This uses the same wrapping as searchByCaseID. Its key is ContractVersionKey, taken from
      // the entity struct package rather than this package.
      return entity().searchByContractVersion(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.FlatRateContractCaseLink entity() {

    // The entity is looked up on every call rather than cached. Being protected, this lets a
    // subclass supply a different entity.
    return FlatRateContractCaseLinkFactory.newInstance();
  }
}
