package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO for the {@link FlatRateContract} entity.
 *
 */
@ImplementedBy(FlatRateContractDAOImpl.class)
public interface FlatRateContractDAO extends StandardDAO<FlatRateContract> {
}
