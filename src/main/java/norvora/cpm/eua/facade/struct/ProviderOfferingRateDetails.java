package norvora.cpm.eua.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.util.type.struct.Struct;

/**
 * Summary details of a rate, with its corresponding rate data, and
 * user-friendly labels for each price
 * 
 */
public final class ProviderOfferingRateDetails
  extends Struct<ProviderOfferingRateDetails> {

  // The minimum rate amount, formatted using the user's locale
  public String minAmountString = "";
  
  // The maximum rate amount, formatted using the user's locale
  public String maxAmountString = "";
  
  // The fixed rate amount, formatted using the user's locale
  public String fixedAmountString = "";
  
  // The rate itself
  public ProviderOfferingRateDtls rateDetails = new ProviderOfferingRateDtls();
  /**
   * The formatted amount strings default to empty strings. Keep the serialization version fixed.
   */
  private final static long serialVersionUID = -1861742112L;
}
