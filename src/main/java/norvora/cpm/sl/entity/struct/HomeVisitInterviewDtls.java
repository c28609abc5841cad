/*
 * Describes an interview held during a home visit, linked by homeStudyHomeVisitID, with type,
 * method, location, narrative and start and end DateTime values, both starting at
 * DateTime.kZeroDateTime and not compared here.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class HomeVisitInterviewDtls
  extends
    Struct<HomeVisitInterviewDtls> {

  public long homeVisitInterviewID = 0L;
  public long homeStudyHomeVisitID = 0L;
  public String type = "";
  public DateTime startDateTime = DateTime.kZeroDateTime;
  public DateTime endDateTime = DateTime.kZeroDateTime;
  public String method = "";
  public String narrative = "";
  public String location = "";
  public String recordStatus = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 679562420L;

}
