package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;

/**
 * Checks that the current user may maintain the records of a provider organization.
 */
@ImplementedBy(ProviderSecurityImpl.class)
public interface ProviderSecurity {

  /**
   * Checks that the current user may maintain the records of a provider.
   *
   * @param provider the provider; null means there is nothing to check.
   * @throws InformationalException when the user may not.
   */
  void checkProviderSecurity(ProviderAccessor provider) throws InformationalException;

  /**
   * Checks that the current user may maintain the records of a provider group.
   *
   * @param providerGroup the provider group; null means there is nothing to check.
   * @throws InformationalException when the user may not.
   */
  void checkProviderGroupSecurity(ProviderGroupAccessor providerGroup)
    throws InformationalException;

  /**
   * Checks that the current user may maintain the records of a provider or provider group.
   *
   * @param providerOrganization the provider organization; null means there is nothing to check.
   * @throws InformationalException when the user may not.
   */
  void checkProviderOrganizationSecurity(ProviderOrganizationAccessor providerOrganization)
    throws InformationalException;

  /**
   * Checks that the current user may act for a provider in its attendance records: the same
   * rights as {@link #checkProviderSecurity}.
   *
   * @param provider the provider; null means there is nothing to check.
   * @throws InformationalException when the user may not.
   */
  void checkUserSecurityForProvider(ProviderAccessor provider) throws InformationalException;
}
