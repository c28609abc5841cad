/*
 * Adds three provider group associate lookups, each returning an unordered Set, to the generic
 * StandardDAO operations; Guice supplies ProviderGroupAssociateDAOImpl unless another binding is
 * configured.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ProviderGroupAssociateDAOImpl.class)
public interface ProviderGroupAssociateDAO extends
    StandardDAO<ProviderGroupAssociate> {
  Set<ProviderGroupAssociate> searchByProviderGroup(ProviderGroup providerGroup);

  /**
   * Takes the group first and the provider second, the reverse of the method name's order.
   */
  Set<ProviderGroupAssociate> searchByProviderAndProviderGroup(ProviderGroup providerGroup,
      Provider provider);

  Set<ProviderGroupAssociate> searchProviderGroupsForProvider(Provider provider);
  
}
