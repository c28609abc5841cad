package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ContractContact} entities.
 */
@ImplementedBy(ContractContactDAOImpl.class)
public interface ContractContactDAO extends StandardDAO<ContractContact> {

  /**
   * Returns the contacts of a contract version.
   *
   * @param contractVersion the contract version.
   * @return its contacts, in every state.
   */
  Set<ContractContact> searchBy(ContractVersion contractVersion);
}
