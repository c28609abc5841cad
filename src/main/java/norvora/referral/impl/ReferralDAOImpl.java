/*
 * Reads referrals for outcome plan lists. Case-based searches go through
 * searchActiveByRelatedObjectIDAndType with the CASE link type, which asks the static
 * ReferralAdapter for NORMAL-status rows. The three due and overdue lists then filter that result
 * in memory using each referral's own checks. searchActiveByCaseParticipantRole instead starts
 * from CLIENT roles found through the injected ReferralRoleDAO and walks from each role to its
 * referral.
 */
package norvora.referral.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.cpm.sl.impl.ReferralAdapter;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAOImpl;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItem;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItemBaseDAO;
import norvora.piwrapper.outcomeplan.impl.ReviewableBaseDAO;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This entity represents the DAO operations available for referrals.
 *
 */
@Singleton
public class ReferralDAOImpl extends
      OutcomePlanActivityBaseDAOImpl<Referral, ReferralDtls> implements
      ReferralDAO,ReviewableBaseDAO<Referral>, OutcomePlanDateTrackableItemBaseDAO<Referral> {

  protected final static ReferralAdapter adapter = new ReferralAdapter();
  
  /**
   * Used only by searchActiveByCaseParticipantRole, to reach referrals from client roles.
   */
  @com.google.inject.Inject
  protected ReferralRoleDAO referralRoleDAO;

  protected ReferralDAOImpl() {

    super(adapter, Referral.class);
  }

  /**
   * @see ReferralDAO#searchActiveByRelatedObjectIDAndType()
   */
  @Override
  public List<Referral> searchActiveByRelatedObjectIDAndType(long relatedID,
      REFERRALRELATEDLINKTYPEEntry referralRelatedObjectTypeEntry) {

    // The adapter takes status before type, the reverse of this method's parameters. The returned
    // list is read-only.
    return Collections.unmodifiableList(newList(adapter
        .searchByRelatedObjectIDTypeAndStatus(relatedID, RECORDSTATUSEntry.NORMAL
            .getCode(), referralRelatedObjectTypeEntry.getCode())));
  }

  /**
   * @see ReferralDAO#searchActiveByRelatedCase()
   */
  @Override
  public List<Referral> searchActiveByRelatedCase(CaseHeader caseHeader) {

    // For example, a case with ID 42 yields the NORMAL referrals whose related object ID is 42 and
    // whose link type is CASE.
    return searchActiveByRelatedObjectIDAndType((Long) caseHeader.getID(),
        REFERRALRELATEDLINKTYPEEntry.CASE);
  }

  /**
   * Lists the referrals, other than cancelled ones, for which the case
   * participant role is a client.
   */
  @Override
  public List<? extends OutcomePlanActivity> searchActiveByCaseParticipantRole(
      CaseParticipantRole caseParticipantRole) {
    final List<Referral> referralList = new LinkedList<Referral>();
    // Finds CLIENT roles whose related ID is the case participant role's ID.
    final List<ReferralRole> referralRoleList = referralRoleDAO
        .searchActiveByRelatedIDAndType((Long) caseParticipantRole.getID(),
            REFERRALRELATEDROLETYPEEntry.CLIENT);  
    // There is no duplicate check: if one referral has several matching client roles, it is added
    // once per role.
    for (ReferralRole referralRole : referralRoleList) {
      final Referral referral = referralRole.getReferral();
      // Only the CANCELLED lifecycle state is skipped; every other state is kept.
      if (referral.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {        
        continue;
      }
      referralList.add(referral);
    }
    
    // Unlike the search methods, this list is modifiable. It is empty when the participant has no
    // client roles.
    return referralList;
  }
  
/**
   * Lists the uncompleted referrals of the case that are due to complete on or
   * before the given date.
   */
  
public List<? extends OutcomePlanDateTrackableItem> listDueToCompleteByRelatedCase(
    CaseHeader caseHeader, Date dueToCompleteOnOrBeforeDate) {
  // Starts from the case's NORMAL referrals, so records with other statuses never reach the date
  // check.
  final List<Referral> referralList = searchActiveByRelatedCase(caseHeader);  
  final List<Referral> newReferralList = new ArrayList<>();
  for (Iterator<Referral> referralListIerator = referralList.iterator() ; referralListIerator.hasNext();) {
    Referral thisReferral = referralListIerator.next();
    // A referral must be both due by the date and not completed. For example, if three referrals
    // are due and one of them is completed, two are returned.
    if (thisReferral.isDueToCompleteOnOrBefore(dueToCompleteOnOrBeforeDate) && 
        !thisReferral.isCompleted()) {
    newReferralList.add(thisReferral);
    }
  }
  return newReferralList;
}

/**
 * Lists the uncompleted referrals of the case that are due to start on or
 * before the given date.
 */

public List<? extends OutcomePlanDateTrackableItem> listDueToStartByRelatedCase(
    CaseHeader caseHeader, Date dueToStartOnOrBeforeDate) {
  // Same pattern as listDueToCompleteByRelatedCase, but it tests the start date instead of
  // completion.
  final List<Referral> referralList = searchActiveByRelatedCase(caseHeader);  
  final List<Referral> newReferralList = new ArrayList<>();
  for (Iterator<Referral> referralListIerator = referralList.iterator() ; referralListIerator.hasNext();) {
    Referral thisReferral = referralListIerator.next();
    if (thisReferral.isDueToStartOnOrBefore(dueToStartOnOrBeforeDate) && 
        !thisReferral.isCompleted()) {
    newReferralList.add(thisReferral);
    }
  }
  return newReferralList;
  
}

/**
 * Lists the uncompleted referrals of the case that are overdue for completion
 * by the given number of days.
 */
public List<? extends OutcomePlanDateTrackableItem> listOverdueCompletionByRelatedCase(
    CaseHeader caseHeader, int pastByDaysThreshold) {
  final List<Referral> referralList = searchActiveByRelatedCase(caseHeader);  
  final List<Referral> newReferralList = new ArrayList<>();
  for (Iterator<Referral> referralListIerator = referralList.iterator() ; referralListIerator.hasNext();) {
    Referral thisReferral = referralListIerator.next();
  // The threshold is passed straight to the referral's own overdue check. Completed referrals are
  // dropped even when they are overdue.
  if (thisReferral.isOverdueCompletion(pastByDaysThreshold) && 
      !thisReferral.isCompleted()) {
    newReferralList.add(thisReferral);
   }
  }
 // Returns a new modifiable list, which is empty when no referral qualifies or the case has none.
 return newReferralList;
}

}
