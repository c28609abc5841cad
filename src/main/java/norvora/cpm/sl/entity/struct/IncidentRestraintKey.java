/*
 * Holds only incidentRestraintID, the first field of IncidentRestraintDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentRestraintKey
  extends
    Struct<IncidentRestraintKey> {

  public long incidentRestraintID = 0L;

  private static final long serialVersionUID = 999795048L;

}
