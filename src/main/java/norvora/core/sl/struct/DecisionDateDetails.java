package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: decision date.
 */
public final class DecisionDateDetails extends Struct<DecisionDateDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The decision date.
   */
  public Date decisionDate;

  private static final long serialVersionUID = -1669851846L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public DecisionDateDetails() {

    caseID = 0L;
    // Starts at the zero date rather than null until a decision date is set.
    decisionDate = Date.kZeroDate;
  }

}
