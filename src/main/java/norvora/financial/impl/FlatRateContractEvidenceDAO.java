package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access for flat rate contract evidence records.
 */
@ImplementedBy(FlatRateContractEvidenceDAOImpl.class)
public interface FlatRateContractEvidenceDAO extends
  StandardDAO<FlatRateContractEvidence> {

  /**
   * Searches the FlatRateContractEvidence table, using the specified
   * ContractVersion reference, and returning matching entries.
   *
   * @param contractVersion
   * The ContractVersion instance to search by
   *
   * @return Matching entries in the FlatRateContractEvidence table
   */
  public Set<FlatRateContractEvidence> searchBy(ContractVersion contractVersion);

}
