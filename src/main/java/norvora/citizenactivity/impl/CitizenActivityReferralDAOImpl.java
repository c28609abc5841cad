package norvora.citizenactivity.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralRole;
import norvora.referral.impl.ReferralRoleDAO;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the referrals of citizens as citizen activities.
 */
class CitizenActivityReferralDAOImpl implements CitizenActivityReferralDAO {

  /** The DAO of the referral roles. */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  /**
   * Constructor for the injector.
   */
  CitizenActivityReferralDAOImpl() {
  }

  /**
   * The activity of a referral; the referral is read when the activity is first asked about it.
   *
   * @param id the referral ID.
   * @return the activity.
   */
  @Override
  public CitizenActivity get(final Long id) {

    // Only the ID is set here, and the referral is not read. An unknown ID shows up only when a
    // getter first reads it.
    final CitizenActivityReferral citizenActivityReferral =
      GuiceWrapper.getInjector().getInstance(CitizenActivityReferral.class);
    citizenActivityReferral.setID(id);
    return citizenActivityReferral;
  }

  /**
   * The active referrals in which the citizen is a client, each once.
   *
   * @param concernRole the citizen.
   * @return the activities of the referrals.
   */
  @Override
  public List<CitizenActivity> searchByConcernRole(final ConcernRole concernRole) {

    // A LinkedHashSet keeps each referral once, in the order of its first client role. A citizen
    // with several client roles on one referral still gets one activity.
    final Set<Long> referralIDs = new LinkedHashSet<Long>();
    for (final ReferralRole role : referralRoleDAO.searchActiveByRelatedIDAndType(
      concernRole.getID(), REFERRALRELATEDROLETYPEEntry.CLIENT)) {
      final Referral referral = role.getReferral();
      // Roles whose referral is missing or not NORMAL are skipped.
      if (referral != null && RECORDSTATUSEntry.NORMAL.equals(referral.getLifecycleState())) {
        referralIDs.add(referral.getID());
      }
    }
    final List<CitizenActivity> activities = new ArrayList<CitizenActivity>();
    for (final Long referralID : referralIDs) {
      // Built through get, so each referral is read lazily.
      activities.add(get(referralID));
    }
    return activities;
  }
}
