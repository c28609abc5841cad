/*
 * Holds one administrative role row made of a full user name, a user name and a type code, each
 * starting as an empty string.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquiryAdminRoleDetails extends
  norvora.util.type.struct.Struct<ProviderEnquiryAdminRoleDetails> {
  
  public String fullUserName;
  
  public String typeCode;
  
  public String userName;
  
  public ProviderEnquiryAdminRoleDetails() {
    this.fullUserName = "";
    this.typeCode = "";
    this.userName = "";
  }
  
  private static final long serialVersionUID = -226424645L;
  
}
