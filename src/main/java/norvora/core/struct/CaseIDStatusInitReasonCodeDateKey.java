package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: case ID status init reason code date.
 */
public final class CaseIDStatusInitReasonCodeDateKey extends Struct<CaseIDStatusInitReasonCodeDateKey> {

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
   * The to date.
   */
  public Date toDate;

  private static final long serialVersionUID = 788585012L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseIDStatusInitReasonCodeDateKey() {

    caseID = 0L;
    // Both range ends start at the zero date, so a new key's fromDate and toDate are equal.
    fromDate = Date.kZeroDate;
    // The two code fields start empty, not null.
    initReasonCode = "";
    statusCode = "";
    toDate = Date.kZeroDate;
  }

}
