package norvora.contactlog.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a contact log record: a contact made about a related record (for example an incident).
 */
public final class ContactLogDtls extends Struct<ContactLogDtls> {

  /**
   * The contact log ID.
   */
  public long contactLogID;

  /**
   * The ID of the record the contact is about.
   */
  public long relatedID;

  /**
   * The kind of record the contact is about.
   */
  public String relatedType;

  /**
   * The type of the contact (code).
   */
  public String contactLogType;

  /**
   * When the contact started.
   */
  public DateTime startDateTime;

  /**
   * When the contact ended; the zero date time when not given.
   */
  public DateTime endDateTime;

  /**
   * The purpose of the contact (code).
   */
  public String purpose;

  /**
   * Where the contact took place (code).
   */
  public String location;

  /**
   * How the contact was made (code).
   */
  public String method;

  /**
   * The user who wrote the contact log.
   */
  public String author;

  /**
   * The narrative text of the contact.
   */
  public String narrative;

  /**
   * Whether the narrative was added to after the contact log was made.
   */
  public boolean addendumInd;

  /**
   * The user who created the contact log.
   */
  public String createdBy;

  /**
   * When the contact log was created.
   */
  public DateTime creationDateTime;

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
  private static final long serialVersionUID = 1320146061L;

  /**
   * No field is left unset.
   */
  public ContactLogDtls() {
    contactLogID = 0L;
    relatedID = 0L;
    relatedType = "";
    contactLogType = "";
    // Zero date times rather than null, so a new struct has no null field to check.
    startDateTime = DateTime.kZeroDateTime;
    // The zero date time means that no end was given, which getEndDateTime reports as is.
    endDateTime = DateTime.kZeroDateTime;
    purpose = "";
    location = "";
    method = "";
    author = "";
    narrative = "";
    // A new contact log has no addendum. Only a narrative changed on a stored log marks one.
    addendumInd = false;
    createdBy = "";
    // Stays the zero date time until a value is set.
    creationDateTime = DateTime.kZeroDateTime;
    recordStatus = "";
    versionNo = 0;
  }
}
