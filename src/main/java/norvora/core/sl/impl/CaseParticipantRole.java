package norvora.core.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.sl.struct.CancelClientKey;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.SetAsPrimaryClientDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordChangedException;
import norvora.util.transaction.TransactionInfo;

/**
 * Maintains the roles of participants in cases.
 */
public abstract class CaseParticipantRole implements norvora.core.sl.intf.CaseParticipantRole {

  /**
   * Made by the factory only.
   */
  protected CaseParticipantRole() {
  }

  /**
   * Adds a participant to a case in a role. The case and the participant must exist; the role
   * starts on the case's start date when it has no start, and is active.
   *
   * @param details the role; its ID and version number are set
   * @throws AppException when the case or the participant does not exist
   * @throws InformationalException when the role cannot be stored
   */
  public void insertCaseParticipantRole(final CaseParticipantRoleDetails details)
    throws AppException, InformationalException {

    // This is the caller's own struct, so the defaults filled in below are seen by the caller too.
    final CaseParticipantRoleDtls role = details.dtls;
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = role.caseID;
    // The case is read before anything is stored, for its start date.
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseKey);
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = role.participantRoleID;
    // The participant record is not used; the read only has to succeed before the role is stored.
    ConcernRoleFactory.newInstance().read(concernRoleKey);
    // A zero from date takes the case's start date.
    if (role.fromDate.isZero()) {
      role.fromDate = caseHeader.startDate;
    }
    if (role.recordStatus.isEmpty()) {
      role.recordStatus = RECORDSTATUS.NORMAL;
    }
    CaseParticipantRoleFactory.newInstance().insert(role);
  }

  /**
   * Removes a participant's role from a case: the role is cancelled, and ends today. The
   * version number given must be the role's.
   *
   * @param key the role and its version number
   * @throws AppException when the role does not exist or has changed
   * @throws InformationalException when the role cannot be changed
   */
  public void cancelCaseParticipantRole(final CancelClientKey key) throws AppException,
    InformationalException {

    final CaseParticipantRoleKey roleKey = new CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = key.caseParticipantRoleID;
    final norvora.core.sl.entity.intf.CaseParticipantRole roleObj =
      CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleDtls role = roleObj.read(roleKey, true);
    // A version other than the stored one means the role changed since the caller read it; nothing
    // is written.
    if (key.versionNo != role.versionNo) {
      throw new RecordChangedException();
    }
    role.recordStatus = RECORDSTATUS.CANCELLED;
    // An end date already set is kept; only an open role ends today.
    if (role.toDate.isZero()) {
      role.toDate = TransactionInfo.getSystemDate();
    }
    roleObj.modify(roleKey, role);
  }

  /**
   * Makes the participant of a role the primary client of its case: the participant takes a
   * primary client role from today, and the case header names the participant. The roles of the
   * primary client before are left to the caller, who cancels them with the version it read.
   *
   * @param details the role (its ID and case)
   * @throws AppException when the role or the case does not exist
   * @throws InformationalException when the roles cannot be changed
   */
  public void setToPrimaryClient(final SetAsPrimaryClientDetails details)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.intf.CaseParticipantRole roleObj =
      CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey roleKey = new CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = details.dtls.caseParticipantRoleID;
    final CaseParticipantRoleDtls chosen = roleObj.read(roleKey);
    final CaseParticipantRole_eoCaseIDKey caseIDKey = new CaseParticipantRole_eoCaseIDKey();
    caseIDKey.caseID = chosen.caseID;
    boolean alreadyPrimary = false;
    // Looks for an open, normal primary client role of the same participant, so that a second one
    // is not added.
    for (final CaseParticipantRoleDtls role : roleObj.searchByCaseID(caseIDKey).dtls) {
      alreadyPrimary |= CoreCodes.kPrimaryClient.equals(role.typeCode)
        && role.participantRoleID == chosen.participantRoleID && role.toDate.isZero()
        && RECORDSTATUS.NORMAL.equals(role.recordStatus);
    }
    if (!alreadyPrimary) {
      final CaseParticipantRoleDtls primary = new CaseParticipantRoleDtls();
      primary.caseID = chosen.caseID;
      primary.participantRoleID = chosen.participantRoleID;
      primary.typeCode = CoreCodes.kPrimaryClient;
      primary.fromDate = TransactionInfo.getSystemDate();
      primary.recordStatus = RECORDSTATUS.NORMAL;
      roleObj.insert(primary);
    }
    // The header names the participant even when the primary client role already existed.
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = chosen.caseID;
    final norvora.core.intf.CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderDtls caseHeader = caseHeaderObj.read(caseKey, true);
    caseHeader.concernRoleID = chosen.participantRoleID;
    caseHeaderObj.modify(caseKey, caseHeader);
  }
}
