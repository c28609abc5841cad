package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * Implementation of {@link ReferralRole} that relates a {@link Referral}
 * to {@link ServiceOffering}.
 * 
 */
@ImplementedBy(ServiceOfferingReferralRoleImpl.class)
public interface ServiceOfferingReferralRole
  extends ServiceProviderReferralRole {

  /**
   * True only when the related service offering allows multiple clients; every other value gives
   * false.
   */
  public Boolean multipleClientsPermitted();
}
