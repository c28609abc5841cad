/*
 * Input for saving the schedule page: the wizard state ID to update and the SchedulePageData that
 * was entered.
 */
package norvora.servicedelivery.facade.struct;

public final class SetSchedulePageKey
  extends norvora.util.type.struct.Struct<SetSchedulePageKey> {

  public long                        wizardStateID                = 0L;

  public SchedulePageData           pageData                      = new SchedulePageData();

  private static final long          serialVersionUID             = -631933708L;

}
