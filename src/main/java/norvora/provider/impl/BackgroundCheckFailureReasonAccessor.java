package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Readable interface for the BackgroundCheckFailureReason entity.
 */
public interface BackgroundCheckFailureReasonAccessor
  extends StandardEntity {

  /**
   * Returns the check this failure reason is recorded against.
   */
  public ProviderBackgroundCheckAccessor getProviderBackgroundCheck();

}
