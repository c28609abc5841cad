package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Reads provider organizations: a concern role ID gives the provider or the provider group with
 * that ID.
 */
@ImplementedBy(ProviderOrganizationDAOImpl.class)
public interface ProviderOrganizationDAO extends StandardDAO<ProviderOrganization> {
}
