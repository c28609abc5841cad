package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Search Place details transaction.
 *
 *
 */
public final class SearchPlaceDetailsKey extends Struct<SearchPlaceDetailsKey> {

  /**
   * Place compartment ID
   */
  public long compartmentID;
  /**
   * Place record status
   */
  public String recordStatus;
  /**
   * Place current date
   */
  public Date currentDate;
  /**
   * Place current date time
   */
  public DateTime currentDateTime;

  /**
   * Default constructor for the struct.
   */
  public SearchPlaceDetailsKey() {
    // Both time fields start at their zero constants and the compartment ID starts at zero, so the
    // caller must set each one before the search.
    super();
    compartmentID = 0L;
    recordStatus = "";
    currentDate = Date.kZeroDate;
    currentDateTime = DateTime.kZeroDateTime;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1942591989L;
}
