/*
 * Result for the schedule page: the current SchedulePageData, indicator flags, the details and
 * next page URIs, and the rows of activities already scheduled.
 */
package norvora.servicedelivery.facade.struct;

import norvora.util.type.ValueList;

public final class GetSchedulePageResult
  extends
    norvora.util.type.struct.Struct<GetSchedulePageResult> {

  public String                      wizardMenu                   = "";

  public String                      detailsPageURI               = "";

  public String                      nextPageURI                  = "";

  public SchedulePageIndicators      indicators                   = new SchedulePageIndicators();

  public SchedulePageData           pageData                      = new SchedulePageData();

  /**
   * Final and created per result; callers add ScheduledActivityDetails rows to it rather than
   * assigning a new list.
   */
  public final ValueList
    <ScheduledActivityDetails> scheduledActivities = new ValueList<ScheduledActivityDetails>(
    ScheduledActivityDetails.class);

  private static final long          serialVersionUID             = 965684930L;

}
