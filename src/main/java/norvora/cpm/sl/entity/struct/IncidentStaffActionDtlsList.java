/*
 * Wraps one final ValueList of IncidentStaffActionDtls, letting the staff actions for an incident
 * be handled as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class IncidentStaffActionDtlsList
  extends
    Struct<IncidentStaffActionDtlsList> {

  public final ValueList<IncidentStaffActionDtls> dtls = new ValueList<IncidentStaffActionDtls>(
    IncidentStaffActionDtls.class);

  private static final long serialVersionUID = 1171357529L;

}
