package norvora.provider.impl;

import norvora.codetable.impl.INCIDENTRESTRAINTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESTRAINTTIMEUNITSEntry;
import norvora.incident.impl.IncidentAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * The Incident Restraint persistent class
 */
public interface IncidentRestraintAccessor extends StandardEntity {

  /** Getter for incident attribute */
  public IncidentAccessor getIncident();

  /** Accessor method for onWhomParticipantRoleID field. */
  public long getOnWhomParticipantRoleID();

  /** Accessor method for byWhomParticipantRoleID field. */
  public long getByWhomParticipantRoleID();

  /** Accessor method for restraintType field. */
  public INCIDENTRESTRAINTTYPEEntry getRestraintType();

  /** Accessor method for duration field. */
  public double getDuration();

  /** Accessor method for durationUnit field. */
  public RESTRAINTTIMEUNITSEntry getDurationUnit();

  /** Accessor method for status field. */
  public RECORDSTATUSEntry getStatus();

}
