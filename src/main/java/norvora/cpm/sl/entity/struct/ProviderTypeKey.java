package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This entity encompasses provider type details.
 */
public final class ProviderTypeKey extends Struct<ProviderTypeKey> {

  /**
   * The unique identifier for provider type record
   */
  public long providerTypeID = 0;

  /**
   * Fixes the serialized form of the key; providerTypeID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
