package norvora.cpm.facade.struct;

/**
 * Return parameters for methods performing operations on provider contracts.
 */
public final class ProviderFlatRateContract extends
  norvora.util.type.struct.Struct<ProviderFlatRateContract> {
  
  /**
   * Flag the presence of Live flat rate Contracts
   */
  public boolean liveContracts;
  
  /**
   * Defaults to false, meaning no live flat rate contracts, until a caller sets the flag.
   */
  public ProviderFlatRateContract() {
    this.liveContracts = false;
  }
  
  private static final long serialVersionUID = -1970960280L;
  
}
