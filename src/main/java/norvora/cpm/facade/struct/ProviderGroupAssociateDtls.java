/*
 * A short form of a group association holding its ID, an associate name and the provider's concern
 * role ID, all zero or empty initially.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateDtls extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateDtls> {
  
  public long providerGroupAssociateID;
  
  public String providerGroupAssociateName;
  
  public long providerConcernRoleID;
  
  public ProviderGroupAssociateDtls() {
    this.providerGroupAssociateID = 0L;
    this.providerGroupAssociateName = "";
    this.providerConcernRoleID = 0L;
  }
  
  private static final long serialVersionUID = -359344305L;
  
}
