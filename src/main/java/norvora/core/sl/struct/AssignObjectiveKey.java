package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: assign objective.
 */
public final class AssignObjectiveKey extends Struct<AssignObjectiveKey> {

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

  private static final long serialVersionUID = -1394904909L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public AssignObjectiveKey() {

    // Both IDs start at zero; the caller sets the case and its nominee before use.
    caseID = 0L;
    caseNomineeID = 0L;
    // Starts at the zero date, not null.
    fromDate = Date.kZeroDate;
    rulesObjectiveID = "";
  }

}
