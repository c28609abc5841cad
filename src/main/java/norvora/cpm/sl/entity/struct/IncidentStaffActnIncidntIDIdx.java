/*
 * Carries only incidentID, the field IncidentStaffActionDtls uses to point at its incident.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentStaffActnIncidntIDIdx
  extends
    Struct<IncidentStaffActnIncidntIDIdx> {

  public long incidentID = 0L;

  private static final long serialVersionUID = 999795048L;

}
