package norvora.piwrapper.outcomeplan.impl;

import java.util.List;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.StandardDAO;

/**
 * What the DAOs of the kinds of outcome plan activities share. The modules bind the DAO of each
 * kind, by OUTCOMEPLANACTIVITYTYPE code.
 *
 * @param <T> the kind of activity
 */
public interface OutcomePlanActivityBaseDAO<T extends OutcomePlanActivity> extends
  StandardDAO<T> {

  /**
   * The active activities of a participant of a case.
   *
   * @param caseParticipantRole the participant of the case
   * @return the activities
   */
  public List<? extends OutcomePlanActivity> searchActiveByCaseParticipantRole(
    CaseParticipantRole caseParticipantRole);

  /**
   * The active activities on a case.
   *
   * @param caseHeader the case
   * @return the activities
   */
  public List<T> searchActiveByRelatedCase(CaseHeader caseHeader);
}
