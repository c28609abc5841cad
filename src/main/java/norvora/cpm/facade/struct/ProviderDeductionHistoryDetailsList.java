/*
 * Holds deduction history entries in a final, typed ValueList of ProviderDeductionHistoryDetails.
 * The class object passed to the list's constructor ties the list to that element type.
 */
package norvora.cpm.facade.struct;

public final class ProviderDeductionHistoryDetailsList extends
  norvora.util.type.struct.Struct<ProviderDeductionHistoryDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderDeductionHistoryDetails> historyDetails;
  
  public ProviderDeductionHistoryDetailsList() {
    this.historyDetails = new norvora.util.type.ValueList<ProviderDeductionHistoryDetails>(
      ProviderDeductionHistoryDetails.class);
  }
  
  private static final long serialVersionUID = -309935763L;
  
}
