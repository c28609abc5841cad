/*
 * Records an action taken by a staff participant role within an incident, with a type code,
 * description, record status and version number.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentStaffActionDtls
  extends
    Struct<IncidentStaffActionDtls> {

  public long incidentStaffActionID = 0L;
  public long staffParticipantRoleID = 0L;
  public String typeCode = "";
  public String description = "";
  public long incidentID = 0L;
  public String recordStatus = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 1650245501L;

}
