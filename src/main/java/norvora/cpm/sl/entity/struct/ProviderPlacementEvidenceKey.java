package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Struct denoting the key for provider placement evidence.
 */
public final class ProviderPlacementEvidenceKey extends Struct<ProviderPlacementEvidenceKey> {

  /**
   * The primary key of the provider placement evidence.
   */
  public long providerPlacementEvidenceID = 0;

  /**
   * Fixes the serialized form of the key, which starts with providerPlacementEvidenceID at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
