/*
 * Collects summaries of a provider's service offerings, each with IDs, name, status and a date
 * range, into one list passed as a single struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingSummaryDetailsList extends norvora.util.type.struct.Struct<ProviderOfferingSummaryDetailsList>  {

  /**
   * A list of service offerings for a provider offering.
   */
  public final ValueList<ProviderOfferingSummaryDetails> providerOfferingSummaryDetails = new ValueList<>(norvora.cpm.facade.struct.ProviderOfferingSummaryDetails.class);

private static final long serialVersionUID = -1527515733L;
}
