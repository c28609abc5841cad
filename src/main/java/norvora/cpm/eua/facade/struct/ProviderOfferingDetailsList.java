package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.struct.Struct;

/**
 * 
 * List of provider Offerings for a particular provider
 * 
 */
public final class ProviderOfferingDetailsList
  extends Struct<ProviderOfferingDetailsList> {

  // To maintain details of  Provider
  public ViewProviderSummaryDetails contextDescription =
    new ViewProviderSummaryDetails();
  // To maintain a List of provider Offering Details
  public ProviderOfferingSummaryDetailsList providerOfferingDetailsList =
    new ProviderOfferingSummaryDetailsList();
  /**
   * The context and offering list start as empty structs. Keep the serialization version fixed.
   */
  private final static long serialVersionUID = 787732387L;
}
