package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * Implementation of {@link ReferralRole} that relates a {@link Referral}
 * to a {@link UnregisteredService}.
 * 
 */
@ImplementedBy(UnregisteredServiceReferralRoleImpl.class)
public interface UnregisteredServiceReferralRole extends ReferralRole {
  // marker interface
}
