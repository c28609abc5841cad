/*
 * Wraps incident participant entries in a final ValueList of ProviderIncidentParticipantDetails.
 * The list is created in the constructor, so it exists before any entries are added.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderIncidentParticipantDetailsList extends
  norvora.util.type.struct.Struct<ProviderIncidentParticipantDetailsList>
 {
  public final ValueList<ProviderIncidentParticipantDetails> details;

  private static final long serialVersionUID = 1490399760;

  public ProviderIncidentParticipantDetailsList() {
    details = new ValueList<ProviderIncidentParticipantDetails>(
      ProviderIncidentParticipantDetails.class);
  }
}
