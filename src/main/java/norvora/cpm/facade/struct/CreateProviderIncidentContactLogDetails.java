package norvora.cpm.facade.struct;

import norvora.core.facade.struct.CreateIncidentContactLogDetails;
import norvora.util.type.struct.Struct;

/**
 * To contain details for the creation of an Incident Contact Log.<br>
 * <br>
 * This includes the CreateIncidentContactLogDetails class and the incident
 * identifier
 */
public final class CreateProviderIncidentContactLogDetails
  extends
    Struct<CreateProviderIncidentContactLogDetails> {

  // ___________________________________________________________________________
  /**
   * The concernrole id of the provider member.
   */
  public long providerMemberConcernRoleID = 0;

  /**
   * The ID of the Incident the contact log should be created for.
   */
  public long incidentID = 0;

  /**
   * Contains necessary details to create Incident Contact Log record.
   */
  public CreateIncidentContactLogDetails details = new CreateIncidentContactLogDetails();

  /**
   * Serialization version for the incident contact log details. A zero incident means none has
   * been set. The nested details struct is created eagerly.
   */
  private static final long serialVersionUID = -158334498L;
}
