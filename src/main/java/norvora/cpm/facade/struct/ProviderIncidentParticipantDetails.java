/*
 * Describes one incident participant: a user-name flag, display name, concern role type, the
 * provider member's concern role ID, the participant role record and representative registration
 * details.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.struct.RepresentativeRegistrationDetails;
import norvora.incident.entity.struct.IncidentParticipantRoleDtls;

public final class ProviderIncidentParticipantDetails extends
  norvora.util.type.struct.Struct<ProviderIncidentParticipantDetails>
 {
  public boolean userNameInd = false;

  public String participantName = "";

  public String participantConcernRoleType = "";

  public long providerMemberConcernRoleID = 0;

  public IncidentParticipantRoleDtls incidentParticipantDtls;

  public RepresentativeRegistrationDetails representativeRegDetails;

  private static final long serialVersionUID = 199875817;

  /**
   * Both nested records are created in the constructor, so fresh instances hold non-null objects
   * for them.
   */
  public ProviderIncidentParticipantDetails() {
    incidentParticipantDtls = new IncidentParticipantRoleDtls();
    representativeRegDetails = new RepresentativeRegistrationDetails();
  }
}
