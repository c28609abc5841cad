/*
 * Holds one out-of-use period for a placeID: its id, a reason, a version, and both a Date pair and
 * a DateTime pair for its start and end.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

public final class OutOfUsePeriodDtls extends
  norvora.util.type.struct.Struct<OutOfUsePeriodDtls> {

  public long outOfUsePeriodID;

  public Date startDate;

  public Date endDate;

  public long placeID;

  public String reason;

  /**
   * Kept apart from startDate; nothing in this class derives either one from the other, so each
   * pair is set independently.
   */
  public DateTime startDateTime;

  public DateTime endDateTime;

  public int versionNo;

  public OutOfUsePeriodDtls() {

    super();

    this.outOfUsePeriodID = 0L;
    this.startDate = Date.kZeroDate;
    this.endDate = Date.kZeroDate;
    this.placeID = 0L;
    this.reason = "";
    this.startDateTime = DateTime.kZeroDateTime;
    this.endDateTime = DateTime.kZeroDateTime;
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 805177233L;

}
