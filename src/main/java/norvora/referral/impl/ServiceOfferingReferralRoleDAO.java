package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Representation of the {@link ServiceOffering} -
 * {@link ServiceProviderReferralRole} relationship.
 * 
 */
@ImplementedBy(ServiceOfferingReferralRoleDAOImpl.class)
public interface ServiceOfferingReferralRoleDAO
  extends StandardDAO<ServiceOfferingReferralRole> {

  /**
   * Gets all the active {@link ServiceOfferingReferralRole} for a given
   * referral.
   * 
   * @param referral - The referral.
   * 
   * @return The {@link ServiceOfferingReferralRole} list for a referral.
   */
  public List<ServiceOfferingReferralRole> searchActiveByReferral(
    Referral referral);
}
