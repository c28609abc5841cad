package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Provider Specialties details read for generating Provider Specialties Tabbed String
 *
 */
public final class ProviderSpecialtyDetailsList extends Struct<ProviderSpecialtyDetailsList>{

  /** Provider Specialties Details*/
  public final ValueList<ProviderSpecialtyDtls> providerSpecialtyDtls = new ValueList<ProviderSpecialtyDtls>(
      ProviderSpecialtyDtls.class);
  /**serial version uid */
  private static final long serialVersionUID = -2066713849L;


}
