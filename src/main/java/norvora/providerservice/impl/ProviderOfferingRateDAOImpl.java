/*
 * Looks up provider offering rate records by provider offering, by contract version, or by both,
 * through one shared entity adapter. The adapter is handed to the inherited standard DAO at
 * construction. Each query passes the IDs of its argument objects to the matching adapter search,
 * then turns the returned records into domain objects with the inherited newSet.
 */
package norvora.providerservice.impl;

import com.google.inject.Singleton;

import norvora.contracts.impl.ContractVersion;
import norvora.cpm.sl.entity.impl.ProviderOfferingRateAdapter;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data Access Object Implementation for accessing information about provider
 * offering rates.
 */
@Singleton
public class ProviderOfferingRateDAOImpl
  extends StandardDAOImpl<ProviderOfferingRate, ProviderOfferingRateDtls>
  implements ProviderOfferingRateDAO {

  /**
   * Static, so every instance of this class, and the superclass it is passed to, share one
   * adapter.
   */
  protected final static ProviderOfferingRateAdapter adapter =
    new ProviderOfferingRateAdapter();

  /**
   * Returns a data access object for the Provider Offering Rate entity
   */
  protected ProviderOfferingRateDAOImpl() {
    super(adapter, ProviderOfferingRate.class);

  }

  @Override
  public Set<ProviderOfferingRate> searchBy(ProviderOffering providerOffering) {
    // A null offering or contract argument throws NullPointerException at getID before any search
    // runs.
    return this.newSet(adapter.
      searchBy(providerOffering.getID()));
  }

  @Override
  public Set<ProviderOfferingRate> searchBy(ProviderOffering providerOffering,
    ContractVersion contract) {
    return this.newSet(adapter.searchByProviderOfferingAndContract(
      providerOffering.getID(), contract.getID()));
  }

  @Override
  public Set<ProviderOfferingRate> searchBy(ContractVersion contract) {
    return this.newSet(adapter.
      searchByContract(contract.getID()));
  }
}
