/*
 * Exposes a referral's provider, name and description by ID, and every getter reads the referral
 * again through the DAO.
 */
package norvora.referralwrapper.impl;

import com.google.inject.Inject;

import norvora.participant.impl.ConcernRole;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;

public class ReferralWrapperImpl implements ReferralWrapper {

  @Inject
  private ReferralDAO referralDAO;

  private Long id;

  /**
   * Call this before any getter, because each getter passes this ID to the DAO lookup.
   */
  @Override
  public void setID(final Long id) {
    this.id = id;
  }

  public ConcernRole getProvider() {
    return ((Referral) referralDAO.get(id)).getProvider();

  }

  public String getName() {
    return ((Referral) referralDAO.get(id)).getName();
  }

  public String getDescription() {
    return ((Referral) referralDAO.get(id)).getDescription();
  }
}
