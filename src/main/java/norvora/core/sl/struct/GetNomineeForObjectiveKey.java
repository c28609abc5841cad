package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: get nominee for objective.
 */
public final class GetNomineeForObjectiveKey extends Struct<GetNomineeForObjectiveKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The rules objective ID.
   */
  public String rulesObjectiveID;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 106579382L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public GetNomineeForObjectiveKey() {

    caseID = 0L;
    concernRoleID = 0L;
    // Dates start at the zero date, not null, so an unset range needs no null check.
    fromDate = Date.kZeroDate;
    rulesObjectiveID = "";
    toDate = Date.kZeroDate;
  }

}
