package norvora.provider.impl;

import com.google.inject.ImplementedBy;

/**
 * A background check of a member of a provider: a {@link BackgroundCheck} kept with the provider
 * of the member. The period of the check runs from its request date to its receipt date.
 */
@ImplementedBy(ProviderBackgroundCheckImpl.class)
public interface ProviderBackgroundCheck extends ProviderBackgroundCheckAccessor,
  BackgroundCheck {

  /**
   * Returns the provider of the member.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Sets the provider member whose background is checked; the provider is the member's.
   *
   * @param providerMember the provider member.
   */
  void setProviderMember(ProviderMember providerMember);
}
