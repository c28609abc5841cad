/*
 * Collects ProviderGroupAssociateDetails rows in the final groupAssociateDetails ValueList, which
 * callers fill in place.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateDetailsList extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderGroupAssociateDetails> groupAssociateDetails;
  
  public ProviderGroupAssociateDetailsList() {
    this.groupAssociateDetails = new norvora.util.type.ValueList<ProviderGroupAssociateDetails>(
      ProviderGroupAssociateDetails.class);
  }
  
  private static final long serialVersionUID = 1718622242L;
  
}
