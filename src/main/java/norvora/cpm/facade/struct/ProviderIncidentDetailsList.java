/*
 * Lists provider incidents. The final details list is created in the constructor for
 * ProviderIncidentDetails elements and is filled, never replaced.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderIncidentDetailsList extends
  norvora.util.type.struct.Struct<ProviderIncidentDetailsList>
 {
  public final ValueList<ProviderIncidentDetails> details;

  private static final long serialVersionUID = 1331354973;

  public ProviderIncidentDetailsList() {
    details = new ValueList<ProviderIncidentDetails>(
      ProviderIncidentDetails.class);
  }
}
