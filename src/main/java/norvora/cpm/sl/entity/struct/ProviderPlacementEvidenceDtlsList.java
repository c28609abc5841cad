package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  List of provider placement evidence.
 */
public final class ProviderPlacementEvidenceDtlsList extends Struct<ProviderPlacementEvidenceDtlsList> {

  /**
   * List of provider placement evidence details.
   */
  public final ValueList<ProviderPlacementEvidenceDtls> dtls = new ValueList<ProviderPlacementEvidenceDtls>(
    ProviderPlacementEvidenceDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The final
   * dtls list can never be reassigned, only filled.
   */
  private static final long serialVersionUID = -1991610700L;

}
