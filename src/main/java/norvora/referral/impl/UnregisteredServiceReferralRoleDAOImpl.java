/*
 * Gives standard data access to unregistered-service referral roles over the ReferralRoleDtls rows
 * and adds no lookups of its own. Its static adapter exists before construction, so the
 * constructor can pass it to super.
 */
package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Standard DAO Implementation for {@link UnregisteredServiceReferralRoleDAO}
 * 
 */
@Singleton
public class UnregisteredServiceReferralRoleDAOImpl
  extends StandardDAOImpl<UnregisteredServiceReferralRole, ReferralRoleDtls>
  implements
    UnregisteredServiceReferralRoleDAO {

  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  protected UnregisteredServiceReferralRoleDAOImpl() {
    super(adapter, UnregisteredServiceReferralRole.class);
  }

}
