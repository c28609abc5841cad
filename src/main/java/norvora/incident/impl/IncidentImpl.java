/*
 * Wraps one row of the Incident table, held as an IncidentDtls that every getter and setter reads
 * or writes through getDtls(). Code fields are stored as strings and turned into code table
 * entries when read, so the getters hand out entries while the row keeps plain codes. An incident
 * moves through two separate states: the lifecycle state, kept in the Status field (open, then
 * closed by close), and the record status (normal, then cancelled by cancel). Both close and
 * cancel check the current state, change the row, and then write it with modify using the version
 * number the caller read.
 */
package norvora.incident.impl;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.entity.struct.IncidentDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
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

    // The lifecycle state starts as open and the record status as normal, which is what close and
    // cancel check later; the recorded date is today's date.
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

    // A zero incidentID means the row has not been inserted, so an incidentID of 0 gives null and
    // an incidentID of 42 gives 42.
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
  public String getIncidentType() {

    return getDtls().incidentType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIncidentType(final String incidentType) {

    getDtls().incidentType = incidentType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return getDtls().description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDescription(final String description) {

    getDtls().description = description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getIncidentDate() {

    return getDtls().incidentDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIncidentDate(final Date incidentDate) {

    getDtls().incidentDate = incidentDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    getDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * The date the incident occurred cannot be after the date it was recorded.
   */
  @Override
  public void crossFieldValidation() {

    // The check is skipped when either date is null or the zero date, so an incident whose date is
    // not known always passes. With an incident date of the 5th and a recorded date of the 3rd, an
    // error is added.
    if (getDtls().incidentDate != null && !getDtls().incidentDate.isZero()
      && getDtls().recordedDate != null && !getDtls().recordedDate.isZero()
      && getDtls().incidentDate.after(getDtls().recordedDate)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENT", "ERR_XFV_INCIDENT_DATE_AFTER_RECORDED_DATE")));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close(final String comments, final INCIDENTCLOSUREREASONEntry closureReason,
    final int versionNo) throws InformationalException {

    // The cancelled check comes first and uses else-if, so a cancelled incident that is also
    // closed gets only the cancelled error, not both.
    if (RECORDSTATUSEntry.CANCELLED.equals(getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENT", "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
    } else if (INCIDENTSTATUSEntry.CLOSED.equals(getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENT", "ERR_XRV_ALREADY_CLOSED")));
    }
    // This check runs whatever the state, so a closed incident with no reason gets both the status
    // error and the reason error before failIfErrorsExist is called.
    if (closureReason == null || INCIDENTCLOSUREREASONEntry.NOT_SPECIFIED.equals(closureReason)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENT", "ERR_FV_CLOSURE_REASON_MANDATORY")));
    }
    ValidationHelper.failIfErrorsExist();
    // The fields are set only after failIfErrorsExist, so the checks above see the incident as it
    // was read.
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

    // failIfErrorsExist is called only inside this branch, so an active incident goes straight to
    // cancellation. The lifecycle state is not checked, so a closed incident can still be
    // cancelled.
    if (RECORDSTATUSEntry.CANCELLED.equals(getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENT", "ERR_XRV_ALREADY_CANCELLED")));
      ValidationHelper.failIfErrorsExist();
    }
    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }
}
