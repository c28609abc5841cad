/*
 * Maps ContractPGAssociateLink rows to link entities through one static adapter, which the
 * constructor passes to the base DAO and both searches also query directly. Each search passes the
 * given object's ID to the adapter and turns the rows returned into a set of entities with the
 * base class's newSet.
 */
package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ContractPGAssociateLinkAdapter;
import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ContractVersionProviderGroupAssociate} entities from the
 * ContractPGAssociateLink table.
 */
@Singleton
public class ContractVersionProviderGroupAssociateDAOImpl
  extends StandardDAOImpl<ContractVersionProviderGroupAssociate, ContractPGAssociateLinkDtls>
  implements ContractVersionProviderGroupAssociateDAO {

  /** The adapter of the ContractPGAssociateLink table. */
  protected static final ContractPGAssociateLinkAdapter adapter =
    new ContractPGAssociateLinkAdapter();

  /**
   * Constructor for the injector.
   */
  protected ContractVersionProviderGroupAssociateDAOImpl() {

    // The static adapter is set up when the class loads, before any instance is made, so it is
    // never null when passed here.
    super(adapter, ContractVersionProviderGroupAssociate.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersionProviderGroupAssociate> searchBy(
    final ContractVersion contractVersion) {

    // The contract version must not be null, since its ID is read before the query runs.
    return newSet(adapter.searchByContract(contractVersion.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersionProviderGroupAssociate> searchBy(
    final ProviderGroupAssociate providerGroupAssociate) {

    // The same rule holds for the associate: a null argument throws before the query.
    return newSet(adapter.searchByProviderGroupAssociate(providerGroupAssociate.getID()));
  }
}
