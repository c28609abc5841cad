package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link PGBackgroundCheckFailureReason} entities.
 */
@ImplementedBy(PGBackgroundCheckFailureReasonDAOImpl.class)
public interface PGBackgroundCheckFailureReasonDAO
  extends StandardDAO<PGBackgroundCheckFailureReason> {

  /**
   * Returns the failure reasons of a provider group background check.
   *
   * @param providerGroupBackgroundCheck the background check.
   * @return its failure reasons, in every state.
   */
  Set<PGBackgroundCheckFailureReason> searchBy(
    ProviderGroupBackgroundCheck providerGroupBackgroundCheck);
}
