package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;

/**
 * Extension of {@link ReferralRole} to relate a {@link Provider} or
 * {@link ProviderRepresentative} to a {@link ServiceOffering} or
 * {@link ProviderService}.
 * 
 */
@ImplementedBy(ServiceProviderReferralRoleImpl.class)
public interface ServiceProviderReferralRole extends ReferralRole {

  /**
   * Navigates all the active referral roles of the given type for the current
   * referral and validates, for each one, that its provider is configured to
   * offer the referral service and offers it on the referral date.
   * 
   * @param referralRelatedRoleType The type of referral related role.
   */
  public void validateProviderAgainstReferralServices(
    REFERRALRELATEDROLETYPEEntry referralRelatedRoleType);

}
