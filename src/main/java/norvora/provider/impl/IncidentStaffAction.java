package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.STAFFACTIONTYPEEntry;
import norvora.incident.impl.Incident;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * The Incident Staff Action persistent class
 */
@ImplementedBy(IncidentStaffActionImpl.class)
public interface IncidentStaffAction extends Insertable, LogicallyDeleteable,
  OptimisticLockModifiable, IncidentStaffActionAccessor {

  /** Setter for incident attribute */
  public void setIncident(Incident incident);

  /** Getter for incident attribute */
  public Incident getIncident();

  /** Mutator method for staffParticipantRoleID field. */
  public void setStaffParticipantRoleID(long staffParticipantRoleID);

  /** Mutator method for staffActionDescription field. */
  public void setStaffActionDescription(String description);

  /** Mutator method for staffActionType field. */
  public void setStaffActionType(STAFFACTIONTYPEEntry type);

  /** Mutator method for status field. */
  public void setStatus(RECORDSTATUSEntry status);

}
