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
}
