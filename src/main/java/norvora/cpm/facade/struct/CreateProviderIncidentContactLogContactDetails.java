package norvora.cpm.facade.struct;

import norvora.core.facade.struct.CreateIncidentContactLogContactDetails;
import norvora.util.type.struct.Struct;

/**
 * To contain details for the creation of an Incident Contact Log Contact.<br>
 * <br>
 * This includes the CreateIncidentContactLogContactDetails class and the
 * attendee details
 */
public final class CreateProviderIncidentContactLogContactDetails
  extends
    Struct<CreateProviderIncidentContactLogContactDetails> {

  // ___________________________________________________________________________
  /**
   * The concernrole id of the provider member.
   */
  public long providerMemberConcernRoleID = 0;

  /**
   * If current user has been selected as an attendee.
   */
  public boolean currentUserIsAttendeeIndOpt = false;

  /**
   * A list of participant identifiers of the incidents participants who have
   * been selected to attend the meeting.
   */
  public String incidentParticipantRoleIDTabListOpt = "";

  /**
   * Contains necessary details to create Incident Contact Log Contact record
   * and details about the participant.
   */
  public CreateIncidentContactLogContactDetails details = new CreateIncidentContactLogContactDetails();

  /**
   * Serialization version for the incident contact log contact details. The attendee identifiers
   * arrive as a tab-separated string, and the nested details struct is always created.
   */
  private static final long serialVersionUID = -651315223L;
}
