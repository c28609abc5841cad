package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the roles participants play on cases. A role is active when it is not cancelled
 * and its period contains today.
 */
@ImplementedBy(CaseParticipantRoleDAOImpl.class)
public interface CaseParticipantRoleDAO extends StandardDAO<CaseParticipantRole> {

  /**
   * The active roles of a participant, on any case.
   *
   * @param concernRole the participant
   * @return the roles, in the order they were added
   */
  public List<CaseParticipantRole> listActiveByParticipant(ConcernRoleAccessor concernRole);

  /**
   * The active roles on a case of its members: the primary client and the other members (not
   * the nominees).
   *
   * @param caseHeader the case
   * @return the roles, in the order they were added
   */
  public List<CaseParticipantRole> listActiveMembersByCase(CaseHeader caseHeader);
}
