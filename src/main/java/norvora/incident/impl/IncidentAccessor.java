package norvora.incident.impl;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;

/**
 * Read access to an incident: an event recorded on a case (for example on a provider), open until
 * it is closed with a reason.
 */
public interface IncidentAccessor extends StandardEntity, Lifecycle<INCIDENTSTATUSEntry> {

  /**
   * The case the incident is recorded on.
   *
   * @return the case ID
   */
  public long getCaseID();

  /**
   * The date the incident was recorded.
   *
   * @return the recorded date
   */
  public Date getRecordedDate();

  /**
   * The reason the incident was closed.
   *
   * @return the closure reason, not specified while open
   */
  public INCIDENTCLOSUREREASONEntry getClosureReason();

  /**
   * The comments given when the incident was closed.
   *
   * @return the comments
   */
  public String getClosureComments();

  /**
   * The type of the incident.
   *
   * @return the incident type code
   */
  public String getIncidentType();

  /**
   * The description of what happened.
   *
   * @return the description
   */
  public String getDescription();

  /**
   * The date the incident occurred.
   *
   * @return the date, the zero date when not known
   */
  public Date getIncidentDate();

  /**
   * The concern role the incident is recorded for (for a provider incident, the provider).
   *
   * @return the concern role ID
   */
  public long getConcernRoleID();

  /**
   * Whether the incident is active or cancelled.
   *
   * @return the record status
   */
  public RECORDSTATUSEntry getRecordStatus();
}
