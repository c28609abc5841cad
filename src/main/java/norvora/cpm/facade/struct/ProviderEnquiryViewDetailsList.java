/*
 * Collects ProviderEnquiryViewDetails rows in a final ValueList that callers fill in place, since
 * the reference cannot change.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquiryViewDetailsList extends
  norvora.util.type.struct.Struct<ProviderEnquiryViewDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderEnquiryViewDetails> providerEnquiryViewDetails;
  
  public ProviderEnquiryViewDetailsList() {
    this.providerEnquiryViewDetails = new norvora.util.type.ValueList<ProviderEnquiryViewDetails>(
      ProviderEnquiryViewDetails.class);
  }
  
  private static final long serialVersionUID = -401125411L;
  
}
