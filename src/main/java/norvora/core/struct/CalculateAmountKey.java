package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: calculate amount.
 */
public final class CalculateAmountKey extends Struct<CalculateAmountKey> {

  /**
   * The case ID.
   */
  public long caseID;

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

  private static final long serialVersionUID = -855549184L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CalculateAmountKey() {

    caseID = 0L;
    // Both range dates start at the zero date; nothing here checks that fromDate comes before
    // toDate.
    fromDate = Date.kZeroDate;
    rulesObjectiveID = "";
    toDate = Date.kZeroDate;
  }

}
