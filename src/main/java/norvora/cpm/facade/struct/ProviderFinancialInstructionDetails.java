/*
 * Holds ProviderFinancialInstructionDetail lines in the final ValueList dtls. The list object is
 * created once here and filled in place by callers.
 */
package norvora.cpm.facade.struct;

public final class ProviderFinancialInstructionDetails extends
  norvora.util.type.struct.Struct<ProviderFinancialInstructionDetails> {
  
  public final norvora.util.type.ValueList<ProviderFinancialInstructionDetail> dtls;
  
  public ProviderFinancialInstructionDetails() {
    this.dtls = new norvora.util.type.ValueList<ProviderFinancialInstructionDetail>(
      ProviderFinancialInstructionDetail.class);
  }
  
  private static final long serialVersionUID = -224996441L;
  
}
