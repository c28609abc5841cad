package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads and makes {@link CPMContract} entities.
 */
@ImplementedBy(CPMContractDAOImpl.class)
public interface CPMContractDAO extends StandardDAO<CPMContract> {
}
