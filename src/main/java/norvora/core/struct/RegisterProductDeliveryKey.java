package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: register product delivery.
 */
public final class RegisterProductDeliveryKey extends Struct<RegisterProductDeliveryKey> {

  /**
   * The currency type.
   */
  public String currencyType;

  /**
   * The expected end date.
   */
  public Date expectedEndDate;

  /**
   * The expected start date.
   */
  public Date expectedStartDate;

  /**
   * The integrated case ID.
   */
  public long integratedCaseID;

  private static final long serialVersionUID = -163765442L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public RegisterProductDeliveryKey() {

    currencyType = "";
    expectedEndDate = Date.kZeroDate;
    expectedStartDate = Date.kZeroDate;
    integratedCaseID = 0L;
  }

}
