/*
 * Finds flat rate contract case links. A static FlatRateContractCaseLinkAdapter is shared with the
 * StandardDAOImpl base, and each search passes a single ID to the adapter, then wraps the returned
 * rows as entities with newSet.
 */
package norvora.contracts.impl;

import norvora.core.sl.struct.CaseIDKey;
import norvora.cpm.sl.impl.FlatRateContractCaseLinkAdapter;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

public class FlatRateContractCaseDAOImpl extends
  StandardDAOImpl<FlatRateContractCase, FlatRateContractCaseLinkDtls>
  implements FlatRateContractCaseDAO {

  /**
   * Shared by all instances and passed to the base constructor.
   */
  protected static final FlatRateContractCaseLinkAdapter adapter = new FlatRateContractCaseLinkAdapter();

  protected FlatRateContractCaseDAOImpl() {
    super(adapter, FlatRateContractCase.class);
  }

  @Override
  public Set<FlatRateContractCase> searchByContractVersion(
    ContractVersion contractVersion) {
    // The contract version ID is cast to Long before it is passed to the adapter search.
    return newSet(adapter.searchByContractVersion(
      (Long) contractVersion.getID()));
  }

  @Override
  public Set<FlatRateContractCase> searchByCaseID(CaseIDKey caseIDKey) {
    // Searches with the caseID field read straight from the key struct.
    return newSet(adapter.searchByCaseID(caseIDKey.caseID));
  }

}
