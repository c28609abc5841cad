/*
 * Finds the active attachment roles of a referral. The search passes the referral ID, the
 * ATTACHMENT role type code and the NORMAL status code to a static ReferralRoleAdapter, then wraps
 * the rows it gets back as entities.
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
 * A subclass of this class is used to store newly created AttachmentReferralRole 
 * and allows access to stored AttachmentReferralRole. 
 *
 *
 */
@Singleton
public class AttachmentReferralRoleDAOImpl extends
  StandardDAOImpl<AttachmentReferralRole, ReferralRoleDtls> implements
  AttachmentReferralRoleDAO {

  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  protected AttachmentReferralRoleDAOImpl() {

    super(adapter, AttachmentReferralRole.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<? extends AttachmentReferralRole> searchActiveByReferral(
      Referral referral) {

    // ATTACHMENT matches the code that AttachmentReferralRoleImpl stores in setRelatedObjectType.
    // Callers get a read-only list and must copy it before changing it.
    return Collections.unmodifiableList(newList(adapter.searchByReferralRelatedObjectTypeAndStatus(
        (Long) referral.getID(),
        REFERRALRELATEDROLETYPEEntry.ATTACHMENT.getCode(),
        RECORDSTATUSEntry.NORMAL.getCode())));
  }
}
