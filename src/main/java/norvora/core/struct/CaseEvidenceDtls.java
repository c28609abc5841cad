package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case evidence record.
 */
public final class CaseEvidenceDtls extends Struct<CaseEvidenceDtls> {

  /**
   * The case evidence ID.
   */
  public long caseEvidenceID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The effective from.
   */
  public Date effectiveFrom;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -1009226499L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseEvidenceDtls() {

    caseEvidenceID = 0L;
    caseID = 0L;
    // Effective-from begins at the zero date, not null, so an unset date compares without a null
    // check.
    effectiveFrom = Date.kZeroDate;
    statusCode = "";
  }

}
