/*
 * Describes one home study assessment, linked back through homeStudyID, with its type, completion
 * date, result and comments; correctiveActionRequired pairs with correctiveActionPlan, and
 * versionNo and recordStatus sit alongside.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentDtls
  extends
    Struct<HomeStudyAssessmentDtls> {

  public long homeStudyAssessmentID = 0L;
  public long homeStudyID = 0L;
  public String assessmentType = "";
  public Date dateCompleted = Date.kZeroDate;
  public boolean correctiveActionRequired = false;
  public String correctiveActionPlan = "";
  public String result = "";
  public String comments = "";
  public String recordStatus = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 938018091L;

}
