package norvora.core.sl.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details: read contact log.
 */
public final class ReadContactLogDetails extends Struct<ReadContactLogDetails> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -999425238L;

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
   * The narrative text of the contact.
   */
  public String noteText;

  /**
   * Whether the narrative was added to after the contact log was made.
   */
  public boolean addendumInd;

  /**
   * The user who created the contact log.
   */
  public String createdBy;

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
   * No field is left unset.
   */
  public ReadContactLogDetails() {
    contactLogID = 0L;
    relatedID = 0L;
    contactLogType = "";
    startDateTime = DateTime.kZeroDateTime;
    // The zero date time stands for no end given, so an unset struct shows none.
    endDateTime = DateTime.kZeroDateTime;
    purpose = "";
    location = "";
    method = "";
    author = "";
    noteText = "";
    // False until a read sets it, so no addendum is assumed.
    addendumInd = false;
    createdBy = "";
    // Names are held as one comma-separated string; empty means no attendees are listed.
    attendeeNames = "";
    recordStatus = "";
    versionNo = 0;
  }

}
