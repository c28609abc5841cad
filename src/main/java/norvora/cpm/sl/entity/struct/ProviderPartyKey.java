package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The key for Provider Party entity data to represent the identifier
of a Provider Party. 
 */
public final class ProviderPartyKey extends Struct<ProviderPartyKey> {

  /**
   * The identifier of the provider party.
   */
  public long providerPartyID = 0;

  /**
   * Fixes the serialized form of the key. An unset key carries providerPartyID 0, not null.
   */
  private static final long serialVersionUID = 999795048L;

}
