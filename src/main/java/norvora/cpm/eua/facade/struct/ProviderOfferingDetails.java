package norvora.cpm.eua.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtlsList;
import norvora.util.type.struct.Struct;

/**
 * Details for a single provider offering, including its rates and place limits.
 * 
 */
public final class ProviderOfferingDetails
  extends Struct<ProviderOfferingDetails> {

  // The name of the provider offering
  public String name = "";

  // The place limits for this provider offering
  public ProviderOfferingPlaceLimitDtlsList placeLimitDtlsList =
    new ProviderOfferingPlaceLimitDtlsList();

  // The Provider Offering itself
  public ProviderOfferingDtls providerOffering =
    new ProviderOfferingDtls();

  // The rates for this provider offering
  public ProviderOfferingRateDetailsList rateDetailsList =
    new ProviderOfferingRateDetailsList();

  /**
   * All parts default to empty values, never null, so an offering with no rates or place limits
   * returns empty lists.
   */
  private final static long serialVersionUID = -2085701466L;
}
