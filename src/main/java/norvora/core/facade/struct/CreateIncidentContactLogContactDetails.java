package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: create incident contact log contact.
 */
public final class CreateIncidentContactLogContactDetails extends Struct<CreateIncidentContactLogContactDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -1387706765L;

  /**
   * The contact log ID.
   */
  public long contactLogID;

  /**
   * The concern role of the attendee, zero for a user.
   */
  public long concernRoleID;

  /**
   * The user who attended, empty for a concern role.
   */
  public String userName;

  /**
   * No field is left unset.
   */
  public CreateIncidentContactLogContactDetails() {
    // Both attendee fields start unset. Set concernRoleID or userName and leave the other at its
    // default.
    contactLogID = 0L;
    concernRoleID = 0L;
    userName = "";
  }

}
