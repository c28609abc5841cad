package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: update product delivery pattern.
 */
public final class UpdateProductDeliveryPatternKey extends Struct<UpdateProductDeliveryPatternKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  private static final long serialVersionUID = 1319029706L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public UpdateProductDeliveryPatternKey() {

    caseID = 0L;
    // The effective date starts at the zero date rather than null, and the two ids start at 0.
    effectiveDate = Date.kZeroDate;
    productDeliveryPatternID = 0L;
  }

}
