package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Look up enquiries by date and status.
 */
public final class SearchByDateRangeAndEnquiryStatusKey extends Struct<SearchByDateRangeAndEnquiryStatusKey> {

  /** Datetime of start of range. */
  public DateTime startDate;

  /** Datetime of end of range. */
  public DateTime endDate;

  /** Enquiry status. */
  public String recordStatus;

  private static final long serialVersionUID = 164569694L;

  /**
   * Both range bounds start at the zero date-time, so a caller must set them before searching.
   */
  public SearchByDateRangeAndEnquiryStatusKey () {

    startDate = DateTime.kZeroDateTime;

    endDate = DateTime.kZeroDateTime;

    recordStatus = "";
  }
}
