package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct key for the ProviderRate struct.
 */
public final class ProviderRateKey extends Struct<ProviderRateKey> {

  /**
   * Unique identifer for the provider rate.
   */
  public long providerRateID = 0;

  /**
   * Fixes the serialized form of the key; providerRateID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
