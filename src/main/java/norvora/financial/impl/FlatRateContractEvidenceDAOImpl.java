/*
 * Persists flat-rate contract evidence by binding the entity interface to its stored details
 * struct through one static adapter shared by all DAO instances; searchBy passes a contract
 * version's ID to that adapter and wraps the rows as entities.
 */
package norvora.financial.impl;

import norvora.contracts.impl.ContractVersion;
import norvora.cpm.sl.impl.FlatRateContractEvidenceAdapter;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

public class FlatRateContractEvidenceDAOImpl extends
  StandardDAOImpl<FlatRateContractEvidence, FlatRateContractEvidenceDtls>
    implements FlatRateContractEvidenceDAO {

  protected FlatRateContractEvidenceDAOImpl() {

    super(
      (EntityAdapter) adapter,
      FlatRateContractEvidence.class);
  }

  /**
   * Static, so it is set when the class loads and is already non-null when the constructor hands
   * it to the superclass.
   */
  protected static final FlatRateContractEvidenceAdapter adapter = new FlatRateContractEvidenceAdapter();

  @Override
  public Set<FlatRateContractEvidence> searchBy(
    ContractVersion contractVersion) {

    return newSet(adapter.searchBy(contractVersion.<Long> getID()));
  }

}
