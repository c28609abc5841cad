package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The provider service center list entity details.
 */
public final class ProviderServiceCenterDtlsList extends Struct<ProviderServiceCenterDtlsList> {

  /**
   * The provider service center list entity details.
   */
  public final ValueList<ProviderServiceCenterDtls> dtls = new ValueList<ProviderServiceCenterDtls>(
    ProviderServiceCenterDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The final
   * dtls list can only be filled, not replaced.
   */
  private static final long serialVersionUID = -2141820478L;

}
