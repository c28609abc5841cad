/*
 * Carries only incidentID, the field linking IncidentRestraintDtls rows to their incident,
 * defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentRestraintIncidntIDIdx
  extends
    Struct<IncidentRestraintIncidntIDIdx> {

  public long incidentID = 0L;

  private static final long serialVersionUID = 999795048L;

}
