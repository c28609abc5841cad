package norvora.piwrapper.participantmanager.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the communication exceptions of participants.
 */
@ImplementedBy(ConcernRoleCommExceptionDAOImpl.class)
public interface ConcernRoleCommExceptionDAO extends StandardDAO<ConcernRoleCommException> {

  /**
   * The active communication exceptions of a participant for a communication method: not cancelled,
   * and in effect today.
   *
   * @param concernRole the participant
   * @param communicationMethod the communication method
   * @return the exceptions, in a list the caller may change
   */
  public List<ConcernRoleCommException> searchActiveByConcernRoleAndCommunicationMethod(
    ConcernRoleAccessor concernRole, COMMUNICATIONMETHODEntry communicationMethod);
}
