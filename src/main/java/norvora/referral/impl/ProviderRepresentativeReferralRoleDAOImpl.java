package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * A subclass of this class is used to store newly created ProviderRepresentativeReferralRole
 * and allows access to stored ProviderRepresentativeReferralRole.
 *
 */
@Singleton
public class ProviderRepresentativeReferralRoleDAOImpl extends
  StandardDAOImpl<ProviderRepresentativeReferralRole, ReferralRoleDtls>
  implements ProviderRepresentativeReferralRoleDAO {

  /**
   * Shared by every instance and passed to the base class so standard reads use it.
   */
  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  /**
   * Constructor.
   */
  protected ProviderRepresentativeReferralRoleDAOImpl() {

    // The class argument makes the base DAO build ProviderRepresentativeReferralRole objects from
    // the shared role rows.
    super(adapter, ProviderRepresentativeReferralRole.class);
  }
}
