package norvora.incident.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an incident record.
 */
public final class IncidentDtls extends Struct<IncidentDtls> {

  /**
   * The incident ID.
   */
  public long incidentID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The closure comments.
   */
  public String closureComments;

  /**
   * The closure reason.
   */
  public String closureReason;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The recorded date.
   */
  public Date recordedDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The status.
   */
  public String Status;

  /**
   * The type of the incident.
   */
  public String incidentType;

  /**
   * The description of what happened.
   */
  public String description;

  /**
   * The date the incident occurred.
   */
  public Date incidentDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Kept fixed so that serialized details stay readable while the fields are unchanged.
   */
  private static final long serialVersionUID = -1434667714L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public IncidentDtls() {

    // Strings start empty and dates at the zero date, not null, so crossFieldValidation treats an
    // unset date as not given. An incidentID of zero means the row is not yet inserted.
    incidentID = 0L;
    caseID = 0L;
    closureComments = "";
    closureReason = "";
    concernRoleID = 0L;
    recordedDate = Date.kZeroDate;
    recordStatus = "";
    Status = "";
    versionNo = 0;
    incidentType = "";
    description = "";
    incidentDate = Date.kZeroDate;
  }

}
