package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Look up enquiries by date, owner and status.
 */
public final class SearchByDateRangeOwnerAndEnquiryStatusKey extends Struct<SearchByDateRangeOwnerAndEnquiryStatusKey> {

  /** Date of start of range. */
  public Date startDate;

  /** Datetime of end of range. */
  public DateTime endDate;

  /** Enquiry status. */
  public String recordStatus;

  /** Enquiry owner. */
  public String ownerName;

  private static final long serialVersionUID = 1894772080L;

  /**
   * The start bound is a Date and the end bound is a DateTime, so each uses its own zero constant.
   */
  public SearchByDateRangeOwnerAndEnquiryStatusKey () {

    startDate = Date.kZeroDate;

    endDate = DateTime.kZeroDateTime;

    recordStatus = "";

    ownerName = "";
  }
}
