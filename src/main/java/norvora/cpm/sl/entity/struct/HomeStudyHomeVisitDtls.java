/*
 * Records a single home visit under a home study, linked by homeStudyID, with purpose, visit date,
 * findings, comments, who conducted it, record status and version number.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitDtls
  extends
    Struct<HomeStudyHomeVisitDtls> {

  public long homeStudyHomeVisitID = 0L;
  public long homeStudyID = 0L;
  public String purpose = "";
  public Date dateOfVisit = Date.kZeroDate;
  public String homeVisitFindings = "";
  public String comments = "";
  public String recordStatus = "";
  public String conductedBy = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 393576205L;

}
