package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Search available place in compartment at given period.
 */
public final class SearchAvailablePlaceKey extends Struct<SearchAvailablePlaceKey> {

  /** Compartment id. */
  public long compartmentID;

  /** Start date when new place will be available (if placing to this free place). */
  public Date startDate;

  /** End date when new place will be available (if placing to this free place). */
  public Date endDate;

  /** End date entered indicator */
  public boolean  endDateEntered;

  /**
   * Provider and placement filters. Each starts as an empty string or the zero date-time, so a
   * caller sets only the ones the search needs.
   */
  public long providerConcernRoleID;
  public String recordStatus;
  public DateTime placementStartDateTime;
  public DateTime placementEndDateTime;
  public String placementStatus;
  public String reservationStatus;
  public DateTime reservationStartDateTime;
  public DateTime reservationEndDateTime;
  public String placeType;

  /**
   * Serialized form version, not tied to any field layout shown here.
   */
  private static final long serialVersionUID = -1528681344L;

  /**
   * Every field starts at a non-null neutral value: zero IDs, zero dates, empty codes, false
   * flags.
   */
  public SearchAvailablePlaceKey () {

    compartmentID = 0L;

    startDate = Date.kZeroDate;

    endDate = Date.kZeroDate;

    // False means endDate was not entered and should not be read as a real end date.
    endDateEntered = false;

    providerConcernRoleID = 0L;
    recordStatus = "";
    placementStartDateTime = DateTime.kZeroDateTime;
    placementEndDateTime = DateTime.kZeroDateTime;
    placementStatus = "";
    reservationStatus = "";
    reservationStartDateTime = DateTime.kZeroDateTime;
    reservationEndDateTime = DateTime.kZeroDateTime;
    placeType = "";
  }
}
