package norvora.incidentinjury.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.impl.Incident;
import norvora.incidentinjury.entity.struct.IncidentInjuryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * An injury recorded on an incident, a row of the IncidentInjury table.
 */
public class IncidentInjuryImpl extends SingleTableEntityImpl<IncidentInjuryDtls>
  implements IncidentInjury {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected IncidentInjuryImpl() {

    super();
  }

  /**
   * A new injury record is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isInjuryDueToRestrntInd() {

    return getDtls().injuryDueToRestrntInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIncident(final Incident incident) {

    getDtls().incidentID = incident.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setInjuryDueToRestrntInd(final boolean injuryDueToRestrntInd) {

    getDtls().injuryDueToRestrntInd = injuryDueToRestrntInd;
  }
}
