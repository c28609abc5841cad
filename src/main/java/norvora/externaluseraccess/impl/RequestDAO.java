package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderOrganization;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads requests of every kind: each is read by the DAO of its category, so a service invoice
 * request comes back as a {@link ServiceInvoiceRequest}.
 */
@ImplementedBy(RequestDAOImpl.class)
public interface RequestDAO extends StandardDAO<Request> {

  /**
   * Returns the requests made for a provider organization.
   *
   * @param providerOrganization the provider or provider group.
   * @return its requests, in every state.
   */
  Set<Request> searchBy(ProviderOrganization providerOrganization);
}
