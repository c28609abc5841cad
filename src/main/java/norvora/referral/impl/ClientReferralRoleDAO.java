package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * The ClientReferralRoleDAO DAO primary used to readonly operations are required
 * over a set of ClientReferralRole instances.
 */
@ImplementedBy(norvora.referral.impl.ClientReferralRoleDAOImpl.class)
public interface ClientReferralRoleDAO extends StandardDAO<ClientReferralRole> {

}
