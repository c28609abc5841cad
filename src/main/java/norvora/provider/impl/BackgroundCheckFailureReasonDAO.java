/*
 * DAO contract for background check failure reasons, adding one search for the reasons tied to a
 * provider background check; Guice binds it to the implementation.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * A DAO manages the persistence of {@link BackgroundCheckFailureReason} entities.
 */
@ImplementedBy(BackgroundCheckFailureReasonDAOImpl.class)
public interface BackgroundCheckFailureReasonDAO
  extends StandardDAO<BackgroundCheckFailureReason> {

  public Set<BackgroundCheckFailureReason> searchBy(
    final ProviderBackgroundCheck providerBackgroundCheck);

}
