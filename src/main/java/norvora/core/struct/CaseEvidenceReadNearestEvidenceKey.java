package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: case evidence read nearest evidence.
 */
public final class CaseEvidenceReadNearestEvidenceKey extends Struct<CaseEvidenceReadNearestEvidenceKey> {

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

  private static final long serialVersionUID = -287233306L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseEvidenceReadNearestEvidenceKey() {

    caseID = 0L;
    // Effective-from starts at the zero date; caseID, date and status together form the search
    // key.
    effectiveFrom = Date.kZeroDate;
    statusCode = "";
  }

}
