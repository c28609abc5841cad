/*
 * Finds the link records between contract versions and provider offerings. A single static
 * ContractPOLinkAdapter is handed to the StandardDAOImpl base, and each search passes an entity's
 * ID to the adapter, then wraps the returned rows as entities with newSet.
 */
package norvora.contracts.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ContractPOLinkAdapter;
import norvora.cpm.sl.entity.struct.ContractPOLinkDtls;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Default implementation of the ContractVersionProviderOfferingDAO interface.
 *
 */
@Singleton
public class ContractVersionProviderOfferingDAOImpl
  extends
  StandardDAOImpl<ContractVersionProviderOffering, ContractPOLinkDtls>
  implements ContractVersionProviderOfferingDAO {

  /**
   * Static, so every instance of this DAO shares one adapter; the constructor passes this same
   * object to the base class.
   */
  protected static final ContractPOLinkAdapter adapter =
    new ContractPOLinkAdapter();

  protected ContractVersionProviderOfferingDAOImpl() {
    super(adapter, ContractVersionProviderOffering.class);
  }

  @Override
  public Set<ContractVersionProviderOffering> searchBy(
    ContractVersion contractVersion) {
    // Looks up links by the contract version's ID, so the result holds every provider offering
    // linked to that version.
    return newSet(adapter.searchByContract(contractVersion.getID()));
  }

  @Override
  public Set<ContractVersionProviderOffering> searchBy(
    ProviderOffering providerOffering) {
    // This overload searches the same link records from the other side, by the provider offering's
    // ID.
    return newSet(adapter.searchByProviderOffering(providerOffering.getID()));
  }
}
