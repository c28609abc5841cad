/*
 * Holds provider incident member entries in a final ValueList. The list is created in the
 * constructor with the element class, so it is present from construction.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderIncidentMemberDetailsList extends
  norvora.util.type.struct.Struct<ProviderIncidentMemberDetailsList>
 {
  public final ValueList<ProviderIncidentMemberDetails> details;

  private static final long serialVersionUID = 1565995305;

  public ProviderIncidentMemberDetailsList() {
    details = new ValueList<ProviderIncidentMemberDetails>(
      ProviderIncidentMemberDetails.class);
  }
}
