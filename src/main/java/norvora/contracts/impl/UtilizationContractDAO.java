package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO for the {@link UtilizationContract} entity.
 *
 */
@ImplementedBy(UtilizationContractDAOImpl.class)
public interface UtilizationContractDAO extends StandardDAO<UtilizationContract> {
}
