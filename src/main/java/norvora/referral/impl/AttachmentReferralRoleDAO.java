package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Interface for reading attachment referral roles; Guice binds it to AttachmentReferralRoleDAOImpl
 * unless another binding is supplied.
 */
@ImplementedBy(norvora.referral.impl.AttachmentReferralRoleDAOImpl.class)
public interface AttachmentReferralRoleDAO extends
  StandardDAO<AttachmentReferralRole> {

  /**
   * Retrieves all active
   * <code>AttachmentReferralRole</code> instances associated with a Referral.
   * 
   * @param referral Referral.
   * @return list of AttachmentReferralRole instances associated with the referral.
   */
  public List<? extends AttachmentReferralRole> searchActiveByReferral(
      Referral referral);

}
