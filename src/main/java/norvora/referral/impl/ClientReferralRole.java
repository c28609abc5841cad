package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * This interface extends {@link ReferralRole} to add further behaviour and constants
 * related to roles that have a related object type of
 * REFERRALRELATEDROLETYPEENTRY.CLIENT.
 *
 */
@ImplementedBy(norvora.referral.impl.ClientReferralRoleImpl.class)
public interface ClientReferralRole extends ReferralRole {

}
