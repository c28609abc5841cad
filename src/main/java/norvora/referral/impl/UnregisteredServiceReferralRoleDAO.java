package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Representation of the {@link UnregisteredServiceReferralRole} relationship.
 * 
 */
@ImplementedBy(UnregisteredServiceReferralRoleDAOImpl.class)
public interface UnregisteredServiceReferralRoleDAO
  extends StandardDAO<UnregisteredServiceReferralRole> {
  // marker interface
}
