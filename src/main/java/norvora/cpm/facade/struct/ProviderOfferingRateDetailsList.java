/*
 * Collects rates as ProviderServiceRateDetails entries in one list, so a set of rates can be
 * passed as a single struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingRateDetailsList extends norvora.util.type.struct.Struct<ProviderOfferingRateDetailsList>  {

  /**
   * A container to hold multiple ProviderServiceRateDetails.
   */
  public final ValueList<ProviderServiceRateDetails> ratesList = new ValueList<>(norvora.cpm.facade.struct.ProviderServiceRateDetails.class);

private static final long serialVersionUID = 667265756L;
}
