package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the link of a case (or, with no case, of a product) to the rule set that assesses it over a period.
 */
public final class CaseRulesLinkDtls extends Struct<CaseRulesLinkDtls> {

  /**
   * The case rules link ID.
   */
  public long caseRulesLinkID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The rule set ID.
   */
  public String ruleSetID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = 483304315L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public CaseRulesLinkDtls() {

    caseRulesLinkID = 0L;
    caseID = 0L;
    productID = 0L;
    // ruleSetID is a string, unlike the numeric IDs, so it starts empty rather than at zero.
    ruleSetID = "";
    // Start and end both begin at the zero date until the link's period is set.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
