package norvora.provider.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.STAFFACTIONTYPEEntry;
import norvora.incident.impl.IncidentAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * The Incident Staff Action persistent class
 */
public interface IncidentStaffActionAccessor extends StandardEntity {

  /** Getter for incident attribute */
  public IncidentAccessor getIncident();

  /** Accessor method for staffParticipantRoleID field. */
  public long getStaffParticipantRoleID();

  /** Accessor method for staffActionType field. */
  public STAFFACTIONTYPEEntry getStaffActionType();

  /** Accessor method for staffActionDescription field. */
  public String getStaffActionDescription();

  /** Accessor method for status field. */
  public RECORDSTATUSEntry getStatus();

}
