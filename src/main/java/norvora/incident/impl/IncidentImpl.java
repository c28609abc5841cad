package norvora.incident.impl;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.entity.struct.IncidentDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * An incident, a row of the Incident table. It is open when recorded, closed with a reason, and
 * cancelled by its record status.
 */
public class IncidentImpl extends SingleTableEntityImpl<IncidentDtls> implements Incident {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected IncidentImpl() {

    super();
  }

  /**
   * A new incident is open, active and recorded today.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().Status = INCIDENTSTATUSEntry.OPEN.getCode();
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    getDtls().recordedDate = Date.getCurrentDate();
  }

  /**
   * The ID of the incident, or null while it is not inserted.
   *
   * @return the ID, or null
   */
  @Override
  public Long getID() {

    return getDtls().incidentID == 0L ? null : Long.valueOf(getDtls().incidentID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public INCIDENTSTATUSEntry getLifecycleState() {

    return INCIDENTSTATUSEntry.get(getDtls().Status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCaseID() {

    return getDtls().caseID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCaseID(final long caseID) {

    getDtls().caseID = caseID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getRecordedDate() {

    return getDtls().recordedDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRecordedDate(final Date recordedDate) {

    getDtls().recordedDate = recordedDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public INCIDENTCLOSUREREASONEntry getClosureReason() {

    return INCIDENTCLOSUREREASONEntry.get(getDtls().closureReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClosureComments() {

    return getDtls().closureComments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close(final String comments, final INCIDENTCLOSUREREASONEntry closureReason,
    final int versionNo) throws InformationalException {

    getDtls().Status = INCIDENTSTATUSEntry.CLOSED.getCode();
    getDtls().closureReason = closureReason.getCode();
    getDtls().closureComments = comments;
    modify(versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }
}
