package norvora.incident.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.INCIDENTPARTICIPANTROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.entity.struct.IncidentParticipantRoleDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * A participant role of an incident, a row of the IncidentParticipantRole table. It is active
 * when added and cancelled by its record status.
 */
public class IncidentParticipantRoleImpl extends
  SingleTableEntityImpl<IncidentParticipantRoleDtls> implements IncidentParticipantRole {

  /**
   * Reads the incident of the participant role.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Reads the other participant roles of the incident.
   */
  @Inject
  protected IncidentParticipantRoleDAO incidentParticipantRoleDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected IncidentParticipantRoleImpl() {

    super();
  }

  /**
   * A new participant role is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Only the record status is defaulted. The incident, role type and participant must be set
    // before insert, or mandatoryFieldValidation fails.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * The ID of the participant role, or null while it is not inserted.
   *
   * @return the ID, or null
   */
  @Override
  public Long getID() {

    return getDtls().incidentParticipantRoleID == 0L ? null
      : Long.valueOf(getDtls().incidentParticipantRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Incident getIncident() {

    // Zero means no incident was set, so no read is made.
    return getDtls().incidentID == 0L ? null : incidentDAO.get(getDtls().incidentID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIncident(final Incident incident) {

    // The Long ID is unboxed, so the incident must already be inserted.
    getDtls().incidentID = incident.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    getDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {

    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUserName(final String userName) {

    // Null becomes empty, so isEmpty and the equals in crossEntityValidation see a single value
    // for no user.
    getDtls().userName = userName == null ? "" : userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public INCIDENTPARTICIPANTROLETYPEEntry getParticipantRoleType() {

    return INCIDENTPARTICIPANTROLETYPEEntry.get(getDtls().participantRoleType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setParticipantRoleType(
    final INCIDENTPARTICIPANTROLETYPEEntry participantRoleType) {

    // A null entry would throw NullPointerException here.
    getDtls().participantRoleType = participantRoleType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * The incident and the role type must be given, and the participant must be a concern role or
   * a user.
   */
  @Override
  public void mandatoryFieldValidation() {

    if (getDtls().incidentID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTPARTICIPANT", "ERR_FV_INCIDENT_MANDATORY")));
    }
    if (StringHelper.isEmpty(getDtls().participantRoleType)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTPARTICIPANT", "ERR_FV_ROLE_TYPE_MANDATORY")));
    }
    // A nonzero concern role or a nonempty user name meets the rule; both may be given.
    if (getDtls().concernRoleID == 0L && StringHelper.isEmpty(getDtls().userName)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTPARTICIPANT", "ERR_FV_PARTICIPANT_MANDATORY")));
    }
  }

  /**
   * A participant has a role in an incident at most once among the active participant roles.
   */
  @Override
  public void crossEntityValidation() {

    // Without an incident there is nothing to compare against, and getIncident would give null;
    // mandatoryFieldValidation reports the missing incident.
    if (getDtls().incidentID == 0L) {
      return;
    }
    for (final IncidentParticipantRole other : incidentParticipantRoleDAO.searchByIncident(
      getIncident())) {
      // Skips this row itself, inactive roles and other role types. For a new role getID is null,
      // so no stored row matches it.
      if (other.getID().equals(getID())
        || !RECORDSTATUSEntry.NORMAL.equals(other.getRecordStatus())
        || !getParticipantRoleType().equals(other.getParticipantRoleType())) {
        continue;
      }
      // A concern role matches on its ID. A user matches only another user row with the same name.
      // For example, two active rows of the same role type for concern role 42 give the error.
      if (getDtls().concernRoleID != 0L ? other.getConcernRoleID() == getDtls().concernRoleID
        : other.getConcernRoleID() == 0L && other.getUserName().equals(getDtls().userName)) {
        ValidationHelper.addValidationError(new AppException(new CatEntry(
          "INCIDENTPARTICIPANT", "ERR_XRV_ALREADY_PARTICIPANT")));
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // A second cancel fails instead of writing the row again.
    if (RECORDSTATUSEntry.CANCELLED.equals(getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTPARTICIPANT", "ERR_XRV_ALREADY_CANCELLED")));
      ValidationHelper.failIfErrorsExist();
    }
    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }
}
