package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee objective date status.
 */
public final class CaseNomineeObjectiveDateStatusKey extends Struct<CaseNomineeObjectiveDateStatusKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The rules objective ID.
   */
  public String rulesObjectiveID;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = 452865662L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseNomineeObjectiveDateStatusKey() {

    caseID = 0L;
    // effectiveDate starts at kZeroDate, not null, like the other dates in these structs.
    effectiveDate = Date.kZeroDate;
    // Both string parts of the key start empty, not null.
    rulesObjectiveID = "";
    statusCode = "";
  }

}
