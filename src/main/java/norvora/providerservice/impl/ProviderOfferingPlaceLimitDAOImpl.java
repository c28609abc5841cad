package norvora.providerservice.impl;

import com.google.inject.Singleton;

import norvora.contracts.impl.ContractVersion;
import norvora.cpm.sl.entity.impl.ProviderOfferingPlaceLimitAdapter;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * This class provides access methods to get rows for the ProviderOffering
 * it is associated with
 */
@Singleton
public class ProviderOfferingPlaceLimitDAOImpl
  extends StandardDAOImpl<ProviderOfferingPlaceLimit, ProviderOfferingPlaceLimitDtls>
  implements ProviderOfferingPlaceLimitDAO {

  /**
   * The adapter of the extended business object.
   */
  protected static final ProviderOfferingPlaceLimitAdapter adapter =
    new ProviderOfferingPlaceLimitAdapter();

  /**
   * Constructor of the implementation of the extended business object.
   */
  protected ProviderOfferingPlaceLimitDAOImpl() {
    // Registers the shared static adapter with the base DAO so that newSet builds
    // ProviderOfferingPlaceLimit objects from the rows it returns.
    super(adapter, ProviderOfferingPlaceLimit.class);
  }

  /**
   * @return Set of ProviderOfferingPlaceLimit records for the parent
   * ProviderOffering
   */
  @Override
  public Set<ProviderOfferingPlaceLimit> searchBy(
    final ProviderOffering providerOffering) {

    // Call the read-multi operation and return value.
    return newSet(adapter.searchBy(providerOffering.getID()));

  }

  /**
   * Retrieves a filtered list of ProviderOfferingPlaceLimit entities related to
   * a provided ProviderOffering and contract.
   *
   * @param providerOffering
   * ProviderOffering record for lookup
   * @param contractVersion
   * ContractVersion for lookup
   *
   * @return Set<ProviderOfferingPlaceLimit>
   */
  @Override
  public Set<ProviderOfferingPlaceLimit> searchBy(
    final ProviderOffering providerOffering,
    final ContractVersion contractVersion) {

    // Call the read-multi operation and return value.
    return newSet(adapter.searchByProviderOfferingAndContract(
      providerOffering.getID(), contractVersion.getID()));

  }
}
