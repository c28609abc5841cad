package norvora.core.sl.intf;

import norvora.core.sl.struct.CancelClientKey;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.SetAsPrimaryClientDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintains the roles of participants in cases.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CaseParticipantRole {

  /**
   * Adds a participant to a case in a role. The case and the participant must exist; the role
   * starts on the case's start date when it has no start, and is active.
   *
   * @param details the role; its ID and version number are set
   * @throws AppException when the case or the participant does not exist
   * @throws InformationalException when the role cannot be stored
   */
  void insertCaseParticipantRole(CaseParticipantRoleDetails details)
    throws AppException, InformationalException;

  /**
   * Removes a participant's role from a case: the role is cancelled, and ends today. The
   * version number given must be the role's.
   *
   * @param key the role and its version number
   * @throws AppException when the role does not exist or has changed
   * @throws InformationalException when the role cannot be changed
   */
  void cancelCaseParticipantRole(CancelClientKey key) throws AppException, InformationalException;

  /**
   * Makes the participant of a role the primary client of its case: the case's other active
   * primary client roles end, the participant takes a primary client role from today, and the
   * case header names the participant.
   *
   * @param details the role (its ID and case)
   * @throws AppException when the role or the case does not exist
   * @throws InformationalException when the roles cannot be changed
   */
  void setToPrimaryClient(SetAsPrimaryClientDetails details)
    throws AppException, InformationalException;
}
