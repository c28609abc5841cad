/*
 * Schedule page values. createDeliveryActivity copies startDate and endDate to the cover period,
 * hours and minutes to the duration, and frequency to the participation frequency pattern. The
 * dates default to Date.kZeroDate.
 */
package norvora.servicedelivery.facade.struct;

import norvora.util.type.Date;

/** Schedule page data */
public final class SchedulePageData
  extends norvora.util.type.struct.Struct<SchedulePageData> {

  public Date   startDate                    = Date.kZeroDate;

  public Date   endDate                      = Date.kZeroDate;

  public String frequency                    = "";

  public int    hoursDuration                = 0;

  public int    minDuration                  = 0;

  public Date   projectedAttendanceStartDate = Date.kZeroDate;

  public Date   projectedAttendanceEndDate   = Date.kZeroDate;

  public String actionIDProperty             = "";

  private static final long serialVersionUID = 1174685401L;

}
