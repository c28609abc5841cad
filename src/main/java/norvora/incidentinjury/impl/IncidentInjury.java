package norvora.incidentinjury.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.impl.Incident;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * An injury recorded on an incident.
 */
@ImplementedBy(IncidentInjuryImpl.class)
public interface IncidentInjury extends StandardEntity, Insertable, OptimisticLockModifiable {

  /**
   * Whether the injury record is active or cancelled.
   *
   * @return the record status
   */
  public RECORDSTATUSEntry getStatus();

  /**
   * Whether the injury was caused by a restraint.
   *
   * @return true when caused by a restraint
   */
  public boolean isInjuryDueToRestrntInd();

  /**
   * Sets the incident the injury is recorded on.
   *
   * @param incident the incident
   */
  public void setIncident(Incident incident);

  /**
   * Sets whether the injury was caused by a restraint.
   *
   * @param injuryDueToRestrntInd true when caused by a restraint
   */
  public void setInjuryDueToRestrntInd(boolean injuryDueToRestrntInd);

  /**
   * The incident the injury was recorded on.
   *
   * @return the incident.
   */
  public Incident getIncident();

  /**
   * The concern role ID of the participant injured.
   *
   * @return the participant's concern role ID.
   */
  public long getConcernRoleID();

  /**
   * Sets the participant injured.
   *
   * @param concernRoleID the participant's concern role ID.
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * The description of the injury.
   *
   * @return the description.
   */
  public String getDescription();

  /**
   * Sets the description of the injury.
   *
   * @param description the description.
   */
  public void setDescription(String description);

  /**
   * Cancels the injury record (logical delete).
   *
   * @param versionNo the version number of the record read.
   * @throws norvora.util.exception.InformationalException when the record was changed or is
   *         already cancelled.
   */
  public void cancel(Integer versionNo)
    throws norvora.util.exception.InformationalException;
}
