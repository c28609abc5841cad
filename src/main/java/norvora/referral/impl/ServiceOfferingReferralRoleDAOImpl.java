/*
 * Reads service-offering referral roles from the shared ReferralRoleDtls rows through its own
 * static adapter, which the constructor passes to super.
 */
package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link ServiceOfferingReferralRoleDAO}.
 * 
 */
@Singleton
public class ServiceOfferingReferralRoleDAOImpl
  extends StandardDAOImpl<ServiceOfferingReferralRole, ReferralRoleDtls>
  implements
    ServiceOfferingReferralRoleDAO {

  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  protected ServiceOfferingReferralRoleDAOImpl() {
    super(adapter, ServiceOfferingReferralRole.class);
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public List<ServiceOfferingReferralRole> searchActiveByReferral(
    final Referral referral) {

    // Fixes the type to the SERVICEOFFERING code and the status to NORMAL, so only the referral's
    // active service-offering roles come back, in an unmodifiable list.
    return Collections.unmodifiableList(newList(
      adapter.searchByReferralRelatedObjectTypeAndStatus(referral.getID(),
        REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.getCode(),
        RECORDSTATUSEntry.NORMAL.getCode())));
  }

}
