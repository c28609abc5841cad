package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  struct for ProviderConcernRole index
 */
public final class ProviderServiceCenterIndexStruct1 extends Struct<ProviderServiceCenterIndexStruct1> {

  /**
   * The id of the provider concern role.
   */
  public long providerConcernRoleID = 0;

  /**
   * Fixes the serialized form of this index struct, whose providerConcernRoleID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
