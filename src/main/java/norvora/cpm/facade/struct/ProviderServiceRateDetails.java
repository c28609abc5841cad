package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 Captures all the details of a ProviderServiceRate  that can be queried.
 */
public final class ProviderServiceRateDetails extends Struct<ProviderServiceRateDetails> {
  /** The description of flat rate*/
  public String flatRateDescription = "";

  /** Provider Offering Rate Information*/
  public ProviderOfferingRateDetails rateDetails = new ProviderOfferingRateDetails();
  /**serial version uid*/
  private static final long serialVersionUID = -178002215L;
}
