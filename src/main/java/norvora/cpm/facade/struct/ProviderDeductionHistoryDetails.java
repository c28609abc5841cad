/*
 * Records one history entry for a provider deduction: the entry's own ID, the ID of the deduction
 * it belongs to, business and record status codes, and a creation date-time.
 */
package norvora.cpm.facade.struct;

public final class ProviderDeductionHistoryDetails extends
  norvora.util.type.struct.Struct<ProviderDeductionHistoryDetails> {
  
  public long providerDeductionHistoryID;
  
  public long providerDeductionID;
  
  public String businessStatus;
  
  public String recordStatus;
  
  public norvora.util.type.DateTime createDateTime;
  
  public ProviderDeductionHistoryDetails() {
    this.providerDeductionHistoryID = 0L;
    this.providerDeductionID = 0L;
    this.businessStatus = "";
    this.recordStatus = "";
    // The timestamp starts at the DateTime.kZeroDateTime constant rather than being left
    // unassigned.
    this.createDateTime = norvora.util.type.DateTime.kZeroDateTime;
  }
  
  private static final long serialVersionUID = -1919151548L;
  
}
