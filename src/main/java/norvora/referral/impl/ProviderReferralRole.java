package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * This interface extends {@link ServiceProviderReferralRole} to add further
 * behaviour and constants related to roles that have a related object type of
 * REFERRALRELATEDTYPEENTRY.PROVIDER.
 *
 */
@ImplementedBy(norvora.referral.impl.ProviderReferralRoleImpl.class)
public interface ProviderReferralRole extends ServiceProviderReferralRole {

}
