package norvora.contactlog.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a contact log attendee record: a concern role or user who attended a contact.
 */
public final class ContactLogAttendeeDtls extends Struct<ContactLogAttendeeDtls> {

  /**
   * The contact log attendee ID.
   */
  public long contactLogAttendeeID;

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
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed so that the serialized form does not depend on the computed class hash.
   */
  private static final long serialVersionUID = 1519939272L;

  /**
   * No field is left unset.
   */
  public ContactLogAttendeeDtls() {
    contactLogAttendeeID = 0L;
    contactLogID = 0L;
    // Zero, together with a userName, marks a user attendee.
    concernRoleID = 0L;
    // Empty, together with a concernRoleID, marks a concern role attendee.
    userName = "";
    recordStatus = "";
    versionNo = 0;
  }
}
