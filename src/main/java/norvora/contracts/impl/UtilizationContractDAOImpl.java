/*
 * Persists utilization contracts by giving a single static UtilizationContractAdapter to the
 * StandardDAOImpl base, which supplies all data access; no searches are added here.
 */
package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.UtilizationContractAdapter;
import norvora.cpm.sl.entity.struct.UtilizationContractDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Default implementation of the {@link UtilizationContractDAO} interface.
 *
 */
@Singleton
public class UtilizationContractDAOImpl
  extends
  StandardDAOImpl<UtilizationContract, UtilizationContractDtls>
  implements UtilizationContractDAO {

  /**
   * Shared by all instances and passed to the base constructor.
   */
  protected static final UtilizationContractAdapter adapter =
    new UtilizationContractAdapter();

  protected UtilizationContractDAOImpl() {
    super(adapter, UtilizationContract.class);
  }

}
