package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ContractContactAdapter;
import norvora.cpm.sl.entity.struct.ContractContactDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ContractContact} entities from the ContractContact table.
 */
@Singleton
public class ContractContactDAOImpl extends StandardDAOImpl<ContractContact, ContractContactDtls>
  implements ContractContactDAO {

  /** The adapter of the ContractContact table. */
  protected static final ContractContactAdapter adapter = new ContractContactAdapter();

  /**
   * Constructor for the injector.
   */
  protected ContractContactDAOImpl() {

    // The base DAO reads and writes through the one shared adapter and makes entities of the
    // interface type given here.
    super(adapter, ContractContact.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractContact> searchBy(final ContractVersion contractVersion) {

    // The version must already be inserted. The set holds contacts in every record status, in no
    // given order.
    return newSet(adapter.searchByContractID(contractVersion.getID()));
  }
}
