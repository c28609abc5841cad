package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: get objective.
 */
public final class GetObjectiveDetails extends Struct<GetObjectiveDetails> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The nominee name.
   */
  public String nomineeName;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1915730497L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public GetObjectiveDetails() {

    caseNomineeID = 0L;
    // Both dates start at the zero date rather than null.
    fromDate = Date.kZeroDate;
    nomineeName = "";
    productDeliveryPatternID = 0L;
    toDate = Date.kZeroDate;
  }

}
