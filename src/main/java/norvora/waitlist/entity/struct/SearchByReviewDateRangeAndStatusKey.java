package norvora.waitlist.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: a review date range (both dates included) and a wait list entry status.
 */
public final class SearchByReviewDateRangeAndStatusKey extends
  Struct<SearchByReviewDateRangeAndStatusKey> {

  /**
   * The first review date.
   */
  public Date startDate;

  /**
   * The last review date.
   */
  public Date endDate;

  /**
   * The status (WAITLISTENTRYSTATUS code).
   */
  public String status;

  /**
   * Instances serialized with another value of this ID cannot be read back.
   */
  private static final long serialVersionUID = 1008560349L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public SearchByReviewDateRangeAndStatusKey() {

    // Both dates start as the zero date; the caller sets the range before searching.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    status = "";
  }

}
