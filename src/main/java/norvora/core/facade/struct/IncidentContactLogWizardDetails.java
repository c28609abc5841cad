package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: incident contact log wizard.
 */
public final class IncidentContactLogWizardDetails extends Struct<IncidentContactLogWizardDetails> {

  private static final long serialVersionUID = 1321555234L;

  /**
   * The narrative text of the contact.
   */
  public String noteText;

  /**
   * Whether the current user attended the contact.
   */
  public boolean currentUserIsAttendeeInd;

  /**
   * The incident participant roles who attended, tab separated.
   */
  public String incidentParticipantRoleIDTabList;

  /**
   * No field is left unset.
   */
  public IncidentContactLogWizardDetails() {
    noteText = "";
    // Starts false: the current user is not an attendee unless set.
    currentUserIsAttendeeInd = false;
    // Empty means no participant is listed; two roles 101 and 102 read "101\t102".
    incidentParticipantRoleIDTabList = "";
  }

}
