package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This structure provides a list details for a provider's service centers.
 *
 */
public final class ProviderServiceCentersList extends
Struct<ProviderServiceCentersList> {
  /**provider service center details*/
  public final ValueList<ProviderServiceCenterDtls> providerServiceCenterDtls = new ValueList<ProviderServiceCenterDtls>(
      ProviderServiceCenterDtls.class);
  /**serial version uid*/
  private static final long serialVersionUID = -2141820478L;
}
