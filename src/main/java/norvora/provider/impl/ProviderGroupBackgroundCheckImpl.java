package norvora.provider.impl;

import com.google.inject.Inject;

import java.util.Set;

/**
 * A background check of a member of a provider group, kept with the group.
 */
public class ProviderGroupBackgroundCheckImpl extends BackgroundCheckImpl
  implements ProviderGroupBackgroundCheck {

  /** The DAO of the provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /** The DAO of the failure reasons. */
  @Inject
  protected PGBackgroundCheckFailureReasonDAO pgBackgroundCheckFailureReasonDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupBackgroundCheckImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderGroup getProviderGroup() {

    // The group's ID is kept in providerConcernRoleID. An ID of 0 means none is set, and null is
    // returned.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerGroupDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderGroup(final ProviderGroup providerGroup) {

    // This writes the same column that getProviderGroup reads.
    getDtls().providerConcernRoleID = providerGroup.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PGBackgroundCheckFailureReason> getProviderGroupBackgroundCheckFailureReasons() {

    // Reasons come from the provider-group failure reason DAO, searched by this check.
    return pgBackgroundCheckFailureReasonDAO.searchBy(this);
  }
}
