/*
 * Holds only incidentStaffActionID, the first field of IncidentStaffActionDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class IncidentStaffActionKey
  extends
    Struct<IncidentStaffActionKey> {

  public long incidentStaffActionID = 0L;

  private static final long serialVersionUID = 999795048L;

}
