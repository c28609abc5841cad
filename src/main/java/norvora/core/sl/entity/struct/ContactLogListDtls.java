package norvora.core.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * A contact log as a list shows it.
 */
public final class ContactLogListDtls extends Struct<ContactLogListDtls> {

  /**
   * The contact log ID.
   */
  public long contactLogID;

  /**
   * The ID of the record the contact is about.
   */
  public long relatedID;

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
   * The names of the attendees, comma separated.
   */
  public String attendeeNames;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record.
   */
  public int versionNo;

  /**
   * The fields match ContactLogListDtls1 but this value differs, so a stream of one class never
   * reads as the other.
   */
  private static final long serialVersionUID = 943318422L;

  /**
   * No field is left unset.
   */
  public ContactLogListDtls() {
    contactLogID = 0L;
    relatedID = 0L;
    // Strings start empty, not null, so readers can call methods on any field of a fresh instance.
    contactLogType = "";
    // Both times start at the same zero constant, so a fresh record has neither a start nor an
    // end.
    startDateTime = DateTime.kZeroDateTime;
    endDateTime = DateTime.kZeroDateTime;
    purpose = "";
    location = "";
    method = "";
    author = "";
    attendeeNames = "";
    recordStatus = "";
    versionNo = 0;
  }
}
