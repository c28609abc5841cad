/*
 * Pairs a concern role ID with one contact log's details. The nested ReadContactLogDetails is
 * created in the constructor, so a new instance has it in place.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.struct.ReadContactLogDetails;

public final class ProviderIncidentContactLogDetails extends
  norvora.util.type.struct.Struct<ProviderIncidentContactLogDetails>
 {
  public long concernRoleID = 0;

  public ReadContactLogDetails details;

  private static final long serialVersionUID = -867736478;

  public ProviderIncidentContactLogDetails() {
    details = new ReadContactLogDetails();
  }
}
