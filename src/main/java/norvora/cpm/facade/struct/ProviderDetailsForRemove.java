/*
 * Supplies a provider referral role ID and a versionNo, both starting at zero, for a removal
 * request.
 */
package norvora.cpm.facade.struct;

public final class ProviderDetailsForRemove extends
  norvora.util.type.struct.Struct<ProviderDetailsForRemove> {
  
  public int versionNo;
  
  public long providerReferralRoleID;
  
  public ProviderDetailsForRemove() {
    this.versionNo = 0;
    this.providerReferralRoleID = 0L;
  }
  
  private static final long serialVersionUID = -1489139687L;
  
}
