package norvora.incident.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.INCIDENTPARTICIPANTROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * The part a participant has in an incident: the provider it is recorded for, the reporter, or a
 * participant involved. The participant is a concern role, or a user when no concern role is
 * given. A participant role is cancelled by its record status.
 */
@ImplementedBy(IncidentParticipantRoleImpl.class)
public interface IncidentParticipantRole extends StandardEntity, Insertable,
  OptimisticLockModifiable {

  /**
   * The incident the participant takes part in.
   *
   * @return the incident
   */
  public Incident getIncident();

  /**
   * Sets the incident the participant takes part in.
   *
   * @param incident the incident
   */
  public void setIncident(Incident incident);

  /**
   * The concern role of the participant.
   *
   * @return the concern role ID, zero when the participant is a user
   */
  public long getConcernRoleID();

  /**
   * Sets the concern role of the participant.
   *
   * @param concernRoleID the concern role ID
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * The user who takes part, when the participant is a user.
   *
   * @return the user name, empty for a concern role
   */
  public String getUserName();

  /**
   * Sets the user who takes part.
   *
   * @param userName the user name
   */
  public void setUserName(String userName);

  /**
   * The role the participant has in the incident.
   *
   * @return the role type
   */
  public INCIDENTPARTICIPANTROLETYPEEntry getParticipantRoleType();

  /**
   * Sets the role the participant has in the incident.
   *
   * @param participantRoleType the role type
   */
  public void setParticipantRoleType(INCIDENTPARTICIPANTROLETYPEEntry participantRoleType);

  /**
   * Whether the participant role is active or cancelled.
   *
   * @return the record status
   */
  public RECORDSTATUSEntry getRecordStatus();

  /**
   * Cancels the participant role (its record status becomes cancelled).
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the participant role is already cancelled or cannot be
   * written
   */
  public void cancel(int versionNo) throws InformationalException;
}
