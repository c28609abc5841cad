package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.INCIDENTRESTRAINTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESTRAINTTIMEUNITSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.message.impl.INCIDENTRESTRAINTExceptionCreator;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * The Incident Restraint persistent class
 */

public class IncidentRestraintImpl extends
  SingleTableLogicallyDeleteableEntityImpl<IncidentRestraintDtls> implements
  IncidentRestraint {

  /** Incident DAO injection. */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * No members are injected here, so incidentDAO must be filled by whatever creates the instance,
   * or getIncident throws NullPointerException.
   */
  protected IncidentRestraintImpl() {

  }

  /** Getter for incident attribute */
  @Override
  public Incident getIncident() {
    // Loads the incident on every call rather than caching it.
    return incidentDAO.get(getDtls().incidentID);
  }

  /** Setter for incident attribute */
  @Override
  public void setIncident(Incident incident) {
    // Only the incident's ID is stored; the ID is cast to Long and unboxed into the long field.
    getDtls().incidentID = (Long) incident.getID();
  }

  /** Accessor method for onWhomParticipantRoleID field. */
  @Override
  public long getOnWhomParticipantRoleID() {
    return getDtls().onWhomParticipantRoleID;
  }

  /** Accessor method for byWhomParticipantRoleID field. */
  @Override
  public long getByWhomParticipantRoleID() {
    return getDtls().byWhomParticipantRoleID;
  }

  /** Accessor method for restraintType field. */
  @Override
  public INCIDENTRESTRAINTTYPEEntry getRestraintType() {
    // Type, duration unit and status are stored as code strings and turned back into codetable
    // entries on read.
    return INCIDENTRESTRAINTTYPEEntry.get(getDtls().typeCode);
  }

  /** Accessor method for duration field. */
  @Override
  public double getDuration() {
    return getDtls().duration;
  }

  /** Accessor method for durationUnit field. */
  @Override
  public RESTRAINTTIMEUNITSEntry getDurationUnit() {
    return RESTRAINTTIMEUNITSEntry.get(getDtls().durationUnitCode);
  }

  /** Accessor method for status field. */
  @Override
  public RECORDSTATUSEntry getStatus() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /** Mutator method for byWhomParticipantRoleID field. */
  @Override
  public void setByWhomParticipantRoleID(long byWhomParticipantRoleID) {

    getDtls().byWhomParticipantRoleID = byWhomParticipantRoleID;
  }

  /** Mutator method for onWhomParticipantRoleID field. */
  @Override
  public void setOnWhomParticipantRoleID(long onWhomParticipantRoleID) {

    getDtls().onWhomParticipantRoleID = onWhomParticipantRoleID;
  }

  /** Mutator method for duration field. */
  @Override
  public void setDuration(double duration) {

    getDtls().duration = duration;
  }

  /** Mutator method for durationUnit field. */
  @Override
  public void setDurationUnit(RESTRAINTTIMEUNITSEntry durationUnit) {

    // A null unit throws NullPointerException, so clearing the unit cannot be done through this
    // setter.
    getDtls().durationUnitCode = durationUnit.getCode();
  }

  /** Mutator method for restraintType field. */
  @Override
  public void setRestraintType(INCIDENTRESTRAINTTYPEEntry type) {

    getDtls().typeCode = type.getCode();
  }

  /** Mutator method for status field. */
  @Override
  public void setStatus(RECORDSTATUSEntry status) {

    getDtls().recordStatus = status.getCode();
  }

  @Override
  public void crossEntityValidation() {

  }

  /**
   * Each check adds to the validation manager's list instead of throwing, so one save can report
   * several of these errors together.
   */
  @Override
  public void crossFieldValidation() {

    // Duration and unit must be given together: a duration of 1.5 with no unit is rejected here.
    if (0 != getDtls().duration
      && StringHelper.isEmpty(getDtls().durationUnitCode)) {
      // duration unit must be selected when duration is entered
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        INCIDENTRESTRAINTExceptionCreator.ERR_INCIDENTRESTRAINT_XFV_DURATION_UNIT_MUST_BE_SELECTED_IF_DURATION_ENTERED(),
        "b",
        0);
    }

    // The reverse case, a unit chosen with a duration of 0, is rejected here, so 0 counts as "not
    // entered".
    if (0 == getDtls().duration
      && !StringHelper.isEmpty(getDtls().durationUnitCode)) {
      // duration must be entered if duration unit is selected
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        INCIDENTRESTRAINTExceptionCreator.ERR_INCIDENTRESTRAINT_XFV_DURATION_MUST_BE_ENTERED_IF_DURATION_UNIT_SELECTED(),
        "b",
        0);
    }

    // Checked separately from the pairing rules, so a negative duration with no unit reports two
    // errors.
    if (0 > getDtls().duration) {
      // Negative duration
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        INCIDENTRESTRAINTExceptionCreator.ERR_INCIDENTRESTRAINT_FV_NEGATIVE_DURATION(),
        "b",
        0);
    }

    // Zero means a role was not entered, so the same-role check runs only when both roles are set;
    // two equal non-zero IDs such as 7 and 7 are rejected.
    if (0 != getDtls().byWhomParticipantRoleID
      && 0 != getDtls().onWhomParticipantRoleID
      && getDtls().byWhomParticipantRoleID == getDtls().onWhomParticipantRoleID) {
      // by whom cannot be same as on whom
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        INCIDENTRESTRAINTExceptionCreator.ERR_INCIDENTRESTRAINT_XFV_SAME_ONWHOM_AND_BYWHOM(),
        "b",
        0);
    }
  }

  @Override
  public void mandatoryFieldValidation() {

  }
}
