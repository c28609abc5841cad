package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: register product delivery.
 */
public final class RegisterProductDeliveryKey extends Struct<RegisterProductDeliveryKey> {

  /**
   * The client ID.
   */
  public long clientID;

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

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The product provider ID.
   */
  public long productProviderID;

  /**
   * The provider location ID.
   */
  public long providerLocationID;

  /**
   * The received date.
   */
  public Date receivedDate;

  private static final long serialVersionUID = -163765442L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public RegisterProductDeliveryKey() {

    clientID = 0L;
    // The currency type starts empty, not null, so it can be compared without a null check.
    currencyType = "";
    // Dates start at the zero date, not null, so an unset date is tested with isZero rather than a
    // null check.
    expectedEndDate = Date.kZeroDate;
    expectedStartDate = Date.kZeroDate;
    integratedCaseID = 0L;
    productDeliveryPatternID = 0L;
    productID = 0L;
    productProviderID = 0L;
    providerLocationID = 0L;
    receivedDate = Date.kZeroDate;
  }

}
