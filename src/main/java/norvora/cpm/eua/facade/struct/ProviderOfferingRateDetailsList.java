/*
 * Holds the rate entries that ProviderOfferingDetails carries in its rateDetailsList field.
 */
package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of ProviderOfferingRateDetails
 * 
 */
public final class ProviderOfferingRateDetailsList
  extends Struct<ProviderOfferingRateDetailsList> {

  /**
   * The field is final, so the list object itself can never be reassigned.
   */
  public final ValueList<ProviderOfferingRateDetails> rateDetails =
    new ValueList<ProviderOfferingRateDetails>(
      ProviderOfferingRateDetails.class);
  private final static long serialVersionUID = 947910920L;
}
