package norvora.contracts.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.cpm.sl.entity.impl.ContractVersionAdapter;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.provider.impl.ProviderOrganization;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads contract versions from the ContractVersion table, each by the DAO of its contract
 * type.
 */
@Singleton
public class ContractVersionDAOImpl extends StandardDAOImpl<ContractVersion, ContractVersionDtls>
  implements ContractVersionDAO {

  /** The adapter of the ContractVersion table. */
  protected static final ContractVersionAdapter adapter = new ContractVersionAdapter();

  /** The DAO of the flat rate contracts. */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /** The DAO of the utilization contracts. */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  /**
   * Constructor for the injector.
   */
  protected ContractVersionDAOImpl() {

    super(adapter, ContractVersion.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersion> readAll() {

    return newSet(adapter.readAll());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersion> searchBy(final ProviderOrganization providerOrganization) {

    return newSet(adapter.searchByConcernRole(providerOrganization.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersion> searchBy(final CPMContract cpmContract) {

    return newSet(adapter.searchByCPMContract(cpmContract.getID()));
  }

  /**
   * The DAOs of the contract kinds, by contract type code.
   *
   * @return the flat rate and utilization contract DAOs.
   */
  @Override
  protected Map<String, ReaderDAO<Long, ? extends ContractVersion>> getConcreteReaderDAOs() {

    final Map<String, ReaderDAO<Long, ? extends ContractVersion>> readers =
      new HashMap<String, ReaderDAO<Long, ? extends ContractVersion>>();
    readers.put(CONTRACTTYPEEntry.FLATRATE.getCode(), flatRateContractDAO);
    readers.put(CONTRACTTYPEEntry.UTILIZATION.getCode(), utilizationContractDAO);
    return readers;
  }

  /**
   * The contract type of a row.
   *
   * @param rowManager the row.
   * @return its contract type code.
   */
  @Override
  protected String getDiscriminator(final RowManager<Long, ContractVersionDtls> rowManager) {

    return rowManager.getDtls().contractType;
  }
}
