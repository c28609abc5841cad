/*
 * Collects ProviderEmploymentHistory records in the final empHistoryDetails ValueList. Callers
 * populate this list in place because the reference cannot be reassigned.
 */
package norvora.cpm.facade.struct;

public final class ProviderEmploymentHistoryList extends
  norvora.util.type.struct.Struct<ProviderEmploymentHistoryList> {
  
  public final norvora.util.type.ValueList<ProviderEmploymentHistory> empHistoryDetails;
  
  public ProviderEmploymentHistoryList() {
    this.empHistoryDetails = new norvora.util.type.ValueList<ProviderEmploymentHistory>(
      ProviderEmploymentHistory.class);
  }
  
  private static final long serialVersionUID = 598569896L;
  
}
