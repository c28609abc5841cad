package norvora.incident.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.Date;

/**
 * An incident: an event recorded on a case (for example on a provider), open until it is closed
 * with a reason. A new incident has no ID ({@link #getID()} gives null) until inserted.
 */
@ImplementedBy(IncidentImpl.class)
public interface Incident extends IncidentAccessor, Insertable, OptimisticLockModifiable {

  /**
   * Sets the case the incident is recorded on.
   *
   * @param caseID the case ID
   */
  public void setCaseID(long caseID);

  /**
   * Sets the date the incident was recorded.
   *
   * @param recordedDate the recorded date
   */
  public void setRecordedDate(Date recordedDate);

  /**
   * Sets the type of the incident.
   *
   * @param incidentType the incident type code
   */
  public void setIncidentType(String incidentType);

  /**
   * Sets the description of what happened.
   *
   * @param description the description
   */
  public void setDescription(String description);

  /**
   * Sets the date the incident occurred.
   *
   * @param incidentDate the date
   */
  public void setIncidentDate(Date incidentDate);

  /**
   * Sets the concern role the incident is recorded for.
   *
   * @param concernRoleID the concern role ID
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * Closes the incident with a reason.
   *
   * @param comments the comments on the closure
   * @param closureReason the reason
   * @param versionNo the version number the caller read
   * @throws InformationalException when the incident cannot be written
   */
  public void close(String comments, INCIDENTCLOSUREREASONEntry closureReason, int versionNo)
    throws InformationalException;

  /**
   * Cancels the incident (its record status becomes cancelled).
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the incident cannot be written
   */
  public void cancel(int versionNo) throws InformationalException;
}
