package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: determine eligibility.
 */
public final class DetermineEligibilityKey extends Struct<DetermineEligibilityKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * Fixed for Java serialization. A new value rejects older streams.
   */
  private static final long serialVersionUID = 1114600774L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public DetermineEligibilityKey() {

    caseID = 0L;
    // Both ends of the range start at the zero date. Set both, since an end left unset stays at
    // the zero date.
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
  }

}
