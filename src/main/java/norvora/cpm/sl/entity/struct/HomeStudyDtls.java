/*
 * Describes one home study for the provider role in providerConcernRoleID, covering type, purpose,
 * initiation and reevaluation dates, the final recommendation with its support, status and
 * assessor; several other structures carry homeStudyID to refer back to it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyDtls
  extends
    Struct<HomeStudyDtls> {

  public long homeStudyID = 0L;
  public long providerConcernRoleID = 0L;
  public String homeStudyType = "";
  public String purpose = "";
  public Date dateInitiated = Date.kZeroDate;
  public Date reevaluationDate = Date.kZeroDate;
  public String finalRecommendation = "";
  public String supportForRecommendation = "";
  public String comments = "";
  public String status = "";
  public String assessorName = "";
  public int versionNo = 0;

  private static final long serialVersionUID = -827845799L;

}
