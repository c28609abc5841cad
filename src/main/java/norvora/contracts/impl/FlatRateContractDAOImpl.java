/*
 * Persists flat rate contracts by giving a single static FlatRateContractAdapter to the
 * StandardDAOImpl base, which supplies all data access.
 */
package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.FlatRateContractAdapter;
import norvora.cpm.sl.entity.struct.FlatRateContractDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Default implementation of the {@link FlatRateContractDAO} interface.
 *
 */
@Singleton
public class FlatRateContractDAOImpl
  extends
  StandardDAOImpl<FlatRateContract, FlatRateContractDtls>
  implements FlatRateContractDAO {

  /**
   * Shared by all instances and handed to the base constructor.
   */
  protected static final FlatRateContractAdapter adapter =
    new FlatRateContractAdapter();

  protected FlatRateContractDAOImpl() {
    super(adapter, FlatRateContract.class);
  }
}
