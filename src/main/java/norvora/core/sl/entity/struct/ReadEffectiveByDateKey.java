package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read effective by date.
 */
public final class ReadEffectiveByDateKey extends Struct<ReadEffectiveByDateKey> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -279492270L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public ReadEffectiveByDateKey() {

    caseNomineeID = 0L;
    // The date starts as the shared Date.kZeroDate constant instead of null; the string starts
    // empty for the same reason.
    effectiveDate = Date.kZeroDate;
    statusCode = "";
  }

}
