package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  This class represents a list of ProviderStatusHistoryDtls.
 */
public final class ProviderStatusHistoryDtlsList extends Struct<ProviderStatusHistoryDtlsList> {

  /**
   * The listing of provider status history details.
   */
  public final ValueList<ProviderStatusHistoryDtls> dtls = new ValueList<ProviderStatusHistoryDtls>(
    ProviderStatusHistoryDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The dtls
   * reference is final and starts as an empty list.
   */
  private static final long serialVersionUID = -1450702330L;

}
