/*
 * Pairs a contract version ID with a provider ID as two long fields, both starting at zero until a
 * caller assigns them.
 */
package norvora.cpm.facade.struct;

public final class ProviderContractKey extends
  norvora.util.type.struct.Struct<ProviderContractKey> {
  
  public long contractVersionID;
  
  public long providerID;
  
  public ProviderContractKey() {
    this.contractVersionID = 0L;
    this.providerID = 0L;
  }
  
  private static final long serialVersionUID = -1666718318L;
  
}
