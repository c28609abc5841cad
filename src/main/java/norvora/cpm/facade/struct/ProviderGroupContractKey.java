/*
 * Pairs a provider group ID with a contract ID to form a two-part key; both default to zero until
 * a caller sets them.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupContractKey extends
  norvora.util.type.struct.Struct<ProviderGroupContractKey>
 {
  public long providerGroupID = 0;

  public long contractID = 0;

  private static final long serialVersionUID = -1666718318;

  public ProviderGroupContractKey() {
  }
}
