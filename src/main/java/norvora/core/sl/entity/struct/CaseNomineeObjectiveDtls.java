package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case nominee objective record.
 */
public final class CaseNomineeObjectiveDtls extends Struct<CaseNomineeObjectiveDtls> {

  /**
   * The case nominee objective ID.
   */
  public long caseNomineeObjectiveID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The rules objective ID.
   */
  public String rulesObjectiveID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * Keep fixed while serialized copies must stay readable.
   */
  private static final long serialVersionUID = 931297720L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseNomineeObjectiveDtls() {

    caseNomineeObjectiveID = 0L;
    caseID = 0L;
    caseNomineeID = 0L;
    // fromDate and toDate both start at the one shared kZeroDate constant.
    fromDate = Date.kZeroDate;
    // Strings start empty, not null, so they can be compared before they are set.
    rulesObjectiveID = "";
    statusCode = "";
    toDate = Date.kZeroDate;
  }

}
