/*
 * Pairs a description string with a final ValueList of ProviderEnquiryAdminRoleDetails rows, so
 * one object carries the description alongside its rows.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquiryAdminRoleDetailsList extends
  norvora.util.type.struct.Struct<ProviderEnquiryAdminRoleDetailsList> {
  
  public String description;
  
  /**
   * Code that reaches this field by name must use the spelling detailsLIst exactly as written.
   */
  public final norvora.util.type.ValueList<ProviderEnquiryAdminRoleDetails> detailsLIst;
  
  public ProviderEnquiryAdminRoleDetailsList() {
    this.description = "";
    this.detailsLIst = new norvora.util.type.ValueList<ProviderEnquiryAdminRoleDetails>(
      ProviderEnquiryAdminRoleDetails.class);
  }
  
  private static final long serialVersionUID = -1579511185L;
  
}
