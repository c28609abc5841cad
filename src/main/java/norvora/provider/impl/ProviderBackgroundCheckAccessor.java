package norvora.provider.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;

/**
 * Readable view of a background check of a member of a provider: a {@link BackgroundCheck} kept
 * with the provider it was made for.
 */
public interface ProviderBackgroundCheckAccessor extends BackgroundCheckAccessor {

  /**
   * Returns the comments on the check.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Returns the record status of the check.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
