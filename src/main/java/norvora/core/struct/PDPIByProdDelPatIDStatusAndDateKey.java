package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: PDPI by product delivery pat ID status and date.
 */
public final class PDPIByProdDelPatIDStatusAndDateKey extends Struct<PDPIByProdDelPatIDStatusAndDateKey> {

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The record status.
   */
  public String recordStatus;

  private static final long serialVersionUID = -1810963239L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public PDPIByProdDelPatIDStatusAndDateKey() {

    // All three fields start unset, as the zero date, zero and an empty status, so set each one
    // because the key carries all three.
    effectiveDate = Date.kZeroDate;
    productDeliveryPatternID = 0L;
    recordStatus = "";
  }

}
