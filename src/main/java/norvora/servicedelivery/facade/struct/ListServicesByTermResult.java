/*
 * Holds the service offerings listed for a term in a final ValueList.
 * ServiceOfferingSummaryDetailsSortByName compares such items by name.
 */
package norvora.servicedelivery.facade.struct;

import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;
import norvora.util.type.ValueList;

public final class ListServicesByTermResult
  extends norvora.util.type.struct.Struct<ListServicesByTermResult> {

  public final ValueList
    <ServiceOfferingSummaryDetails> services = new ValueList<ServiceOfferingSummaryDetails>(
    ServiceOfferingSummaryDetails.class);

  private static final long serialVersionUID = 1812394816L;

}
