package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * A subclass of this class is used to store newly created ProviderReferralRole
 * and allows access to stored ProviderReferralRole.
 *
 */
@Singleton
public class ProviderReferralRoleDAOImpl extends
  StandardDAOImpl<ProviderReferralRole, ReferralRoleDtls> implements
  ProviderReferralRoleDAO {

  /**
   * Shared by every instance and passed to the base class so standard reads use it.
   */
  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  protected ProviderReferralRoleDAOImpl() {

    // The class argument makes the base DAO build ProviderReferralRole objects from the shared
    // role rows.
    super(adapter, ProviderReferralRole.class);

  }

}
