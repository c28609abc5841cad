package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.incident.entity.struct.IncidentDtls;
import norvora.util.type.struct.Struct;

/**
 * Provider Incident Details
 */
public final class CreateProviderIncidentDetails
  extends
    Struct<CreateProviderIncidentDetails> {

  // ___________________________________________________________________________
  /**
   * The role ID of the participant that reported the case item.
   */
  public long concernRoleID = 0;

  /**
   * IncidentDtls
   */
  public IncidentDtls incidentDtls = new IncidentDtls();

  /**
   * ProviderIncidentParticipantDetails
   */
  public ProviderIncidentParticipantDetails participantDetails = new ProviderIncidentParticipantDetails();

  /**
   * The provider incident details.
   */
  public ProviderIncidentDtls providerIncidentDtls = new ProviderIncidentDtls();

  /**
   * Serialization version for the provider incident details. All three nested structs are created
   * eagerly, so none starts null.
   */
  private static final long serialVersionUID = 853744113L;
}
