/*
 * Bundles provider detail records in a final list with a provider search criteria struct and a
 * criteria indicator, so results and criteria travel in one object.
 */
package norvora.cpm.facade.struct;

public final class ServiceProviderDetailsList extends
  norvora.util.type.struct.Struct<ServiceProviderDetailsList> {
  public boolean providerCriteriaInd = false;

  public final norvora.util.type.ValueList<ServiceProviderDetails> providerDetails
    = new norvora.util.type.ValueList<ServiceProviderDetails>(
    ServiceProviderDetails.class);

  public ListProviderDetailsKey providerSearchCriteria
    = new ListProviderDetailsKey();

  private static final long serialVersionUID = 1914368979L;

}
