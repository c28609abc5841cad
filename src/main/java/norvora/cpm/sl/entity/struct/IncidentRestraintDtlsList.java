/*
 * Wraps one final ValueList of IncidentRestraintDtls so the restraints of an incident can be
 * handled as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class IncidentRestraintDtlsList
  extends
    Struct<IncidentRestraintDtlsList> {

  public final ValueList<IncidentRestraintDtls> dtls = new ValueList<IncidentRestraintDtls>(
    IncidentRestraintDtls.class);

  private static final long serialVersionUID = 1931871031L;

}
