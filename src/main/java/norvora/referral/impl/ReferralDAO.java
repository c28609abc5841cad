package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAO;
import norvora.util.persistence.CreatorDAO;

import java.util.List;

/**
 * This interface represents the DAO operations available for referrals.
 */

@ImplementedBy(norvora.referral.impl.ReferralDAOImpl.class)
public interface ReferralDAO extends OutcomePlanActivityBaseDAO<Referral>,
  CreatorDAO<Long, Referral> {

  /**
   * Retrieves list of active referrals linked to a case matching the
   * passed in case id and referral type Or service plan
   *
   * @param relatedID ID of the case, referenced by the referral Or service
   * plan.
   * @param referralRelatedObjectTypeEntry type of referral.
   *
   * @return list of referrals with matching internal case id and related object
   * type.
   */
  public List<Referral> searchActiveByRelatedObjectIDAndType(
    long relatedID, REFERRALRELATEDLINKTYPEEntry referralRelatedObjectTypeEntry);

  /**
   * Retrieves list of active referrals associated with the passed in
   * case header.
   *
   * @param caseHeader CaseHeader, by which to search for referrals.
   *
   * @return list of referrals associated with the passed in case header.
   */
  public List<Referral> searchActiveByRelatedCase(CaseHeader caseHeader);

}
