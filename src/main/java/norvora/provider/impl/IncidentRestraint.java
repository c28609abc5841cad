package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.INCIDENTRESTRAINTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESTRAINTTIMEUNITSEntry;
import norvora.incident.impl.Incident;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * The Incident Restraint persistent class
 */
@ImplementedBy(IncidentRestraintImpl.class)
public interface IncidentRestraint extends Insertable, LogicallyDeleteable,
  OptimisticLockModifiable, IncidentRestraintAccessor {

  /** Setter for incident attribute */
  public void setIncident(Incident incident);

  /** Getter for incident attribute */
  public Incident getIncident();

  /** Mutator method for onWhomParticipantRoleID field. */
  public void setOnWhomParticipantRoleID(long onWhomParticipantRoleID);

  /** Mutator method for byWhomParticipantRoleID field. */
  public void setByWhomParticipantRoleID(long byWhomParticipantRoleID);

  /** Mutator method for restraintType field. */
  public void setRestraintType(INCIDENTRESTRAINTTYPEEntry type);

  /** Mutator method for duration field. */
  public void setDuration(double duration);

  /** Mutator method for durationUnit field. */
  public void setDurationUnit(RESTRAINTTIMEUNITSEntry durationUnit);

  /** Mutator method for status field. */
  public void setStatus(RECORDSTATUSEntry status);

}
