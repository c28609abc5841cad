/*
 * Names a provider deduction by ID together with a versionNo, both zero until the caller fills
 * them in.
 */
package norvora.cpm.facade.struct;

public final class ProviderDeductionModifyDetails extends
  norvora.util.type.struct.Struct<ProviderDeductionModifyDetails> {
  
  public long providerDeductionID;
  
  public int versionNo;
  
  public ProviderDeductionModifyDetails() {
    this.providerDeductionID = 0L;
    this.versionNo = 0;
  }
  
  private static final long serialVersionUID = 1127956821L;
  
}
