package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Date Range and Status Details struct
 */
public final class DateRangeAndStatusDetails extends Struct<DateRangeAndStatusDetails> {

  // Attributes

  public DateRangeAndStatusDetails(){
    // Both dates start at kZeroDate and the status starts empty.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    status = "";
  }

  /**
   * Start Date
   */
  public Date startDate;

  /**
   * End Date
   */
  public Date endDate;

  /**
   * Status
   */
  public String status;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 1258290576;
}
