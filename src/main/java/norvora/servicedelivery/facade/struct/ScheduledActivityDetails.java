/*
 * One display row for an activity that is already scheduled, listed in
 * GetSchedulePageResult.scheduledActivities. Client, activity, start, end, owner and frequency are
 * held as strings. relatedID with relatedType, and ownerOrgObjectID with ownerOrgObjectType, each
 * pair an identifier with a type string; ownerUserName is kept separately from the owner text.
 */
package norvora.servicedelivery.facade.struct;

public final class ScheduledActivityDetails
  extends
    norvora.util.type.struct.Struct<ScheduledActivityDetails> {

  public String                      client                       = "";

  public String                      activity                     = "";

  public String                      start                        = "";

  public String                      end                          = "";

  public String                      owner                        = "";

  public long                        relatedID                    = 0;

  public String                      relatedType                  = "";

  public String                      frequency                    = "";

  public long                        ownerOrgObjectID             = 0;

  public String                      ownerOrgObjectType           = "";

  public String                      ownerUserName                = "";

  private static final long          serialVersionUID             = 778168027L;

}
