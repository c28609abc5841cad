package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * This class provides access methods to get rows for the ProviderOffering
 * or ContractVersion it is associated with
 *
 */
@ImplementedBy(ProviderOfferingPlaceLimitDAOImpl.class)
public interface ProviderOfferingPlaceLimitDAO
  extends StandardDAO<ProviderOfferingPlaceLimit> {

  /**
   * Searches for a set of <code>ProviderOfferingPlaceLimit</code> records,
   * based on the <code>ProviderOffering</code> they are related to.
   *
   * @param providerOffering The <code>ProviderOffering</code>.
   *
   * @return Zero or more <code>ProviderOfferingPlaceLimit</code> records
   * attached to the specified <code>ProviderOffering</code> record.
   */
  public Set<ProviderOfferingPlaceLimit> searchBy(
    final ProviderOffering providerOffering);

  /**
   * Searches for a set of <code>ProviderOfferingPlaceLimit</code> records,
   * based on the <code>ProviderOffering</code> and <code>ContractVersion</code>
   *  they are related to.
   *
   * @param  providerOffering The <code>ProviderOffering</code>.
   * @param  contractVersion the <code>ContractVersion</code>.
   *
   * @return Zero or more <code>ProviderOfferingPlaceLimit</code> records
   * attached to the specified <code>ProviderOffering</code> and
   * <code>ContractVersion</code> records.
   */
  public Set<ProviderOfferingPlaceLimit> searchBy(
    final ProviderOffering providerOffering, final ContractVersion contractVersion);
}
