/*
 * Holds one financial instruction line for a provider: instruction ID, type and delivery method
 * codes, case nominee ID, amount, concern role ID, line item type and due date.
 */
package norvora.cpm.facade.struct;

public final class ProviderFinancialInstructionDetail extends
  norvora.util.type.struct.Struct<ProviderFinancialInstructionDetail> {
  
  public long finInstructionID;
  
  public String typeCode;
  
  public String deliveryMethodType;
  
  public long caseNomineeID;
  
  public norvora.util.type.Money amount;
  
  public long concernRoleID;
  
  public String instructionLineItemType;
  
  public norvora.util.type.Date dueDate;
  
  public ProviderFinancialInstructionDetail() {
    this.finInstructionID = 0L;
    this.typeCode = "";
    this.deliveryMethodType = "";
    this.caseNomineeID = 0L;
    // The amount and due date start at the Money.kZeroMoney and Date.kZeroDate constants instead
    // of being left unassigned.
    this.amount = norvora.util.type.Money.kZeroMoney;
    this.concernRoleID = 0L;
    this.instructionLineItemType = "";
    this.dueDate = norvora.util.type.Date.kZeroDate;
  }
  
  private static final long serialVersionUID = 883483026L;
  
}
