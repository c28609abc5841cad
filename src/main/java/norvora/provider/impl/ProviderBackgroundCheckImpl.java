package norvora.provider.impl;

import com.google.inject.Inject;

/**
 * A background check of a member of a provider, kept with the provider.
 */
public class ProviderBackgroundCheckImpl extends BackgroundCheckImpl
  implements ProviderBackgroundCheck {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderBackgroundCheckImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // A zero provider ID means none is recorded, so null is returned without reading through the
    // DAO.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * Sets the member whose background is checked, and the member's provider.
   *
   * @param providerMember the provider member.
   */
  @Override
  public void setProviderMember(final ProviderMember providerMember) {

    super.setProviderMember(providerMember);
    // A member with no provider leaves the recorded provider ID as it was.
    if (providerMember.getProvider() != null) {
      getDtls().providerConcernRoleID = providerMember.getProvider().getID();
    }
  }
}
