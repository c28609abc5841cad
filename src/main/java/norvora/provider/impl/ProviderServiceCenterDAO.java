package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.taxonomy.sl.search.struct.POServiceKey;
import norvora.taxonomy.sl.search.struct.ServiceCenterDetailsList;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderServiceCenter} entities.
 */
@ImplementedBy(ProviderServiceCenterDAOImpl.class)
public interface ProviderServiceCenterDAO extends StandardDAO<ProviderServiceCenter> {

  /**
   * Returns the service centers of a provider.
   *
   * @param provider the provider.
   * @return the provider's service centers, in every state.
   */
  Set<ProviderServiceCenter> searchBy(Provider provider);

  /**
   * Lists the contact details of the service centers through which a provider offering is
   * delivered: the service centers with the given status, linked to the offering with the given
   * link status.
   *
   * @param key the provider offering ID, the offering, link and service center statuses.
   * @return the name, address, phone number, web and email address of each service center.
   */
  ServiceCenterDetailsList searchByProviderOffering(POServiceKey key);
}
