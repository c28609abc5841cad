package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * The ProviderRepresentativeReferralRoleDAO DAO primary used to readonly operations
 * are required over a set of ProviderRepresentativeReferralRole instances.
 */
@ImplementedBy(norvora.referral.impl.ProviderRepresentativeReferralRoleDAOImpl.class)
public interface ProviderRepresentativeReferralRoleDAO extends
  StandardDAO<ProviderRepresentativeReferralRole> {

}
