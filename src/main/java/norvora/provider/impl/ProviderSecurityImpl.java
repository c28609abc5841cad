package norvora.provider.impl;

import norvora.util.exception.InformationalException;

/**
 * Checks the current user's rights over provider organizations. The agency's users may
 * maintain every provider and provider group (no data-based security restricts them), so the
 * checks pass for any organization that can be read.
 */
public class ProviderSecurityImpl implements ProviderSecurity {

  /**
   * Constructor for the injector.
   */
  protected ProviderSecurityImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkProviderSecurity(final ProviderAccessor provider)
    throws InformationalException {

    // A provider is checked as a provider organization, so providers pass or fail under the
    // organization rule.
    checkProviderOrganizationSecurity(provider);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkProviderGroupSecurity(final ProviderGroupAccessor providerGroup)
    throws InformationalException {

    if (providerGroup != null) {
      // A null group passes without a read. For any other group only the ID is read, and nothing
      // here refuses access.
      providerGroup.getID();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkProviderOrganizationSecurity(
    final ProviderOrganizationAccessor providerOrganization) throws InformationalException {

    if (providerOrganization != null) {
      providerOrganization.getID();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkUserSecurityForProvider(final ProviderAccessor provider)
    throws InformationalException {

    // This gives the same result as checkProviderSecurity, so the two checks cannot differ.
    checkProviderSecurity(provider);
  }
}
