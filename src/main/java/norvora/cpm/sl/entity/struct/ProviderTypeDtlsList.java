package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  a list of provider type detail entities
 */
public final class ProviderTypeDtlsList extends Struct<ProviderTypeDtlsList> {

  /**
   * The provider type detail list.
   */
  public final ValueList<ProviderTypeDtls> dtls = new ValueList<ProviderTypeDtls>(
    ProviderTypeDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The final
   * dtls list is filled in place.
   */
  private static final long serialVersionUID = -1511406666L;

}
