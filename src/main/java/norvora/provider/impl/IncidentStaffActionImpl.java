package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.STAFFACTIONTYPEEntry;
import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * The Incident Staff Action persistent class
 */

public class IncidentStaffActionImpl extends
  SingleTableLogicallyDeleteableEntityImpl<IncidentStaffActionDtls> implements
  IncidentStaffAction {

  /** Incident DAO injection. */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * No members are injected here, so incidentDAO must be filled by whatever creates the instance,
   * or getIncident throws NullPointerException.
   */
  protected IncidentStaffActionImpl() {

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

  /** Accessor method for staffParticipantRoleID field. */
  @Override
  public long getStaffParticipantRoleID() {
    return getDtls().staffParticipantRoleID;
  }

  /** Accessor method for staffActionType field. */
  @Override
  public STAFFACTIONTYPEEntry getStaffActionType() {
    // Type and status are stored as code strings and turned back into codetable entries on read.
    return STAFFACTIONTYPEEntry.get(getDtls().typeCode);
  }

  /** Accessor method for staffActionDescription field. */
  @Override
  public String getStaffActionDescription() {
    return getDtls().description;
  }

  /** Accessor method for status field. */
  @Override
  public RECORDSTATUSEntry getStatus() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /** Mutator method for staffParticipantRoleID field. */
  @Override
  public void setStaffParticipantRoleID(long staffParticipantRoleID) {

    getDtls().staffParticipantRoleID = staffParticipantRoleID;
  }

  /** Mutator method for staffActionType field. */
  @Override
  public void setStaffActionType(STAFFACTIONTYPEEntry type) {

    // A null type throws NullPointerException; the same holds for setStatus.
    getDtls().typeCode = type.getCode();
  }

  /** Mutator method for staffActionDescription field. */
  @Override
  public void setStaffActionDescription(String description) {

    getDtls().description = description;
  }

  /** Mutator method for status field. */
  @Override
  public void setStatus(RECORDSTATUSEntry status) {

    getDtls().recordStatus = status.getCode();
  }

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

  }
}
