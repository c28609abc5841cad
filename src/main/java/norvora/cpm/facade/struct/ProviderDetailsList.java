/*
 * Wraps ProviderDetails code-and-description pairs in a final ValueList, so the list object stays
 * fixed while its entries change.
 */
package norvora.cpm.facade.struct;

public final class ProviderDetailsList extends
  norvora.util.type.struct.Struct<ProviderDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderDetails> providerDetails;
  
  public ProviderDetailsList() {
    this.providerDetails = new norvora.util.type.ValueList<ProviderDetails>(
      ProviderDetails.class);
  }
  
  private static final long serialVersionUID = 1973315711L;
  
}
