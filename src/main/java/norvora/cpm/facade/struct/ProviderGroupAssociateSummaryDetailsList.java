/*
 * Collects ProviderGroupAssociateSummaryDetails records in a final ValueList whose reference stays
 * fixed while callers add entries.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateSummaryDetailsList extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateSummaryDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderGroupAssociateSummaryDetails> providerGroupAssociateSummaryDetails;
  
  public ProviderGroupAssociateSummaryDetailsList() {
    this.providerGroupAssociateSummaryDetails = new norvora.util.type.ValueList<ProviderGroupAssociateSummaryDetails>(
      ProviderGroupAssociateSummaryDetails.class);
  }
  
  private static final long serialVersionUID = -473586999L;
  
}
