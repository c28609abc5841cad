package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * The ProviderReferralRoleDAO DAO primary used to readonly operations are required
 * over a set of ProviderReferralRole instances.
 */
@ImplementedBy(norvora.referral.impl.ProviderReferralRoleDAOImpl.class)
public interface ProviderReferralRoleDAO extends
  StandardDAO<ProviderReferralRole> {

}
