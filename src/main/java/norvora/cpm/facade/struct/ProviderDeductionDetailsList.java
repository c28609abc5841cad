/*
 * Wraps a typed ValueList of ProviderDeductionDetails entries. The field is final, so callers read
 * and fill this one list in place rather than replacing it.
 */
package norvora.cpm.facade.struct;

public final class ProviderDeductionDetailsList extends
  norvora.util.type.struct.Struct<ProviderDeductionDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderDeductionDetails> deductionDetails;
  
  public ProviderDeductionDetailsList() {
    this.deductionDetails = new norvora.util.type.ValueList<ProviderDeductionDetails>(
      ProviderDeductionDetails.class);
  }
  
  private static final long serialVersionUID = -450997978L;
  
}
