package norvora.incidentinjury.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an injury recorded on an incident.
 */
public final class IncidentInjuryDtls extends Struct<IncidentInjuryDtls> {

  /**
   * The incident injury ID.
   */
  public long incidentInjuryID;

  /**
   * The ID of the incident.
   */
  public long incidentID;

  /**
   * The ID of the participant who was injured.
   */
  public long concernRoleID;

  /**
   * The description of the injury.
   */
  public String description;

  /**
   * Whether the injury was caused by a restraint.
   */
  public boolean injuryDueToRestrntInd;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1035109856L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public IncidentInjuryDtls() {

    // Strings start empty rather than null, the indicator starts false, and IDs start at zero, the
    // unset value.
    incidentInjuryID = 0L;
    incidentID = 0L;
    concernRoleID = 0L;
    description = "";
    injuryDueToRestrntInd = false;
    recordStatus = "";
    versionNo = 0;
  }

}
