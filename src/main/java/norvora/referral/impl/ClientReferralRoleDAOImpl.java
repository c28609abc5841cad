package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * A subclass of this class is used to store newly created ClientReferralRole
 * and allows access to stored ClientReferralRole.
 *
 */
@Singleton
public class ClientReferralRoleDAOImpl extends
      StandardDAOImpl<ClientReferralRole, ReferralRoleDtls>
      implements ClientReferralRoleDAO {

  /**
   * Shared by every instance and passed to the base class so standard reads use it.
   */
  protected final static ReferralRoleAdapter adapter =
      new ReferralRoleAdapter();

  protected ClientReferralRoleDAOImpl() {

    // The class argument makes the base DAO build ClientReferralRole objects from the shared role
    // rows.
    super(adapter, ClientReferralRole.class);
  }
}
