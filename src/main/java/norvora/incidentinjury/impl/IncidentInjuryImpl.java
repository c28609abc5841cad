/*
 * Holds one injury row in its details struct and maps the interface's getters and setters onto its
 * fields, reading the incident through the injected incident DAO by the stored ID. A new record
 * starts in the normal status, and mandatory validation needs a nonzero incident ID and concern
 * role ID. Cancel sets the status to cancelled and writes the row with the version number given,
 * refusing a record that is already cancelled.
 */
package norvora.incidentinjury.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import com.google.inject.Inject;

import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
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

    // Only the incident's ID is kept; getIncident reads the incident back through the DAO.
    getDtls().incidentID = incident.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setInjuryDueToRestrntInd(final boolean injuryDueToRestrntInd) {

    getDtls().injuryDueToRestrntInd = injuryDueToRestrntInd;
  }

  /**
   * Reads the incidents.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public Incident getIncident() {

    // An incident ID of zero means none has been set, so null is returned without a DAO read.
    return getDtls().incidentID == 0L ? null : incidentDAO.get(getDtls().incidentID);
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
  public String getDescription() {

    return getDtls().description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDescription(final String description) {

    // A null description is stored as the empty string, the same as the struct's default.
    getDtls().description = description == null ? "" : description;
  }

  /**
   * The incident and the participant injured are required.
   */
  @Override
  public void mandatoryFieldValidation() {

    // Zero is the struct's default for both IDs, so it stands for not set; each check only adds an
    // error, so both can be reported together.
    if (getDtls().incidentID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTINJURY", "ERR_FV_INCIDENT_MANDATORY")));
    }
    if (getDtls().concernRoleID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTINJURY", "ERR_FV_PARTICIPANT_MANDATORY")));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final Integer versionNo) throws InformationalException {

    if (RECORDSTATUSEntry.CANCELLED.equals(getStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTINJURY", "ERR_XRV_ALREADY_CANCELLED")));
      // Stops here with the pending errors, so a second cancel does not rewrite the status or the
      // row.
      ValidationHelper.failIfErrorsExist();
    }
    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    // Passing the version number read lets the modify reject the change when the row was altered
    // since.
    modify(versionNo);
  }
}
