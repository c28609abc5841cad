/*
 * Carries one provider deduction: the provider's concern role ID, payment type, category,
 * deduction name, a liability concern role with its name, a third-party role type, a related case
 * reference, a next-priority flag, and a nested ProviderDeductionDtls entity struct. The
 * constructor gives each field a non-null starting value: zero for the IDs, false for the flag,
 * and empty strings for the text.
 */
package norvora.cpm.facade.struct;

public final class ProviderDeductionDetails extends
  norvora.util.type.struct.Struct<ProviderDeductionDetails> {
  
  public long concernRoleID;
  
  public String paymentType;
  
  public String category;
  
  public String deductionName;
  
  public long liabilityConcernRoleID;
  
  public boolean applyNextPriorityInd;
  
  public String relatedCaseReference;
  
  public String liabilityConcernRoleName;
  
  public String thirdPartyConcernRoleType;
  
  public norvora.cpm.sl.entity.struct.ProviderDeductionDtls providerDeduction;
  
  public ProviderDeductionDetails() {
    this.concernRoleID = 0L;
    this.paymentType = "";
    this.category = "";
    this.deductionName = "";
    this.liabilityConcernRoleID = 0L;
    this.applyNextPriorityInd = false;
    this.relatedCaseReference = "";
    this.liabilityConcernRoleName = "";
    this.thirdPartyConcernRoleType = "";
    // The nested entity struct is created here, so callers can set its fields directly without
    // first assigning a new instance.
    this.providerDeduction = new norvora.cpm.sl.entity.struct.ProviderDeductionDtls();
  }
  
  private static final long serialVersionUID = -1676148321L;
  
}
