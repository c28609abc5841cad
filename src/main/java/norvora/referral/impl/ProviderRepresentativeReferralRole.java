package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * This interface extends {@link ReferralRole} to add further behaviour and
 * constants related to roles that have a related object type of
 * REFERRALRELATEDTYPEENTRY.PROVIDERREPRESENTATIVE.
 * 
 */
@ImplementedBy(norvora.referral.impl.ProviderRepresentativeReferralRoleImpl.class)
public interface ProviderRepresentativeReferralRole extends ReferralRole {

}
