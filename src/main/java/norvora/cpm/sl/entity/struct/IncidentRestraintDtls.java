/*
 * Records a restraint within an incident, with the participant roles on whom and by whom it was
 * applied and a type code.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentRestraintDtls
  extends
    Struct<IncidentRestraintDtls> {

  public long incidentRestraintID = 0L;
  public long incidentID = 0L;
  public long onWhomParticipantRoleID = 0L;
  public long byWhomParticipantRoleID = 0L;
  public String typeCode = "";
  /**
   * A plain double whose unit is given separately by durationUnitCode.
   */
  public double duration = 0.0;
  public String durationUnitCode = "";
  public String recordStatus = "";
  public int versionNo = 0;

  private static final long serialVersionUID = -1266549416L;

}
