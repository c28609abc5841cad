package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Date range for a search; the start is a Date and the end a DateTime, so their precisions differ.
 */
public final class SearchByDateRangeKey extends
    Struct<SearchByDateRangeKey> {

  // Default constructor
  public SearchByDateRangeKey() {

  }

  // Fields
  /** Details for search by start date. */
  public Date startDate = Date.kZeroDate;

  /** Details for search by end date. */
  public DateTime endDate = DateTime.kZeroDateTime;

  private static final long serialVersionUID = 527603803L;

}
