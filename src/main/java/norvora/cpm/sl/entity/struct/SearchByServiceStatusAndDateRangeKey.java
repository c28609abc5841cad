package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search by service ID, status and date range.
 */
public final class SearchByServiceStatusAndDateRangeKey extends Struct<SearchByServiceStatusAndDateRangeKey> {

  /** Service ID. */
  public long serviceID;

  /** Service Authorization Line Item status. */
  public String saliRecordStatus;

  /** Provider status. */
  public String providerRecordStatus;

  /** Look up all Service Authorization Line Items valid from this date */
  public Date fromDate;

  /** Look up all Service Authorization Line Items valid up to this date */
  public Date toDate;

  private static final long serialVersionUID = 1465604864L;

  /**
   * Both range bounds start at the zero date and the status codes start empty.
   */
  public SearchByServiceStatusAndDateRangeKey () {

    serviceID = 0L;
    saliRecordStatus = "";
    providerRecordStatus = "";
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
  }
}
