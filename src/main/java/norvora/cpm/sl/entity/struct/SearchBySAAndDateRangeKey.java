package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search service authorization event by
 * service authorization id and date range.
 */
public final class SearchBySAAndDateRangeKey extends Struct<SearchBySAAndDateRangeKey> {

  /** to date */
  public Date toDate;

  /** ID of service authorization. */
  public long serviceAuthorizationID;

  private static final long serialVersionUID = 1752927592L;

  /**
   * Holds only the upper bound of the range, which starts at the zero date.
   */
  public SearchBySAAndDateRangeKey () {

    toDate = Date.kZeroDate;
    serviceAuthorizationID = 0L;
  }
}
