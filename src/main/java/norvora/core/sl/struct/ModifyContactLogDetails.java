package norvora.core.sl.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details: modify contact log.
 */
public final class ModifyContactLogDetails extends Struct<ModifyContactLogDetails> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -1138540488L;

  /**
   * The contact log ID.
   */
  public long contactLogID;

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
   * The version number the caller read.
   */
  public int versionNo;

  /**
   * No field is left unset.
   */
  public ModifyContactLogDetails() {
    contactLogID = 0L;
    contactLogType = "";
    startDateTime = DateTime.kZeroDateTime;
    // The zero date time is the "not given" value for the end, so a fresh struct carries no end.
    endDateTime = DateTime.kZeroDateTime;
    purpose = "";
    location = "";
    method = "";
    author = "";
    noteText = "";
    // Left at 0 unless the caller copies in the version it read.
    versionNo = 0;
  }

}
