/*
 * Pairs a start and end date, both starting at Date.kZeroDate, with a status string; the class
 * itself does not order or compare the two dates.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyDateRangeAndStatusDetails
  extends
    Struct<HomeStudyDateRangeAndStatusDetails> {

  public Date startDate = Date.kZeroDate;
  public Date endDate = Date.kZeroDate;
  public String status = "";

  private static final long serialVersionUID = 1258290576L;

}
