package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The provider service center's primary details.
 */
public final class ProviderServiceCenterKey extends Struct<ProviderServiceCenterKey> {

  /**
   * The id of the provider service center.
   */
  public long providerServiceCenterID = 0;

  /**
   * Fixes the serialized form of the key, whose providerServiceCenterID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
