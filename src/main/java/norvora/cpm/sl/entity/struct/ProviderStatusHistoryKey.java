package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This class represents the key type for ProviderStatusHistory.
 */
public final class ProviderStatusHistoryKey extends Struct<ProviderStatusHistoryKey> {

  /**
   * The unique identifier of the status history record.
   */
  public long providerStatusHistoryID = 0;

  /**
   * Fixes the serialized form of the key; providerStatusHistoryID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
