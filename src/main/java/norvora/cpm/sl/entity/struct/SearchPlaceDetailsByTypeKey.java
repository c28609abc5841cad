package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Search key for transactions to find the details of a Place by Type.
 *
 *
 */
public final class SearchPlaceDetailsByTypeKey extends Struct<SearchPlaceDetailsByTypeKey> {

  /**
   * The compartment ID for the Place to find
   */
  public long compartmentID;
  /**
   * The record status for the place.
   */
  public String recordStatus;
  /**
   * The current date for the place to find
   */
  public Date currentDate;
  /**
   * The current date and time for the place to find
   */
  public DateTime currentDateTime;
  /**
   * A type for a Place
   */
  public String type;

  /**
   * Default constructor for the struct.
   */
  public SearchPlaceDetailsByTypeKey() {
    // The date and the date-time both start at their zero constants, not the current time; the
    // caller must supply currentDate and currentDateTime itself.
    super();
    compartmentID = 0L;
    recordStatus = "";
    currentDate = Date.kZeroDate;
    currentDateTime = DateTime.kZeroDateTime;
    // type is the one field this key has beyond SearchPlaceDetailsKey, and it defaults to empty.
    type = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1571360209L;
}
