package norvora.core.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details: create incident contact log.
 */
public final class CreateIncidentContactLogDetails extends Struct<CreateIncidentContactLogDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1532484337L;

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
   * No field is left unset.
   */
  public CreateIncidentContactLogDetails() {
    // Codes and text start empty, not null; both times start at DateTime.kZeroDateTime.
    contactLogType = "";
    startDateTime = DateTime.kZeroDateTime;
    // An end left at this value counts as not given, so set it only when known.
    endDateTime = DateTime.kZeroDateTime;
    purpose = "";
    location = "";
    method = "";
    author = "";
    noteText = "";
  }

}
