package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.CPMContractAdapter;
import norvora.cpm.sl.entity.struct.CPMContractDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Reads and makes {@link CPMContract} entities from the CPMContract table.
 */
@Singleton
public class CPMContractDAOImpl extends StandardDAOImpl<CPMContract, CPMContractDtls>
  implements CPMContractDAO {

  /** The adapter of the CPMContract table. */
  protected static final CPMContractAdapter adapter = new CPMContractAdapter();

  /**
   * Constructor for the injector.
   */
  protected CPMContractDAOImpl() {

    // The base DAO reads and writes through the one shared adapter and makes entities of the
    // interface type given here.
    super(adapter, CPMContract.class);
  }
}
