package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case decision record.
 */
public final class CaseDecisionDtls extends Struct<CaseDecisionDtls> {

  /**
   * The case decision ID.
   */
  public long caseDecisionID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The init reason code.
   */
  public String initReasonCode;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The tag value.
   */
  public String tagValue;

  /**
   * The to date.
   */
  public Date toDate;

  private static final long serialVersionUID = -1084312574L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseDecisionDtls() {

    caseDecisionID = 0L;
    caseID = 0L;
    // The decision period dates start at the zero date; nothing here checks fromDate against
    // toDate.
    fromDate = Date.kZeroDate;
    initReasonCode = "";
    statusCode = "";
    // The tag value starts empty, not null, like every string field here.
    tagValue = "";
    toDate = Date.kZeroDate;
  }

}
