package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: create case.
 */
public final class CreateCaseDetails extends Struct<CreateCaseDetails> {

  /**
   * The case start date.
   */
  public Date caseStartDate;

  /**
   * The client ID.
   */
  public long clientID;

  /**
   * The currency type.
   */
  public String currencyType;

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

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -1360941897L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CreateCaseDetails() {

    // Date.kZeroDate is the unset date, so neither date starts null.
    caseStartDate = Date.kZeroDate;
    // Every ID stays zero until a caller sets it.
    clientID = 0L;
    // Empty rather than null, so reading the currency needs no null check.
    currencyType = "";
    productDeliveryPatternID = 0L;
    productID = 0L;
    productProviderID = 0L;
    providerLocationID = 0L;
    receivedDate = Date.kZeroDate;
  }

}
