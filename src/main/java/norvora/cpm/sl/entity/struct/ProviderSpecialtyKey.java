package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The provider specialty entity key struct .
 */
public final class ProviderSpecialtyKey extends Struct<ProviderSpecialtyKey> {

  /**
   * Provider specialty id field
   */
  public long providerSpecialtyID = 0;

  /**
   * Fixes the serialized form of the key; providerSpecialtyID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
