package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * A provider group: an organization that groups providers (its associates), holds contracts
 * for them and may receive their payments. A provider group is a concern role; its ID is its
 * concern role ID.
 */
@ImplementedBy(ProviderGroupImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderGroup extends ProviderGroupAccessor, ProviderOrganization,
  Lifecycle<ProviderGroupStatusEntry> {

  /**
   * Returns the status of the provider group.
   *
   * @return the provider group status.
   */
  @Override
  ProviderGroupStatusEntry getLifecycleState();

  /**
   * Returns the associations of the group with its providers.
   *
   * @return the provider group associates, in every state.
   */
  Set<ProviderGroupAssociate> getProviderGroupAssociates();
}
